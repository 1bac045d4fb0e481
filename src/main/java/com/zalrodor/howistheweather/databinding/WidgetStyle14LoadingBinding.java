/*
 * Binds the widget_style_14_loading layout: the root FrameLayout doubles as background, and bind
 * requires one ImageView with id widgetPreviewImageView, throwing with its resource name when
 * absent.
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

public final class WidgetStyle14LoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the root itself, set in bind by a cast, not found by id.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView widgetPreviewImageView;

  private WidgetStyle14LoadingBinding(@NonNull FrameLayout rootView,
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
  public static WidgetStyle14LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle14LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent serves only to derive the root's layout params; the explicit addView below attaches
    // it and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_style_14_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStyle14LoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root of any class other than FrameLayout makes this cast throw ClassCastException before
      // the lookup runs.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.widgetPreviewImageView;
      ImageView widgetPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (widgetPreviewImageView == null) {
        break missingId;
      }

      return new WidgetStyle14LoadingBinding((FrameLayout) rootView, background,
          widgetPreviewImageView);
    }
    // Resolves the id to a name such as com.zalrodor.howistheweather:id/widgetPreviewImageView for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
