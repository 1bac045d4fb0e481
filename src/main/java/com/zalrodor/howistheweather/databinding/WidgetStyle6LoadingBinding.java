/*
 * Binds the widget_style_6_loading layout, whose root FrameLayout is exposed both by getRoot and
 * as background, and which holds one required ImageView. inflate reads the layout and passes its
 * root to bind. bind looks up that image and throws a NullPointerException naming its resource if
 * it is absent.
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

public final class WidgetStyle6LoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView widgetPreviewImageView;

  private WidgetStyle6LoadingBinding(@NonNull FrameLayout rootView,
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
  public static WidgetStyle6LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle6LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_style_6_loading, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStyle6LoadingBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup here, so a root that is not a FrameLayout fails with
    // ClassCastException before the image is searched for.
    FrameLayout background = (FrameLayout) rootView;

    // With a single required child, a plain if replaces the labelled break block used for the
    // larger layouts.
    int id = R.id.widgetPreviewImageView;
    ImageView widgetPreviewImageView = ViewBindings.findChildViewById(rootView, id);
    if (widgetPreviewImageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, filling both rootView and background with the same view.
    return new WidgetStyle6LoadingBinding((FrameLayout) rootView, background, widgetPreviewImageView);
  }
}
