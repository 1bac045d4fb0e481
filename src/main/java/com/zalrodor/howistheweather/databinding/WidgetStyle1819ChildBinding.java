/*
 * Wraps an inflated widget_style_18_19_child tree: a FrameLayout root with two ImageViews and two
 * TextViews, each exposed as a typed field. inflate builds the tree and hands its root to bind.
 * bind looks up the four children in a fixed order and throws on the first one it can't find. The
 * constructor also fills three extra fields that point at views already held under other names, so
 * no view is looked up twice.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

/**
 * View binding for the {@code widget_style_18_19_child} layout.
 */
@SuppressWarnings("unused")
public final class WidgetStyle1819ChildBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView backgndImageViewW18W19Child;

    @NonNull
    public final FrameLayout background;

    @NonNull
    public final ImageView graphImageViewW18W19;

    @NonNull
    public final TextView locationTextViewW18W19;

    @NonNull
    public final TextView titleTextViewW18W19;

    // The title, the place line and the tinted background icon again, under the names the style 18
    // configure screen's adapter (app.widget.style18.Style1819ChildAdapter) reads them by.
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final ImageView iconView;

    private WidgetStyle1819ChildBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView backgndImageViewW18W19Child, @NonNull FrameLayout background,
            @NonNull ImageView graphImageViewW18W19, @NonNull TextView locationTextViewW18W19,
            @NonNull TextView titleTextViewW18W19) {
        this.rootView = rootView;
        this.backgndImageViewW18W19Child = backgndImageViewW18W19Child;
        this.background = background;
        this.graphImageViewW18W19 = graphImageViewW18W19;
        this.locationTextViewW18W19 = locationTextViewW18W19;
        this.titleTextViewW18W19 = titleTextViewW18W19;
        // titleText, dateText and iconView are extra references, not separate views. Setting
        // dateText's text changes the location TextView, and iconView is the same ImageView as the
        // background icon.
        this.titleText = titleTextViewW18W19;
        this.dateText = locationTextViewW18W19;
        this.iconView = backgndImageViewW18W19Child;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetStyle1819ChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetStyle1819ChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root.
        // Attaching happens on the next lines, and attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.widget_style_18_19_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetStyle1819ChildBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup first stores its ID in id, so when a view is missing the break leaves
            // the failing ID for the message after the block. For example, with both the graph
            // image and the title missing, the message names the graph image because it is checked
            // first.
            id = R.id.backgnd_imageView_w18_w19_child;
            ImageView backgndImageViewW18W19Child = 
                    ViewBindings.findChildViewById(rootView, id);
            if (backgndImageViewW18W19Child == null) {
                break missingId;
            }

            // The root itself serves as background. The cast throws ClassCastException if the
            // layout's root is not a FrameLayout.
            FrameLayout background = (FrameLayout) rootView;

            id = R.id.graph_imageView_w18_w19;
            ImageView graphImageViewW18W19 = ViewBindings.findChildViewById(rootView, id);
            if (graphImageViewW18W19 == null) {
                break missingId;
            }

            id = R.id.location_textView_w18_w19;
            TextView locationTextViewW18W19 = ViewBindings.findChildViewById(rootView, id);
            if (locationTextViewW18W19 == null) {
                break missingId;
            }

            id = R.id.title_textView_w18_w19;
            TextView titleTextViewW18W19 = ViewBindings.findChildViewById(rootView, id);
            if (titleTextViewW18W19 == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view.
            return new WidgetStyle1819ChildBinding((FrameLayout) rootView,
                    backgndImageViewW18W19Child, background, graphImageViewW18W19,
                    locationTextViewW18W19, titleTextViewW18W19);
        }
        // Runs only after a break and reports the resource name of the ID stored last.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
