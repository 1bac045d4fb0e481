/*
 * Gives typed access to the widget_style_11_loading layout, which needs only its FrameLayout root
 * and one image view, widgetPreviewImageView. inflate builds the tree and passes the root to bind.
 * bind checks that one child and throws a NullPointerException naming it if it is absent.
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

public final class WidgetStyle11LoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout background;

    @NonNull
    public final ImageView widgetPreviewImageView;

    private WidgetStyle11LoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout background,
                                        @NonNull ImageView widgetPreviewImageView) {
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
    public static WidgetStyle11LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetStyle11LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflates without attaching, so that attaching happens only through the explicit addView
        // below when the caller asks for it.
        View root = inflater.inflate(R.layout.widget_style_11_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetStyle11LoadingBinding bind(@NonNull View rootView) {
        // background is the root cast to FrameLayout; a root of any other type throws
        // ClassCastException here, before the image lookup runs.
        FrameLayout background = (FrameLayout) rootView;

        ImageView widgetPreviewImageView = ViewBindings.findChildViewById(rootView, R.id.widgetPreviewImageView);
        // With only one required child there is no labeled block or id variable; the ID is named
        // directly in the message.
        if (widgetPreviewImageView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.widgetPreviewImageView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root and background are the same object, passed through two separate casts.
        return new WidgetStyle11LoadingBinding((FrameLayout) rootView, background, widgetPreviewImageView);
    }
}
