/*
 * Gives typed access to the seven views of the style-20 widget child layout, rooted in a
 * FrameLayout. Three inflate overloads all end in bind. bind checks each required child in order
 * and builds the binding only when every one is found. A missing child aborts with its resource
 * name. The references never change after construction.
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
 * Typed references for R.layout.widget_style_20_child: the root FrameLayout and the views
 * its callers use.
 */
public final class WidgetStyle20ChildBinding implements ViewBinding {
  /**
   * Returned by getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundView;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView unitView;

  @NonNull
  public final TextView valueView;

  private WidgetStyle20ChildBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgroundView, @NonNull TextView firstLabel, @NonNull ImageView iconView,
      @NonNull TextView secondLabel, @NonNull TextView titleView, @NonNull TextView unitView,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.firstLabel = firstLabel;
    this.iconView = iconView;
    this.secondLabel = secondLabel;
    this.titleView = titleView;
    this.unitView = unitView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStyle20ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle20ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent contributes layout parameters only. The root is attached by addView afterwards, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_style_20_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Passes false, so the root is inflated with parent's layout parameters but returned unattached;
   * the caller must add it to a container itself.
   */
  @NonNull
  public static WidgetStyle20ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static WidgetStyle20ChildBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so a break leaves it at the missing view. With
    // backgroundView, firstLabel and iconView found but secondLabel absent, the message names
    // secondLabel.
    int id;
    missingId: {
      // Only the first absent id is reported, even when later ones are missing too.
      id = R.id.backgroundView;
      ImageView backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.firstLabel;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.secondLabel;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.unitView;
      TextView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root handed to bind is not a FrameLayout.
      return new WidgetStyle20ChildBinding((FrameLayout) rootView, backgroundView, firstLabel,
          iconView, secondLabel, titleView, unitView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
