/*
 * Binds the widget_style_4_loading layout, whose FrameLayout root doubles as the background field
 * and must contain an ImageView child with the widgetPreviewImageView id. inflate builds the tree
 * and hands its root to bind, which throws a NullPointerException naming that id when the child is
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

public final class WidgetStyle4LoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView widgetPreviewImageView;

  private WidgetStyle4LoadingBinding(@NonNull FrameLayout rootView,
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
  public static WidgetStyle4LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle4LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_style_4_loading, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStyle4LoadingBinding bind(@NonNull View rootView) {
    // The background is the root itself, so it comes from a cast rather than a child lookup and is
    // the same object as rootView; a root that is not a FrameLayout throws ClassCastException here
    // before any lookup.
    FrameLayout background = (FrameLayout) rootView;

    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.widgetPreviewImageView;
      ImageView widgetPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (widgetPreviewImageView == null) {
        break missingId;
      }

      return new WidgetStyle4LoadingBinding((FrameLayout) rootView, background,
          widgetPreviewImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
