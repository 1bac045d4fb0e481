/*
 * Binds the widget_style_7_loading layout: a root FrameLayout exposed by getRoot and as
 * background, plus one required ImageView. inflate reads the layout and passes its root to bind.
 * bind finds that image or throws a NullPointerException naming the missing resource.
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

public final class WidgetStyle7LoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView widgetPreviewImageView;

  private WidgetStyle7LoadingBinding(@NonNull FrameLayout rootView,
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
  public static WidgetStyle7LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle7LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. The parent, if given, only supplies layout parameters until the
    // addView below.
    View root = inflater.inflate(R.layout.widget_style_7_loading, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStyle7LoadingBinding bind(@NonNull View rootView) {
    // The root is cast before the image lookup, so a non-FrameLayout root fails with
    // ClassCastException first.
    FrameLayout background = (FrameLayout) rootView;

    int id = R.id.widgetPreviewImageView;
    ImageView widgetPreviewImageView = ViewBindings.findChildViewById(rootView, id);
    // When the single required image is absent, its id is expanded to a full resource name for the
    // exception message.
    if (widgetPreviewImageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and background receive the same root FrameLayout.
    return new WidgetStyle7LoadingBinding((FrameLayout) rootView, background, widgetPreviewImageView);
  }
}
