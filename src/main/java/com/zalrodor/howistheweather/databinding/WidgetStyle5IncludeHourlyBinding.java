/*
 * Binds the widget_style_5_include_hourly layout: a GridLayout root plus 19 required children.
 * These are four divider frames and five each of the icon, temp and time views. The inflate
 * overloads inflate the layout detached, add it to a parent when asked, and pass the root to bind.
 * bind looks up the ids in a fixed order. If all are present it builds the binding through the
 * private constructor; otherwise it throws, naming the first absent id.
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
 * Typed references for R.layout.widget_style_5_include_hourly: the root GridLayout and the views
 * its callers use.
 */
public final class WidgetStyle5IncludeHourlyBinding implements ViewBinding {
  /**
   * Typed as GridLayout to match the cast in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final GridLayout rootView;

  /**
   * There are four divider frames but five of each other set, numbered 1 to 4 and 1 to 5 to match
   * their ids.
   */
  @NonNull
  public final FrameLayout divider1FrameLayoutWh5;

  @NonNull
  public final FrameLayout divider2FrameLayoutWh5;

  @NonNull
  public final FrameLayout divider3FrameLayoutWh5;

  @NonNull
  public final FrameLayout divider4FrameLayoutWh5;

  /**
   * The icon, temp and time sets each run from 1 to 5, and the number in a field name is the
   * number in its id.
   */
  @NonNull
  public final ImageView icon1ImageViewWh5;

  @NonNull
  public final ImageView icon2ImageViewWh5;

  @NonNull
  public final ImageView icon3ImageViewWh5;

  @NonNull
  public final ImageView icon4ImageViewWh5;

  @NonNull
  public final ImageView icon5ImageViewWh5;

  @NonNull
  public final TextView temp1TextViewWh5;

  @NonNull
  public final TextView temp2TextViewWh5;

  @NonNull
  public final TextView temp3TextViewWh5;

  @NonNull
  public final TextView temp4TextViewWh5;

  @NonNull
  public final TextView temp5TextViewWh5;

  @NonNull
  public final TextView time1TextViewWh5;

  @NonNull
  public final TextView time2TextViewWh5;

  @NonNull
  public final TextView time3TextViewWh5;

  @NonNull
  public final TextView time4TextViewWh5;

  @NonNull
  public final TextView time5TextViewWh5;

  /**
   * Only bind calls this, and only after all 19 views were found, so every field is set to a
   * non-null view exactly once.
   */
  private WidgetStyle5IncludeHourlyBinding(@NonNull GridLayout rootView,
      @NonNull FrameLayout divider1FrameLayoutWh5, @NonNull FrameLayout divider2FrameLayoutWh5,
      @NonNull FrameLayout divider3FrameLayoutWh5, @NonNull FrameLayout divider4FrameLayoutWh5,
      @NonNull ImageView icon1ImageViewWh5, @NonNull ImageView icon2ImageViewWh5,
      @NonNull ImageView icon3ImageViewWh5, @NonNull ImageView icon4ImageViewWh5,
      @NonNull ImageView icon5ImageViewWh5, @NonNull TextView temp1TextViewWh5,
      @NonNull TextView temp2TextViewWh5, @NonNull TextView temp3TextViewWh5,
      @NonNull TextView temp4TextViewWh5, @NonNull TextView temp5TextViewWh5,
      @NonNull TextView time1TextViewWh5, @NonNull TextView time2TextViewWh5,
      @NonNull TextView time3TextViewWh5, @NonNull TextView time4TextViewWh5,
      @NonNull TextView time5TextViewWh5) {
    this.rootView = rootView;
    this.divider1FrameLayoutWh5 = divider1FrameLayoutWh5;
    this.divider2FrameLayoutWh5 = divider2FrameLayoutWh5;
    this.divider3FrameLayoutWh5 = divider3FrameLayoutWh5;
    this.divider4FrameLayoutWh5 = divider4FrameLayoutWh5;
    this.icon1ImageViewWh5 = icon1ImageViewWh5;
    this.icon2ImageViewWh5 = icon2ImageViewWh5;
    this.icon3ImageViewWh5 = icon3ImageViewWh5;
    this.icon4ImageViewWh5 = icon4ImageViewWh5;
    this.icon5ImageViewWh5 = icon5ImageViewWh5;
    this.temp1TextViewWh5 = temp1TextViewWh5;
    this.temp2TextViewWh5 = temp2TextViewWh5;
    this.temp3TextViewWh5 = temp3TextViewWh5;
    this.temp4TextViewWh5 = temp4TextViewWh5;
    this.temp5TextViewWh5 = temp5TextViewWh5;
    this.time1TextViewWh5 = time1TextViewWh5;
    this.time2TextViewWh5 = time2TextViewWh5;
    this.time3TextViewWh5 = time3TextViewWh5;
    this.time4TextViewWh5 = time4TextViewWh5;
    this.time5TextViewWh5 = time5TextViewWh5;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    // Returns the root given to bind; for the inflate paths, that is the freshly inflated
    // GridLayout.
    return rootView;
  }

