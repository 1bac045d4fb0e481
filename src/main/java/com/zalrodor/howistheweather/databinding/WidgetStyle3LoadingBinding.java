/*
 * Binds the widget_style_3_loading layout, whose root FrameLayout serves as both getRoot() and the
 * background field, plus one required image child. inflate builds the tree and hands its root to
 * bind. bind looks up the image by id and throws a NullPointerException naming that id if it is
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

@SuppressWarnings("ALL")
public final class WidgetStyle3LoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView widgetPreviewImageView;

  private WidgetStyle3LoadingBinding(@NonNull FrameLayout rootView,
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
  public static WidgetStyle3LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle3LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here, and the root is added by hand below. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_style_3_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStyle3LoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself, cast before any lookup, so a root of another type fails with
      // ClassCastException before the image id is checked.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.widgetPreviewImageView;
      ImageView widgetPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (widgetPreviewImageView == null) {
        break missingId;
      }

      // Reached only when the image lookup succeeded; the root goes in twice, as rootView and as
      // background.
      return new WidgetStyle3LoadingBinding((FrameLayout) rootView, background,
          widgetPreviewImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
