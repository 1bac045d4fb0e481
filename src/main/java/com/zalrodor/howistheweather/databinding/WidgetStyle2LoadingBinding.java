/*
 * Binds the widget_style_2_loading layout, a FrameLayout root with one ImageView, to typed fields.
 * Both inflate overloads pass the new root to bind. bind reuses the root as background, looks up
 * the ImageView, and throws with the ID's resource name if it isn't found.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

/**
 * View binding for the {@code widget_style_2_loading} layout.
 */
@SuppressWarnings("unused")
public final class WidgetStyle2LoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same FrameLayout as rootView.
     */
    @NonNull
    public final FrameLayout background;

    @NonNull
    public final ImageView widgetPreviewImageView;

    private WidgetStyle2LoadingBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout background, @NonNull ImageView widgetPreviewImageView) {
        this.rootView = rootView;
        this.background = background;
        this.widgetPreviewImageView = widgetPreviewImageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetStyle2LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetStyle2LoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the parent serves only for layout parameters. addView below does
        // the attaching and requires a non-null parent.
        View root = inflater.inflate(R.layout.widget_style_2_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetStyle2LoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A root that is not a FrameLayout makes this cast throw ClassCastException.
            FrameLayout background = (FrameLayout) rootView;

            // id is set before the lookup so the failure path after the block can name this view.
            id = R.id.widgetPreviewImageView;
            ImageView widgetPreviewImageView = ViewBindings.findChildViewById(rootView, id);
            if (widgetPreviewImageView == null) {
                break missingId;
            }

            return new WidgetStyle2LoadingBinding((FrameLayout) rootView, background, widgetPreviewImageView);
        }
        // Reached only via the break when the preview ImageView lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
