/*
 * Gives typed access to the GridLayout root of widget_style_5_include_daily and its 19 required
 * children. These are four day views, three divider frames, and four each of the highTemp, icon
 * and lowTemp views. inflate, with or without a parent, inflates the layout detached, adds it to
 * the parent if asked, then calls bind. bind resolves the ids one after another. It either passes
 * all 19 views to the private constructor or throws for the first id it cannot resolve. Callers
 * that already hold the inflated tree call bind directly.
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
 * Typed references for R.layout.widget_style_5_include_daily: the root GridLayout and the views
 * its callers use.
 */
public final class WidgetStyle5IncludeDailyBinding implements ViewBinding {
  /**
   * Held as a GridLayout because bind casts the root to it; getRoot returns this same instance.
   */
  @NonNull
  private final GridLayout rootView;

  /**
   * The fields come in numbered sets whose numbers match their ids: 1 to 4 for day, highTemp, icon
   * and lowTemp, but only 1 to 3 for the dividers.
   */
  @NonNull
  public final TextView day1TextViewWd5;

  @NonNull
  public final TextView day2TextViewWd5;

  @NonNull
  public final TextView day3TextViewWd5;

  @NonNull
  public final TextView day4TextViewWd5;

  /**
   * Only three divider frames exist, one fewer than each of the other sets, and bind requires all
   * three.
   */
  @NonNull
  public final FrameLayout divider1FrameLayoutWd5;

  @NonNull
  public final FrameLayout divider2FrameLayoutWd5;

  @NonNull
  public final FrameLayout divider3FrameLayoutWd5;

  @NonNull
  public final TextView highTemp1TextViewWd5;

  @NonNull
  public final TextView highTemp2TextViewWd5;

  @NonNull
  public final TextView highTemp3TextViewWd5;

  @NonNull
  public final TextView highTemp4TextViewWd5;

  @NonNull
  public final ImageView icon1ImageViewWd5;

  @NonNull
  public final ImageView icon2ImageViewWd5;

  @NonNull
  public final ImageView icon3ImageViewWd5;

  @NonNull
  public final ImageView icon4ImageViewWd5;

  @NonNull
  public final TextView lowTemp1TextViewWd5;

  @NonNull
  public final TextView lowTemp2TextViewWd5;

  @NonNull
  public final TextView lowTemp3TextViewWd5;

  @NonNull
  public final TextView lowTemp4TextViewWd5;

  /**
   * Reached only from bind after all 19 lookups succeeded, so none of these arguments is null and
   * the fields never change afterwards.
   */
  private WidgetStyle5IncludeDailyBinding(@NonNull GridLayout rootView,
      @NonNull TextView day1TextViewWd5, @NonNull TextView day2TextViewWd5,
      @NonNull TextView day3TextViewWd5, @NonNull TextView day4TextViewWd5,
      @NonNull FrameLayout divider1FrameLayoutWd5, @NonNull FrameLayout divider2FrameLayoutWd5,
      @NonNull FrameLayout divider3FrameLayoutWd5, @NonNull TextView highTemp1TextViewWd5,
      @NonNull TextView highTemp2TextViewWd5, @NonNull TextView highTemp3TextViewWd5,
      @NonNull TextView highTemp4TextViewWd5, @NonNull ImageView icon1ImageViewWd5,
      @NonNull ImageView icon2ImageViewWd5, @NonNull ImageView icon3ImageViewWd5,
      @NonNull ImageView icon4ImageViewWd5, @NonNull TextView lowTemp1TextViewWd5,
      @NonNull TextView lowTemp2TextViewWd5, @NonNull TextView lowTemp3TextViewWd5,
      @NonNull TextView lowTemp4TextViewWd5) {
    this.rootView = rootView;
    this.day1TextViewWd5 = day1TextViewWd5;
    this.day2TextViewWd5 = day2TextViewWd5;
    this.day3TextViewWd5 = day3TextViewWd5;
    this.day4TextViewWd5 = day4TextViewWd5;
    this.divider1FrameLayoutWd5 = divider1FrameLayoutWd5;
    this.divider2FrameLayoutWd5 = divider2FrameLayoutWd5;
    this.divider3FrameLayoutWd5 = divider3FrameLayoutWd5;
    this.highTemp1TextViewWd5 = highTemp1TextViewWd5;
    this.highTemp2TextViewWd5 = highTemp2TextViewWd5;
    this.highTemp3TextViewWd5 = highTemp3TextViewWd5;
    this.highTemp4TextViewWd5 = highTemp4TextViewWd5;
    this.icon1ImageViewWd5 = icon1ImageViewWd5;
    this.icon2ImageViewWd5 = icon2ImageViewWd5;
    this.icon3ImageViewWd5 = icon3ImageViewWd5;
    this.icon4ImageViewWd5 = icon4ImageViewWd5;
    this.lowTemp1TextViewWd5 = lowTemp1TextViewWd5;
    this.lowTemp2TextViewWd5 = lowTemp2TextViewWd5;
    this.lowTemp3TextViewWd5 = lowTemp3TextViewWd5;
    this.lowTemp4TextViewWd5 = lowTemp4TextViewWd5;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    // This is the view that was passed to bind, whether it came from inflate or from the caller.
    return rootView;
  }

