/*
 * Gives typed access to the FrameLayout root of widget_style_24_child and nine required child
 * views. All three inflate overloads lead to the three-argument one. It inflates the layout, adds
 * it to the parent if asked, and hands the new root to bind. bind looks up each child id in turn.
 * It either builds the binding through the private constructor or throws, naming the first id it
 * could not find. A view tree that is already inflated can be passed straight to bind.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

/**
 * Typed references for R.layout.widget_style_24_child: the root FrameLayout and the views
 * its callers use.
 */
public final class WidgetStyle24ChildBinding implements ViewBinding {
  /**
   * Kept as a FrameLayout because bind casts the bound root to that type; getRoot hands back this
   * same view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextClock clock;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout locationLinearLayoutW24;

  @NonNull
  public final LinearLayout lunarLinearLayoutW24;

  @NonNull
  public final ImageView moonImageViewW24;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, and called only from bind once every lookup has returned a view, so each public field
   * is non-null and final for the life of the binding.
   */
  private WidgetStyle24ChildBinding(@NonNull FrameLayout rootView, @NonNull TextClock clock,
      @NonNull ImageView actionImage, @NonNull ImageView iconImage,
      @NonNull LinearLayout locationLinearLayoutW24, @NonNull LinearLayout lunarLinearLayoutW24,
      @NonNull ImageView moonImageViewW24, @NonNull TextView subtitleText,
      @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.clock = clock;
    this.actionImage = actionImage;
    this.iconImage = iconImage;
    this.locationLinearLayoutW24 = locationLinearLayoutW24;
    this.lunarLinearLayoutW24 = lunarLinearLayoutW24;
    this.moonImageViewW24 = moonImageViewW24;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStyle24ChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle24ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because with true LayoutInflater
    // returns the parent instead of the inflated root that bind needs. A given parent still
    // supplies layout params, and the attaching is done by addView below.
    View root = inflater.inflate(R.layout.widget_style_24_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches the inflated root's own subtree, whether or not it was just added to a parent.
    return bind(root);
  }

  @NonNull
  public static WidgetStyle24ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Same as passing attachToParent = false: the parent only supplies layout params.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static WidgetStyle24ChildBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it still holds the id of the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the block is left only by
    // such a break or by the return at its end.
    missingId: {
      id = R.id.clock;
      // Null here means no view with this id exists below rootView, and the ids after it are not
      // looked up.
      TextClock clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.actionImage;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.locationLinearLayoutW24;
      LinearLayout locationLinearLayoutW24 = ViewBindings.findChildViewById(rootView, id);
      if (locationLinearLayoutW24 == null) {
        break missingId;
      }

      id = R.id.lunarLinearLayoutW24;
      LinearLayout lunarLinearLayoutW24 = ViewBindings.findChildViewById(rootView, id);
      if (lunarLinearLayoutW24 == null) {
        break missingId;
      }

      id = R.id.moonImageViewW24;
      ImageView moonImageViewW24 = ViewBindings.findChildViewById(rootView, id);
      if (moonImageViewW24 == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new WidgetStyle24ChildBinding((FrameLayout) rootView, clock, actionImage, iconImage,
          locationLinearLayoutW24, lunarLinearLayoutW24, moonImageViewW24, subtitleText, timeText,
          titleText);
    }
    // Turns the numeric id into its full resource name. For example, if every view up to
    // subtitleText is found but timeText is not, id still holds R.id.timeText and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