  @NonNull
  public static WidgetStyle5IncludeHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle5IncludeHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, not the parent, which bind relies
    // on. A non-null parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.widget_style_5_include_hourly, parent, false);
    // The root is added to the parent only when asked, after inflation and before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding refers to the inflated root even when it now sits inside the parent.
    return bind(root);
  }

  @NonNull
  public static WidgetStyle5IncludeHourlyBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still identifies that view for the
    // message after the block.
    int id;
    // A null result breaks straight out of this block and skips the return; otherwise the block
    // ends by returning the binding.
    missingId: {
      id = R.id.divider1_frameLayout_wh5;
      // findChildViewById searches below rootView; a null result stops the lookups here.
      FrameLayout divider1FrameLayoutWh5 = ViewBindings.findChildViewById(rootView, id);
      if (divider1FrameLayoutWh5 == null) {
        break missingId;
      }

      id = R.id.divider2_frameLayout_wh5;
      FrameLayout divider2FrameLayoutWh5 = ViewBindings.findChildViewById(rootView, id);
      if (divider2FrameLayoutWh5 == null) {
        break missingId;
      }

      id = R.id.divider3_frameLayout_wh5;
      FrameLayout divider3FrameLayoutWh5 = ViewBindings.findChildViewById(rootView, id);
      if (divider3FrameLayoutWh5 == null) {
        break missingId;
      }

      id = R.id.divider4_frameLayout_wh5;
      FrameLayout divider4FrameLayoutWh5 = ViewBindings.findChildViewById(rootView, id);
      if (divider4FrameLayoutWh5 == null) {
        break missingId;
      }

      // Ids are tried in the same order as the constructor parameters. For example, if divider4
      // and time5 are both absent, divider4 fails first and time5 is never looked up.
      id = R.id.icon1_imageView_wh5;
      ImageView icon1ImageViewWh5 = ViewBindings.findChildViewById(rootView, id);
      if (icon1ImageViewWh5 == null) {
        break missingId;
      }

      id = R.id.icon2_imageView_wh5;
      ImageView icon2ImageViewWh5 = ViewBindings.findChildViewById(rootView, id);
      if (icon2ImageViewWh5 == null) {
        break missingId;
      }

      id = R.id.icon3_imageView_wh5;
      ImageView icon3ImageViewWh5 = ViewBindings.findChildViewById(rootView, id);
      if (icon3ImageViewWh5 == null) {
        break missingId;
      }

      id = R.id.icon4_imageView_wh5;
      ImageView icon4ImageViewWh5 = ViewBindings.findChildViewById(rootView, id);
      if (icon4ImageViewWh5 == null) {
        break missingId;
      }

      id = R.id.icon5_imageView_wh5;
      ImageView icon5ImageViewWh5 = ViewBindings.findChildViewById(rootView, id);
      if (icon5ImageViewWh5 == null) {
        break missingId;
      }

      id = R.id.temp1_textView_wh5;
      TextView temp1TextViewWh5 = ViewBindings.findChildViewById(rootView, id);
      if (temp1TextViewWh5 == null) {
        break missingId;
      }

      id = R.id.temp2_textView_wh5;
      TextView temp2TextViewWh5 = ViewBindings.findChildViewById(rootView, id);
      if (temp2TextViewWh5 == null) {
        break missingId;
      }

      id = R.id.temp3_textView_wh5;
      TextView temp3TextViewWh5 = ViewBindings.findChildViewById(rootView, id);
      if (temp3TextViewWh5 == null) {
        break missingId;
      }

      id = R.id.temp4_textView_wh5;
      TextView temp4TextViewWh5 = ViewBindings.findChildViewById(rootView, id);
      if (temp4TextViewWh5 == null) {
        break missingId;
      }

      id = R.id.temp5_textView_wh5;
      TextView temp5TextViewWh5 = ViewBindings.findChildViewById(rootView, id);
      if (temp5TextViewWh5 == null) {
        break missingId;
      }

      id = R.id.time1_textView_wh5;
      TextView time1TextViewWh5 = ViewBindings.findChildViewById(rootView, id);
      if (time1TextViewWh5 == null) {
        break missingId;
      }

      id = R.id.time2_textView_wh5;
      TextView time2TextViewWh5 = ViewBindings.findChildViewById(rootView, id);
      if (time2TextViewWh5 == null) {
        break missingId;
      }

      id = R.id.time3_textView_wh5;
      TextView time3TextViewWh5 = ViewBindings.findChildViewById(rootView, id);
      if (time3TextViewWh5 == null) {
        break missingId;
      }

      id = R.id.time4_textView_wh5;
      TextView time4TextViewWh5 = ViewBindings.findChildViewById(rootView, id);
      if (time4TextViewWh5 == null) {
        break missingId;
      }

      id = R.id.time5_textView_wh5;
      TextView time5TextViewWh5 = ViewBindings.findChildViewById(rootView, id);
      if (time5TextViewWh5 == null) {
        break missingId;
      }

      // The root must be a GridLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new WidgetStyle5IncludeHourlyBinding((GridLayout) rootView, divider1FrameLayoutWh5,
          divider2FrameLayoutWh5, divider3FrameLayoutWh5, divider4FrameLayoutWh5, icon1ImageViewWh5,
          icon2ImageViewWh5, icon3ImageViewWh5, icon4ImageViewWh5, icon5ImageViewWh5,
          temp1TextViewWh5, temp2TextViewWh5, temp3TextViewWh5, temp4TextViewWh5, temp5TextViewWh5,
          time1TextViewWh5, time2TextViewWh5, time3TextViewWh5, time4TextViewWh5, time5TextViewWh5);
    }
    // Converts the failing id to its full resource name in package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id, as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
