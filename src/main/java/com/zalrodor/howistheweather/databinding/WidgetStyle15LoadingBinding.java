/*
 * Binds the widget_style_15_loading layout: a FrameLayout root with one required preview
 * ImageView. inflate delegates to bind, which either returns both references or throws, naming the
 * missing id.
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

public final class WidgetStyle15LoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView widgetPreviewImageView;

  private WidgetStyle15LoadingBinding(@NonNull FrameLayout rootView,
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
  public static WidgetStyle15LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle15LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. attachToParent instead triggers the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_style_15_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStyle15LoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root of any other type fails here with ClassCastException, before the image lookup.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.widgetPreviewImageView;
      // This is the only required child, so this check is the only path to the missing-id
      // exception.
      ImageView widgetPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (widgetPreviewImageView == null) {
        break missingId;
      }

      return new WidgetStyle15LoadingBinding((FrameLayout) rootView, background,
          widgetPreviewImageView);
    }
    // The resource name, not the raw int, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