  @NonNull
  public static WidgetStyle5IncludeDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle5IncludeDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the layout's own root; with true it would
    // return the parent, and bind would search the wrong view. The parent still provides layout
    // params.
    View root = inflater.inflate(R.layout.widget_style_5_include_daily, parent, false);
    // Attaching happens here, after inflation and before bind, so the root is already in the
    // parent when the binding is built.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the inflated root and not on the parent, so views elsewhere in the parent are
    // never picked up.
    return bind(root);
  }

  @NonNull
  public static WidgetStyle5IncludeDailyBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is assigned before each lookup so the code after the block
    // can name the view that was missing.
    int id;
    // A break from any null check skips the return and falls through to the exception; passing
    // every check returns from inside the block.
    missingId: {
      id = R.id.day1_textView_wd5;
      // Each result is checked before the next id is tried, so lookups stop at the first missing
      // view.
      TextView day1TextViewWd5 = ViewBindings.findChildViewById(rootView, id);
      if (day1TextViewWd5 == null) {
        break missingId;
      }

      id = R.id.day2_textView_wd5;
      TextView day2TextViewWd5 = ViewBindings.findChildViewById(rootView, id);
      if (day2TextViewWd5 == null) {
        break missingId;
      }

      id = R.id.day3_textView_wd5;
      TextView day3TextViewWd5 = ViewBindings.findChildViewById(rootView, id);
      if (day3TextViewWd5 == null) {
        break missingId;
      }

      id = R.id.day4_textView_wd5;
      TextView day4TextViewWd5 = ViewBindings.findChildViewById(rootView, id);
      if (day4TextViewWd5 == null) {
        break missingId;
      }

      id = R.id.divider1_frameLayout_wd5;
      FrameLayout divider1FrameLayoutWd5 = ViewBindings.findChildViewById(rootView, id);
      if (divider1FrameLayoutWd5 == null) {
        break missingId;
      }

      // The lookups follow the order of the constructor parameters. If divider2 and icon1 were
      // both missing, divider2 would be the one reported, and icon1 would never be looked up.
      id = R.id.divider2_frameLayout_wd5;
      FrameLayout divider2FrameLayoutWd5 = ViewBindings.findChildViewById(rootView, id);
      if (divider2FrameLayoutWd5 == null) {
        break missingId;
      }

      id = R.id.divider3_frameLayout_wd5;
      FrameLayout divider3FrameLayoutWd5 = ViewBindings.findChildViewById(rootView, id);
      if (divider3FrameLayoutWd5 == null) {
        break missingId;
      }

      id = R.id.highTemp1_textView_wd5;
      TextView highTemp1TextViewWd5 = ViewBindings.findChildViewById(rootView, id);
      if (highTemp1TextViewWd5 == null) {
        break missingId;
      }

      id = R.id.highTemp2_textView_wd5;
      TextView highTemp2TextViewWd5 = ViewBindings.findChildViewById(rootView, id);
      if (highTemp2TextViewWd5 == null) {
        break missingId;
      }

      id = R.id.highTemp3_textView_wd5;
      TextView highTemp3TextViewWd5 = ViewBindings.findChildViewById(rootView, id);
      if (highTemp3TextViewWd5 == null) {
        break missingId;
      }

      id = R.id.highTemp4_textView_wd5;
      TextView highTemp4TextViewWd5 = ViewBindings.findChildViewById(rootView, id);
      if (highTemp4TextViewWd5 == null) {
        break missingId;
      }

      id = R.id.icon1_imageView_wd5;
      ImageView icon1ImageViewWd5 = ViewBindings.findChildViewById(rootView, id);
      if (icon1ImageViewWd5 == null) {
        break missingId;
      }

      id = R.id.icon2_imageView_wd5;
      ImageView icon2ImageViewWd5 = ViewBindings.findChildViewById(rootView, id);
      if (icon2ImageViewWd5 == null) {
        break missingId;
      }

      id = R.id.icon3_imageView_wd5;
      ImageView icon3ImageViewWd5 = ViewBindings.findChildViewById(rootView, id);
      if (icon3ImageViewWd5 == null) {
        break missingId;
      }

      id = R.id.icon4_imageView_wd5;
      ImageView icon4ImageViewWd5 = ViewBindings.findChildViewById(rootView, id);
      if (icon4ImageViewWd5 == null) {
        break missingId;
      }

      id = R.id.lowTemp1_textView_wd5;
      TextView lowTemp1TextViewWd5 = ViewBindings.findChildViewById(rootView, id);
      if (lowTemp1TextViewWd5 == null) {
        break missingId;
      }

      id = R.id.lowTemp2_textView_wd5;
      TextView lowTemp2TextViewWd5 = ViewBindings.findChildViewById(rootView, id);
      if (lowTemp2TextViewWd5 == null) {
        break missingId;
      }

      id = R.id.lowTemp3_textView_wd5;
      TextView lowTemp3TextViewWd5 = ViewBindings.findChildViewById(rootView, id);
      if (lowTemp3TextViewWd5 == null) {
        break missingId;
      }

      id = R.id.lowTemp4_textView_wd5;
      TextView lowTemp4TextViewWd5 = ViewBindings.findChildViewById(rootView, id);
      if (lowTemp4TextViewWd5 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a GridLayout, even when all 19
      // children were found.
      return new WidgetStyle5IncludeDailyBinding((GridLayout) rootView, day1TextViewWd5,
          day2TextViewWd5, day3TextViewWd5, day4TextViewWd5, divider1FrameLayoutWd5,
          divider2FrameLayoutWd5, divider3FrameLayoutWd5, highTemp1TextViewWd5,
          highTemp2TextViewWd5, highTemp3TextViewWd5, highTemp4TextViewWd5, icon1ImageViewWd5,
          icon2ImageViewWd5, icon3ImageViewWd5, icon4ImageViewWd5, lowTemp1TextViewWd5,
          lowTemp2TextViewWd5, lowTemp3TextViewWd5, lowTemp4TextViewWd5);
    }
    // getResourceName gives the full name of the missing id in package:type/entry form, which is
    // clearer in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException that names only the first missing id; ids after it were
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
