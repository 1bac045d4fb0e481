/*
 * Wraps an inflated widget_style_18_19 tree so callers reach its FrameLayout root and the
 * StackView inside it through typed fields. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up the StackView and then either builds the binding or throws with the
 * missing ID's resource name.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.StackView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

/**
 * View binding for the {@code widget_style_18_19} layout.
 */
@SuppressWarnings("unused")
public final class WidgetStyle1819Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the same FrameLayout object as rootView, because bind uses the root itself for both.
     */
    @NonNull
    public final FrameLayout background;

    @NonNull
    public final StackView stackviewW18W19;

    private WidgetStyle1819Binding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout background, @NonNull StackView stackviewW18W19) {
        this.rootView = rootView;
        this.background = background;
        this.stackviewW18W19 = stackviewW18W19;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetStyle1819Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetStyle1819Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false even when a parent is given, so the parent only supplies
        // layout parameters. The addView below does the attaching, which means attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_style_18_19, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetStyle1819Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            FrameLayout background = (FrameLayout) rootView;

            // id is set before the lookup so that, if the StackView is absent, the code after the
            // block can report this ID.
            id = R.id.stackview_w18_w19;
            StackView stackviewW18W19 = 
                    ViewBindings.findChildViewById(rootView, id);
            if (stackviewW18W19 == null) {
                break missingId;
            }

            return new WidgetStyle1819Binding((FrameLayout) rootView, background, stackviewW18W19);
        }
        // Reached only through the break. It turns the numeric ID into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
