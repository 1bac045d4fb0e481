/*
 * Binds the widget_style_10_loading layout, whose FrameLayout root also serves as background and
 * which must contain a widgetPreviewImageView. inflate inflates the layout unattached and then
 * binds it; bind throws a NullPointerException naming the id when the image view is missing.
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

public final class WidgetStyle10LoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView widgetPreviewImageView;

  private WidgetStyle10LoadingBinding(@NonNull FrameLayout rootView,
                                      @NonNull FrameLayout background,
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
  public static WidgetStyle10LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle10LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflating, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_style_10_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStyle10LoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before the lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when the image view exists.
      FrameLayout background = (FrameLayout) rootView;
      id = R.id.widgetPreviewImageView;
      ImageView widgetPreviewImageView = ViewBindings.findChildViewById(rootView, id);
      if (widgetPreviewImageView == null) {
        break missingId;
      }

      // Passes the root object twice, as rootView and as background.
      return new WidgetStyle10LoadingBinding((FrameLayout) rootView, background,
          widgetPreviewImageView);
    }
    // The message names the resource, e.g.
    // "com.zalrodor.howistheweather:id/widgetPreviewImageView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
