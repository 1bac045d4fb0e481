/*
 * Binds the widget_subscribe layout: a FrameLayout root plus two ImageViews and three TextViews
 * found by id. inflate builds the tree and calls bind. bind checks the five children in
 * declaration order and, at the first one missing, throws NullPointerException with its resource
 * name, so a returned binding has every field set. The root is stored twice, as rootView and as
 * rootWs.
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

public final class WidgetSubscribeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgndImageViewWs;

  @NonNull
  public final TextView locationTextViewWs;

  /**
   * The same object as rootView and getRoot; bind takes it by casting the root, not by lookup.
   */
  @NonNull
  public final FrameLayout rootWs;

  @NonNull
  public final TextView tempTextViewWs;

  @NonNull
  public final TextView timeTextViewWs;

  @NonNull
  public final ImageView weatherIconImageViewWs;

  /**
   * Parameters follow field order, with rootWs placed among the looked-up views. Callers pass the
   * root in both the first and the fourth position.
   */
  private WidgetSubscribeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgndImageViewWs, @NonNull TextView locationTextViewWs,
      @NonNull FrameLayout rootWs, @NonNull TextView tempTextViewWs,
      @NonNull TextView timeTextViewWs, @NonNull ImageView weatherIconImageViewWs) {
    this.rootView = rootView;
    this.backgndImageViewWs = backgndImageViewWs;
    this.locationTextViewWs = locationTextViewWs;
    this.rootWs = rootWs;
    this.tempTextViewWs = tempTextViewWs;
    this.timeTextViewWs = timeTextViewWs;
    this.weatherIconImageViewWs = weatherIconImageViewWs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. It is added to parent only when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSubscribeBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.backgnd_imageView_ws;
      ImageView backgndImageViewWs = ViewBindings.findChildViewById(rootView, id);
      if (backgndImageViewWs == null) {
        break missingId;
      }

      id = R.id.location_textView_ws;
      TextView locationTextViewWs = ViewBindings.findChildViewById(rootView, id);
      if (locationTextViewWs == null) {
        break missingId;
      }

      // The cast comes after the location lookup, so a root of another type throws
      // ClassCastException only once the first two views have been found.
      FrameLayout rootWs = (FrameLayout) rootView;

      id = R.id.temp_textView_ws;
      TextView tempTextViewWs = ViewBindings.findChildViewById(rootView, id);
      if (tempTextViewWs == null) {
        break missingId;
      }

      id = R.id.time_textView_ws;
      TextView timeTextViewWs = ViewBindings.findChildViewById(rootView, id);
      if (timeTextViewWs == null) {
        break missingId;
      }

      // Last of the five lookups; a view with this id that is not an ImageView fails at the
      // assignment with ClassCastException.
      id = R.id.weatherIcon_imageView_ws;
      ImageView weatherIconImageViewWs = ViewBindings.findChildViewById(rootView, id);
      if (weatherIconImageViewWs == null) {
        break missingId;
      }

      // The root is cast and passed both as rootView and as rootWs.
      return new WidgetSubscribeBinding((FrameLayout) rootView, backgndImageViewWs,
          locationTextViewWs, rootWs, tempTextViewWs, timeTextViewWs, weatherIconImageViewWs);
    }
    // For example, if temp_textView_ws is the first view absent, the message ends with
    // "com.zalrodor.howistheweather:id/temp_textView_ws".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no caller ever sees a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
