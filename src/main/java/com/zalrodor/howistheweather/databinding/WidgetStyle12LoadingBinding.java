/*
 * Gives typed access to the widget_style_12_loading layout: a FrameLayout root plus a single
 * required image view, widgetPreviewImageView. Each inflate overload builds the tree and hands the
 * root to bind. bind returns a binding or throws a NullPointerException naming that image view
 * when it is missing.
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

public final class WidgetStyle12LoadingBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout background;

    @NonNull
    public final ImageView widgetPreviewImageView;

    private WidgetStyle12LoadingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout background,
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
    public static WidgetStyle12LoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetStyle12LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the view is added to it only by
        // the explicit check below.
        View root = inflater.inflate(R.layout.widget_style_12_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetStyle12LoadingBinding bind(@NonNull View rootView) {
        // The cast happens first, so a non-FrameLayout root throws ClassCastException even when
        // the image view exists.
        FrameLayout background = (FrameLayout) rootView;

        ImageView widgetPreviewImageView = ViewBindings.findChildViewById(rootView, R.id.widgetPreviewImageView);
        // The single required lookup is checked directly, so the message always names
        // widgetPreviewImageView.
        if (widgetPreviewImageView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.widgetPreviewImageView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // background and the root refer to the same FrameLayout.
        return new WidgetStyle12LoadingBinding((FrameLayout) rootView, background, widgetPreviewImageView);
    }
}
