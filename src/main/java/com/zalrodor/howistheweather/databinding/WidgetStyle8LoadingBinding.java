/*
 * Binds the widget_style_8_loading layout, a FrameLayout root with one required image view.
 * inflate builds the tree and calls bind. bind takes the root itself as background, looks up
 * widgetPreviewImageView, and throws with that view's resource name if it is absent.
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

public final class WidgetStyle8LoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The root view again, exposed under this field name.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView widgetPreviewImageView;

  private WidgetStyle8LoadingBinding(@NonNull FrameLayout rootView,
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
  public static WidgetStyle8LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle8LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_style_8_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStyle8LoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than searched for, because the child lookup does not look at the
      // root itself. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.widgetPreviewImageView;
      ImageView widgetPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      // With only one lookup in this block, reaching the throw always means the preview image is
      // missing.
      if (widgetPreviewImageView == null) {
        break missingId;
      }

      return new WidgetStyle8LoadingBinding((FrameLayout) rootView, background,
          widgetPreviewImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
