/*
 * Binds the widget_style_6 layout's required views to typed fields, so callers reach each
 * ImageView and TextView without repeated lookups. Either inflate overload reads the layout and
 * hands its root to bind. bind looks up every child id in a fixed order and stops at the first one
 * it cannot find, throwing a NullPointerException that names that resource. Otherwise it builds
 * one holder whose fields are final and set once. The root FrameLayout is both getRoot's result
 * and the background field, so both refer to the same view.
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
 * Holds one reference per required view of the layout. The public fields are final, so a caller
 * that needs fresh views must bind a newly inflated root.
 */
public final class WidgetStyle6Binding implements ViewBinding {
  /**
   * Outermost view of the bound layout, returned by getRoot. It is the same object as background.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgndImageViewW6;

  /**
   * Not a child lookup: bind casts the root itself to fill this field, so it and rootView always
   * point to one FrameLayout.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView detail1ImageViewW6;

  @NonNull
  public final TextView detail1SubtextTextViewW6;

  @NonNull
  public final TextView detail1TextViewW6;

  @NonNull
  public final ImageView detail2ImageViewW6;

  @NonNull
  public final TextView detail2SubtextTextViewW6;

  @NonNull
  public final TextView detail2TextViewW6;

  @NonNull
  public final ImageView detail3ImageViewW6;

  @NonNull
  public final TextView detail3SubtextTextViewW6;

  @NonNull
  public final TextView detail3TextViewW6;

  @NonNull
  public final TextView locationNTimeLandTextViewW6;

  @NonNull
  public final TextView locationTextViewW6;

  @NonNull
  public final TextView summary1TextViewW6;

  @NonNull
  public final TextView summary2TextViewW6;

  @NonNull
  public final TextView summaryLandTextViewW6;

  @NonNull
  public final TextView tempTextViewW6;

  @NonNull
  public final TextView timeTextViewW6;

  /**
   * Private, so bind is the only way to build an instance. It stores the arguments as given and
   * checks nothing, relying on bind to pass only non-null views.
   */
  private WidgetStyle6Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgndImageViewW6, @NonNull FrameLayout background,
      @NonNull ImageView detail1ImageViewW6, @NonNull TextView detail1SubtextTextViewW6,
      @NonNull TextView detail1TextViewW6, @NonNull ImageView detail2ImageViewW6,
      @NonNull TextView detail2SubtextTextViewW6, @NonNull TextView detail2TextViewW6,
      @NonNull ImageView detail3ImageViewW6, @NonNull TextView detail3SubtextTextViewW6,
      @NonNull TextView detail3TextViewW6, @NonNull TextView locationNTimeLandTextViewW6,
      @NonNull TextView locationTextViewW6, @NonNull TextView summary1TextViewW6,
      @NonNull TextView summary2TextViewW6, @NonNull TextView summaryLandTextViewW6,
      @NonNull TextView tempTextViewW6, @NonNull TextView timeTextViewW6) {
    this.rootView = rootView;
    this.backgndImageViewW6 = backgndImageViewW6;
    this.background = background;
    this.detail1ImageViewW6 = detail1ImageViewW6;
    this.detail1SubtextTextViewW6 = detail1SubtextTextViewW6;
    this.detail1TextViewW6 = detail1TextViewW6;
    this.detail2ImageViewW6 = detail2ImageViewW6;
    this.detail2SubtextTextViewW6 = detail2SubtextTextViewW6;
    this.detail2TextViewW6 = detail2TextViewW6;
    this.detail3ImageViewW6 = detail3ImageViewW6;
    this.detail3SubtextTextViewW6 = detail3SubtextTextViewW6;
    this.detail3TextViewW6 = detail3TextViewW6;
    this.locationNTimeLandTextViewW6 = locationNTimeLandTextViewW6;
    this.locationTextViewW6 = locationTextViewW6;
    this.summary1TextViewW6 = summary1TextViewW6;
    this.summary2TextViewW6 = summary2TextViewW6;
    this.summaryLandTextViewW6 = summaryLandTextViewW6;
    this.tempTextViewW6 = tempTextViewW6;
    this.timeTextViewW6 = timeTextViewW6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root element has no parent to
   * resolve its layout parameters against.
   */
  @NonNull
  public static WidgetStyle6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below. Passing parent
    // still lets LayoutInflater build layout parameters for the root element.
    View root = inflater.inflate(R.layout.widget_style_6, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws while the root is already a child of
    // parent.
    return bind(root);
  }

  /**
   * Returns a holder only when every required child is found under rootView. rootView must be a
   * FrameLayout, or the cast below fails with ClassCastException.
   */
  @NonNull
  public static WidgetStyle6Binding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in "id".
    int id;
    missingId: {
      id = R.id.backgnd_imageView_w6;
      ImageView backgndImageViewW6 = ViewBindings.findChildViewById(rootView, id);
      if (backgndImageViewW6 == null) {
        break missingId;
      }

      // The cast sits after the first lookup, so a root of the wrong type is only reported once
      // backgnd_imageView_w6 has been found. If that image is absent, the NullPointerException
      // comes first.
      FrameLayout background = (FrameLayout) rootView;

      // Lookups run in this fixed order, and the first null wins. If detail2_imageView_w6 and
      // temp_textView_w6 were both absent, id would hold the detail2 id when the block is left,
      // and only that one would be named.
      id = R.id.detail1_imageView_w6;
      ImageView detail1ImageViewW6 = ViewBindings.findChildViewById(rootView, id);
      if (detail1ImageViewW6 == null) {
        break missingId;
      }

      id = R.id.detail1_subtext_textView_w6;
      TextView detail1SubtextTextViewW6 = ViewBindings.findChildViewById(rootView, id);
      if (detail1SubtextTextViewW6 == null) {
        break missingId;
      }

      id = R.id.detail1_textView_w6;
      TextView detail1TextViewW6 = ViewBindings.findChildViewById(rootView, id);
      if (detail1TextViewW6 == null) {
        break missingId;
      }

      id = R.id.detail2_imageView_w6;
      ImageView detail2ImageViewW6 = ViewBindings.findChildViewById(rootView, id);
      if (detail2ImageViewW6 == null) {
        break missingId;
      }

      id = R.id.detail2_subtext_textView_w6;
      TextView detail2SubtextTextViewW6 = ViewBindings.findChildViewById(rootView, id);
      if (detail2SubtextTextViewW6 == null) {
        break missingId;
      }

      id = R.id.detail2_textView_w6;
      TextView detail2TextViewW6 = ViewBindings.findChildViewById(rootView, id);
      if (detail2TextViewW6 == null) {
        break missingId;
      }

      id = R.id.detail3_imageView_w6;
      ImageView detail3ImageViewW6 = ViewBindings.findChildViewById(rootView, id);
      if (detail3ImageViewW6 == null) {
        break missingId;
      }

      id = R.id.detail3_subtext_textView_w6;
      TextView detail3SubtextTextViewW6 = ViewBindings.findChildViewById(rootView, id);
      if (detail3SubtextTextViewW6 == null) {
        break missingId;
      }

      id = R.id.detail3_textView_w6;
      TextView detail3TextViewW6 = ViewBindings.findChildViewById(rootView, id);
      if (detail3TextViewW6 == null) {
        break missingId;
      }

      id = R.id.locationNTimeLand_textView_w6;
      TextView locationNTimeLandTextViewW6 = ViewBindings.findChildViewById(rootView, id);
      if (locationNTimeLandTextViewW6 == null) {
        break missingId;
      }

      id = R.id.location_textView_w6;
      TextView locationTextViewW6 = ViewBindings.findChildViewById(rootView, id);
      if (locationTextViewW6 == null) {
        break missingId;
      }

      id = R.id.summary1_textView_w6;
      TextView summary1TextViewW6 = ViewBindings.findChildViewById(rootView, id);
      if (summary1TextViewW6 == null) {
        break missingId;
      }

      id = R.id.summary2_textView_w6;
      TextView summary2TextViewW6 = ViewBindings.findChildViewById(rootView, id);
      if (summary2TextViewW6 == null) {
        break missingId;
      }

      id = R.id.summaryLand_textView_w6;
      TextView summaryLandTextViewW6 = ViewBindings.findChildViewById(rootView, id);
      if (summaryLandTextViewW6 == null) {
        break missingId;
      }

      id = R.id.temp_textView_w6;
      TextView tempTextViewW6 = ViewBindings.findChildViewById(rootView, id);
      if (tempTextViewW6 == null) {
        break missingId;
      }

      id = R.id.time_textView_w6;
      TextView timeTextViewW6 = ViewBindings.findChildViewById(rootView, id);
      if (timeTextViewW6 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, so every constructor argument is
      // non-null.
      return new WidgetStyle6Binding((FrameLayout) rootView, backgndImageViewW6, background,
          detail1ImageViewW6, detail1SubtextTextViewW6, detail1TextViewW6, detail2ImageViewW6,
          detail2SubtextTextViewW6, detail2TextViewW6, detail3ImageViewW6, detail3SubtextTextViewW6,
          detail3TextViewW6, locationNTimeLandTextViewW6, locationTextViewW6, summary1TextViewW6,
          summary2TextViewW6, summaryLandTextViewW6, tempTextViewW6, timeTextViewW6);
    }
    // Reached only through a break. id still holds the resource id whose lookup failed, and it is
    // turned here into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends binding with an exception rather than a null field, so callers never
    // receive a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
