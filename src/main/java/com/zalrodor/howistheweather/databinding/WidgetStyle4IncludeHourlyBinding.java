/*
 * Binds the views of the widget_style_4_include_hourly layout into one object of typed, non-null
 * references. inflate builds the view tree from that layout and passes its root to bind. bind
 * looks up each required child by id and hands them all to the private constructor. The root must
 * be a GridLayout holding four FrameLayout dividers, five ImageView children and ten TextView
 * children with the expected ids, and any absent child stops binding with a NullPointerException.
 * The object holds nothing beyond these final references, so callers read or update the views
 * through its fields.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class WidgetStyle4IncludeHourlyBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it as the narrower GridLayout type, which the interface permits
   * through a covariant return.
   */
  @NonNull
  private final GridLayout rootView;

  /**
   * This field and every view field below are set once in the constructor from lookups in bind
   * that reject null, which is what makes the NonNull annotations hold.
   */
  @NonNull
  public final FrameLayout divider1FrameLayoutWh4;

  @NonNull
  public final FrameLayout divider2FrameLayoutWh4;

  @NonNull
  public final FrameLayout divider3FrameLayoutWh4;

  @NonNull
  public final FrameLayout divider4FrameLayoutWh4;

  /**
   * Index suffixes 1 to 5 pair an icon with the temp and time fields of the same index only by
   * naming; nothing in this class links them.
   */
  @NonNull
  public final ImageView icon1ImageViewWh4;

  @NonNull
  public final ImageView icon2ImageViewWh4;

  @NonNull
  public final ImageView icon3ImageViewWh4;

  @NonNull
  public final ImageView icon4ImageViewWh4;

  @NonNull
  public final ImageView icon5ImageViewWh4;

  @NonNull
  public final TextView temp1TextViewWh4;

  @NonNull
  public final TextView temp2TextViewWh4;

  @NonNull
  public final TextView temp3TextViewWh4;

  @NonNull
  public final TextView temp4TextViewWh4;

  @NonNull
  public final TextView temp5TextViewWh4;

  @NonNull
  public final TextView time1TextViewWh4;

  @NonNull
  public final TextView time2TextViewWh4;

  @NonNull
  public final TextView time3TextViewWh4;

  @NonNull
  public final TextView time4TextViewWh4;

  @NonNull
  public final TextView time5TextViewWh4;

  /**
   * Private so instances come only from bind, after every reference has passed its null check; it
   * stores the arguments without further checks.
   */
  private WidgetStyle4IncludeHourlyBinding(@NonNull GridLayout rootView,
      @NonNull FrameLayout divider1FrameLayoutWh4, @NonNull FrameLayout divider2FrameLayoutWh4,
      @NonNull FrameLayout divider3FrameLayoutWh4, @NonNull FrameLayout divider4FrameLayoutWh4,
      @NonNull ImageView icon1ImageViewWh4, @NonNull ImageView icon2ImageViewWh4,
      @NonNull ImageView icon3ImageViewWh4, @NonNull ImageView icon4ImageViewWh4,
      @NonNull ImageView icon5ImageViewWh4, @NonNull TextView temp1TextViewWh4,
      @NonNull TextView temp2TextViewWh4, @NonNull TextView temp3TextViewWh4,
      @NonNull TextView temp4TextViewWh4, @NonNull TextView temp5TextViewWh4,
      @NonNull TextView time1TextViewWh4, @NonNull TextView time2TextViewWh4,
      @NonNull TextView time3TextViewWh4, @NonNull TextView time4TextViewWh4,
      @NonNull TextView time5TextViewWh4) {
    this.rootView = rootView;
    this.divider1FrameLayoutWh4 = divider1FrameLayoutWh4;
    this.divider2FrameLayoutWh4 = divider2FrameLayoutWh4;
    this.divider3FrameLayoutWh4 = divider3FrameLayoutWh4;
    this.divider4FrameLayoutWh4 = divider4FrameLayoutWh4;
    this.icon1ImageViewWh4 = icon1ImageViewWh4;
    this.icon2ImageViewWh4 = icon2ImageViewWh4;
    this.icon3ImageViewWh4 = icon3ImageViewWh4;
    this.icon4ImageViewWh4 = icon4ImageViewWh4;
    this.icon5ImageViewWh4 = icon5ImageViewWh4;
    this.temp1TextViewWh4 = temp1TextViewWh4;
    this.temp2TextViewWh4 = temp2TextViewWh4;
    this.temp3TextViewWh4 = temp3TextViewWh4;
    this.temp4TextViewWh4 = temp4TextViewWh4;
    this.temp5TextViewWh4 = temp5TextViewWh4;
    this.time1TextViewWh4 = time1TextViewWh4;
    this.time2TextViewWh4 = time2TextViewWh4;
    this.time3TextViewWh4 = time3TextViewWh4;
    this.time4TextViewWh4 = time4TextViewWh4;
    this.time5TextViewWh4 = time5TextViewWh4;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStyle4IncludeHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle4IncludeHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters for
    // that parent yet return the inflated root rather than the parent, so bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.widget_style_4_include_hourly, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A lookup failure in bind surfaces here after the view is already inflated and, if requested,
    // already added to the parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree. The lookup order fixes which id is reported when several
   * are missing: with divider2 and icon1 both absent, the message names divider2 because its check
   * runs first.
   */
  @NonNull
  public static WidgetStyle4IncludeHourlyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return so control falls to
    // the exception below while id still holds the id that failed.
    missingId: {
      id = R.id.divider1_frameLayout_wh4;
      FrameLayout divider1FrameLayoutWh4 = ViewBindings.findChildViewById(rootView, id);
      if (divider1FrameLayoutWh4 == null) {
        break missingId;
      }

      id = R.id.divider2_frameLayout_wh4;
      FrameLayout divider2FrameLayoutWh4 = ViewBindings.findChildViewById(rootView, id);
      if (divider2FrameLayoutWh4 == null) {
        break missingId;
      }

      id = R.id.divider3_frameLayout_wh4;
      FrameLayout divider3FrameLayoutWh4 = ViewBindings.findChildViewById(rootView, id);
      if (divider3FrameLayoutWh4 == null) {
        break missingId;
      }

      id = R.id.divider4_frameLayout_wh4;
      FrameLayout divider4FrameLayoutWh4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4FrameLayoutWh4 == null) {
        break missingId;
      }

      id = R.id.icon1_imageView_wh4;
      ImageView icon1ImageViewWh4 = ViewBindings.findChildViewById(rootView, id);
      if (icon1ImageViewWh4 == null) {
        break missingId;
      }

      id = R.id.icon2_imageView_wh4;
      ImageView icon2ImageViewWh4 = ViewBindings.findChildViewById(rootView, id);
      if (icon2ImageViewWh4 == null) {
        break missingId;
      }

      id = R.id.icon3_imageView_wh4;
      ImageView icon3ImageViewWh4 = ViewBindings.findChildViewById(rootView, id);
      if (icon3ImageViewWh4 == null) {
        break missingId;
      }

      id = R.id.icon4_imageView_wh4;
      ImageView icon4ImageViewWh4 = ViewBindings.findChildViewById(rootView, id);
      if (icon4ImageViewWh4 == null) {
        break missingId;
      }

      id = R.id.icon5_imageView_wh4;
      ImageView icon5ImageViewWh4 = ViewBindings.findChildViewById(rootView, id);
      if (icon5ImageViewWh4 == null) {
        break missingId;
      }

      id = R.id.temp1_textView_wh4;
      TextView temp1TextViewWh4 = ViewBindings.findChildViewById(rootView, id);
      if (temp1TextViewWh4 == null) {
        break missingId;
      }

      id = R.id.temp2_textView_wh4;
      TextView temp2TextViewWh4 = ViewBindings.findChildViewById(rootView, id);
      if (temp2TextViewWh4 == null) {
        break missingId;
      }

      id = R.id.temp3_textView_wh4;
      TextView temp3TextViewWh4 = ViewBindings.findChildViewById(rootView, id);
      if (temp3TextViewWh4 == null) {
        break missingId;
      }

      id = R.id.temp4_textView_wh4;
      TextView temp4TextViewWh4 = ViewBindings.findChildViewById(rootView, id);
      if (temp4TextViewWh4 == null) {
        break missingId;
      }

      id = R.id.temp5_textView_wh4;
      TextView temp5TextViewWh4 = ViewBindings.findChildViewById(rootView, id);
      if (temp5TextViewWh4 == null) {
        break missingId;
      }

      id = R.id.time1_textView_wh4;
      TextView time1TextViewWh4 = ViewBindings.findChildViewById(rootView, id);
      if (time1TextViewWh4 == null) {
        break missingId;
      }

      id = R.id.time2_textView_wh4;
      TextView time2TextViewWh4 = ViewBindings.findChildViewById(rootView, id);
      if (time2TextViewWh4 == null) {
        break missingId;
      }

      id = R.id.time3_textView_wh4;
      TextView time3TextViewWh4 = ViewBindings.findChildViewById(rootView, id);
      if (time3TextViewWh4 == null) {
        break missingId;
      }

      id = R.id.time4_textView_wh4;
      TextView time4TextViewWh4 = ViewBindings.findChildViewById(rootView, id);
      if (time4TextViewWh4 == null) {
        break missingId;
      }

      id = R.id.time5_textView_wh4;
      TextView time5TextViewWh4 = ViewBindings.findChildViewById(rootView, id);
      if (time5TextViewWh4 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a GridLayout, and it runs only after
      // all nineteen children were found.
      return new WidgetStyle4IncludeHourlyBinding((GridLayout) rootView, divider1FrameLayoutWh4,
          divider2FrameLayoutWh4, divider3FrameLayoutWh4, divider4FrameLayoutWh4,
          icon1ImageViewWh4, icon2ImageViewWh4, icon3ImageViewWh4, icon4ImageViewWh4,
          icon5ImageViewWh4, temp1TextViewWh4, temp2TextViewWh4, temp3TextViewWh4, temp4TextViewWh4,
          temp5TextViewWh4, time1TextViewWh4, time2TextViewWh4, time3TextViewWh4, time4TextViewWh4,
          time5TextViewWh4);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which view was missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
