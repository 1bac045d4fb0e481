/*
 * Binds the widget_style_1_loading layout, a FrameLayout root holding one ImageView, to typed
 * fields. inflate builds the tree and calls bind. bind casts the root, locates the ImageView by
 * its ID, and throws naming that ID when the lookup returns null.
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
 * View binding for the {@code widget_style_1_loading} layout.
 */
@SuppressWarnings("unused")
public final class WidgetStyle1LoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, since bind uses the cast root for both fields.
     */
    @NonNull
    public final FrameLayout background;

    @NonNull
    public final ImageView widgetPreviewImageView;

    private WidgetStyle1LoadingBinding(@NonNull FrameLayout rootView,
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
    public static WidgetStyle1LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetStyle1LoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the parent only provides layout parameters. The addView below
        // attaches instead and needs parent to be non-null.
        View root = inflater.inflate(R.layout.widget_style_1_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetStyle1LoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Throws ClassCastException when the layout's root is not a FrameLayout.
            FrameLayout background = (FrameLayout) rootView;

            // Recorded in id before searching so a missing view can be named after the block.
            id = R.id.widgetPreviewImageView;
            ImageView widgetPreviewImageView = ViewBindings.findChildViewById(rootView, id);
            if (widgetPreviewImageView == null) {
                break missingId;
            }

            return new WidgetStyle1LoadingBinding((FrameLayout) rootView, background, widgetPreviewImageView);
        }
        // Reached only through the break when the preview ImageView is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
