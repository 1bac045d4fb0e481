/*
 * Binds the widget_style_19_loading layout, a FrameLayout root with one ImageView, to typed
 * fields. Both inflate overloads end in bind. bind reuses the root as background, finds the
 * ImageView by ID, and throws a NullPointerException naming that ID if the view is missing.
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
 * View binding for the {@code widget_style_19_loading} layout.
 */
@SuppressWarnings("unused")
public final class WidgetStyle19LoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Refers to the same object as rootView; bind casts the root once for each.
     */
    @NonNull
    public final FrameLayout background;

    @NonNull
    public final ImageView widgetPreviewImageView;

    private WidgetStyle19LoadingBinding(@NonNull FrameLayout rootView,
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
    public static WidgetStyle19LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetStyle19LoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here. Attaching is done by addView below,
        // so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.widget_style_19_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetStyle19LoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Fails with ClassCastException when the layout's root is not a FrameLayout.
            FrameLayout background = (FrameLayout) rootView;

            // Assigning id first means a failed lookup leaves this ID for the message after the
            // block.
            id = R.id.widgetPreviewImageView;
            ImageView widgetPreviewImageView = ViewBindings.findChildViewById(rootView, id);
            if (widgetPreviewImageView == null) {
                break missingId;
            }

            return new WidgetStyle19LoadingBinding((FrameLayout) rootView, background, widgetPreviewImageView);
        }
        // Runs only after the break, turning the stored ID into a resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
