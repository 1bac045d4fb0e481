/*
 * Binds the widget_style_18_loading layout, a FrameLayout root holding one ImageView, to typed
 * fields. inflate builds the tree and calls bind. bind casts the root, finds the ImageView by ID
 * and throws with that ID's resource name if it is absent.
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
 * View binding for the {@code widget_style_18_loading} layout.
 */
@SuppressWarnings("unused")
public final class WidgetStyle18LoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same FrameLayout object as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final FrameLayout background;

    @NonNull
    public final ImageView widgetPreviewImageView;

    private WidgetStyle18LoadingBinding(@NonNull FrameLayout rootView,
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
    public static WidgetStyle18LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetStyle18LoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets the parent supply layout parameters without adding the
        // view. The addView below is then the only attach, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.widget_style_18_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetStyle18LoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast throws ClassCastException if the layout's root is not a FrameLayout.
            FrameLayout background = (FrameLayout) rootView;

            // Stored in id before the search so the code after the block can name it in the
            // exception.
            id = R.id.widgetPreviewImageView;
            ImageView widgetPreviewImageView = ViewBindings.findChildViewById(rootView, id);
            if (widgetPreviewImageView == null) {
                break missingId;
            }

            return new WidgetStyle18LoadingBinding((FrameLayout) rootView, background, widgetPreviewImageView);
        }
        // Reached only through the break above, when the preview ImageView was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
