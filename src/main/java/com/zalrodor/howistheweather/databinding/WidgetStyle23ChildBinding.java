/*
 * Gives typed access to the four views of the style-23 widget child layout, rooted in a
 * FrameLayout. Every inflate overload finishes in bind. bind verifies the children in order and
 * throws on the first missing one. The resulting binding holds fixed references.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

/**
 * Typed references for R.layout.widget_style_23_child: the root FrameLayout and the views
 * its callers use.
 */
public final class WidgetStyle23ChildBinding implements ViewBinding {
  /**
   * Backing field for getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView themeView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  private WidgetStyle23ChildBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconView,
      @NonNull ImageView themeView, @NonNull TextView timeView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.themeView = themeView;
    this.timeView = timeView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStyle23ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle23ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only sets layout parameters, and addView attaches
    // afterwards, requiring a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_style_23_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Always returns a detached root that has picked up parent's layout parameters; adding it to a
   * container is left to the caller.
   */
  @NonNull
  public static WidgetStyle23ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static WidgetStyle23ChildBinding bind(@NonNull View rootView) {
    // Declared before the block so the failing id survives the break. If iconView and themeView
    // resolve but timeView does not, the exception names timeView.
    int id;
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.themeView;
      ImageView themeView = ViewBindings.findChildViewById(rootView, id);
      if (themeView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root passed to bind must be a FrameLayout, otherwise this cast throws
      // ClassCastException.
      return new WidgetStyle23ChildBinding((FrameLayout) rootView, iconView, themeView, timeView,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
