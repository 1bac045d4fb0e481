/*
 * Binds the widget_style_8_include_daily layout to typed references: a GridLayout root with four
 * numbered day, icon, high and low text or image views, plus three dividers. inflate builds the
 * tree and calls bind, which checks the 19 required children in a fixed order and throws on the
 * first one absent. WidgetStyle8Binding.bind also calls bind here on the included view it finds,
 * so these checks run whenever the outer widget is bound. All fields are final and set once by the
 * private constructor.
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

public final class WidgetStyle8IncludeDailyBinding implements ViewBinding {
  /**
   * The grid itself, returned by getRoot. bind casts the passed view to GridLayout only after all
   * child lookups succeed.
   */
  @NonNull
  private final GridLayout rootView;

  /**
   * Day views 1 to 4, each found by its own ID in bind.
   */
  @NonNull
  public final TextView day1TextViewWd8;

  @NonNull
  public final TextView day2TextViewWd8;

  @NonNull
  public final TextView day3TextViewWd8;

  @NonNull
  public final TextView day4TextViewWd8;

  /**
   * Three divider frames, each looked up and required like the other children.
   */
  @NonNull
  public final FrameLayout divider1FrameLayoutWd8;

  @NonNull
  public final FrameLayout divider2FrameLayoutWd8;

  @NonNull
  public final FrameLayout divider3FrameLayoutWd8;

  /**
   * High-temperature views 1 to 4; the numeral matches the day view of the same number only
   * through the IDs bind uses.
   */
  @NonNull
  public final TextView highTemp1TextViewWd8;

  @NonNull
  public final TextView highTemp2TextViewWd8;

  @NonNull
  public final TextView highTemp3TextViewWd8;

  @NonNull
  public final TextView highTemp4TextViewWd8;

  /**
   * Icon image views 1 to 4, typed as ImageView so callers can set drawables without casting.
   */
  @NonNull
  public final ImageView icon1ImageViewWd8;

  @NonNull
  public final ImageView icon2ImageViewWd8;

  @NonNull
  public final ImageView icon3ImageViewWd8;

  @NonNull
  public final ImageView icon4ImageViewWd8;

  /**
   * Low-temperature views 1 to 4, required like the rest.
   */
  @NonNull
  public final TextView lowTemp1TextViewWd8;

  @NonNull
  public final TextView lowTemp2TextViewWd8;

  @NonNull
  public final TextView lowTemp3TextViewWd8;

  @NonNull
  public final TextView lowTemp4TextViewWd8;

  /**
   * bind is the only caller and passes views already checked for null. Most parameters are
   * TextView, so two swapped arguments would still compile; the argument list in bind must match
   * this one position by position.
   */
  private WidgetStyle8IncludeDailyBinding(@NonNull GridLayout rootView,
      @NonNull TextView day1TextViewWd8, @NonNull TextView day2TextViewWd8,
      @NonNull TextView day3TextViewWd8, @NonNull TextView day4TextViewWd8,
      @NonNull FrameLayout divider1FrameLayoutWd8, @NonNull FrameLayout divider2FrameLayoutWd8,
      @NonNull FrameLayout divider3FrameLayoutWd8, @NonNull TextView highTemp1TextViewWd8,
      @NonNull TextView highTemp2TextViewWd8, @NonNull TextView highTemp3TextViewWd8,
      @NonNull TextView highTemp4TextViewWd8, @NonNull ImageView icon1ImageViewWd8,
      @NonNull ImageView icon2ImageViewWd8, @NonNull ImageView icon3ImageViewWd8,
      @NonNull ImageView icon4ImageViewWd8, @NonNull TextView lowTemp1TextViewWd8,
      @NonNull TextView lowTemp2TextViewWd8, @NonNull TextView lowTemp3TextViewWd8,
      @NonNull TextView lowTemp4TextViewWd8) {
    this.rootView = rootView;
    this.day1TextViewWd8 = day1TextViewWd8;
    this.day2TextViewWd8 = day2TextViewWd8;
    this.day3TextViewWd8 = day3TextViewWd8;
    this.day4TextViewWd8 = day4TextViewWd8;
    this.divider1FrameLayoutWd8 = divider1FrameLayoutWd8;
    this.divider2FrameLayoutWd8 = divider2FrameLayoutWd8;
    this.divider3FrameLayoutWd8 = divider3FrameLayoutWd8;
    this.highTemp1TextViewWd8 = highTemp1TextViewWd8;
    this.highTemp2TextViewWd8 = highTemp2TextViewWd8;
    this.highTemp3TextViewWd8 = highTemp3TextViewWd8;
    this.highTemp4TextViewWd8 = highTemp4TextViewWd8;
    this.icon1ImageViewWd8 = icon1ImageViewWd8;
    this.icon2ImageViewWd8 = icon2ImageViewWd8;
    this.icon3ImageViewWd8 = icon3ImageViewWd8;
    this.icon4ImageViewWd8 = icon4ImageViewWd8;
    this.lowTemp1TextViewWd8 = lowTemp1TextViewWd8;
    this.lowTemp2TextViewWd8 = lowTemp2TextViewWd8;
    this.lowTemp3TextViewWd8 = lowTemp3TextViewWd8;
    this.lowTemp4TextViewWd8 = lowTemp4TextViewWd8;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    // Gives ViewBinding callers the grid as its concrete type, so they need no cast.
    return rootView;
  }

  @NonNull
  public static WidgetStyle8IncludeDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle8IncludeDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_style_8_include_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind inflates nothing. It works on an existing tree, either from inflate or from the include
   * that WidgetStyle8Binding.bind finds.
   */
  @NonNull
  public static WidgetStyle8IncludeDailyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Any break leaves the block with id set to the failed lookup, skips the return and reaches
    // the throw.
    missingId: {
      // day1 is checked first, so it is the one reported if it is missing along with later views.
      id = R.id.day1_textView_wd8;
      TextView day1TextViewWd8 = ViewBindings.findChildViewById(rootView, id);
      if (day1TextViewWd8 == null) {
        break missingId;
      }

      id = R.id.day2_textView_wd8;
      TextView day2TextViewWd8 = ViewBindings.findChildViewById(rootView, id);
      if (day2TextViewWd8 == null) {
        break missingId;
      }

      id = R.id.day3_textView_wd8;
      TextView day3TextViewWd8 = ViewBindings.findChildViewById(rootView, id);
      if (day3TextViewWd8 == null) {
        break missingId;
      }

      id = R.id.day4_textView_wd8;
      TextView day4TextViewWd8 = ViewBindings.findChildViewById(rootView, id);
      if (day4TextViewWd8 == null) {
        break missingId;
      }

      // The dividers are checked between the day views and the temperature views, which fixes
      // which missing ID gets reported first.
      id = R.id.divider1_frameLayout_wd8;
      FrameLayout divider1FrameLayoutWd8 = ViewBindings.findChildViewById(rootView, id);
      if (divider1FrameLayoutWd8 == null) {
        break missingId;
      }

      id = R.id.divider2_frameLayout_wd8;
      FrameLayout divider2FrameLayoutWd8 = ViewBindings.findChildViewById(rootView, id);
      if (divider2FrameLayoutWd8 == null) {
        break missingId;
      }

      id = R.id.divider3_frameLayout_wd8;
      FrameLayout divider3FrameLayoutWd8 = ViewBindings.findChildViewById(rootView, id);
      if (divider3FrameLayoutWd8 == null) {
        break missingId;
      }

      id = R.id.highTemp1_textView_wd8;
      TextView highTemp1TextViewWd8 = ViewBindings.findChildViewById(rootView, id);
      if (highTemp1TextViewWd8 == null) {
        break missingId;
      }

      id = R.id.highTemp2_textView_wd8;
      TextView highTemp2TextViewWd8 = ViewBindings.findChildViewById(rootView, id);
      if (highTemp2TextViewWd8 == null) {
        break missingId;
      }

      id = R.id.highTemp3_textView_wd8;
      TextView highTemp3TextViewWd8 = ViewBindings.findChildViewById(rootView, id);
      if (highTemp3TextViewWd8 == null) {
        break missingId;
      }

      id = R.id.highTemp4_textView_wd8;
      TextView highTemp4TextViewWd8 = ViewBindings.findChildViewById(rootView, id);
      if (highTemp4TextViewWd8 == null) {
        break missingId;
      }

      // For example, if icon3_imageView_wd8 is missing, id still holds that value when the break
      // runs, so the error names icon3 and none of the views checked before it.
      id = R.id.icon1_imageView_wd8;
      ImageView icon1ImageViewWd8 = ViewBindings.findChildViewById(rootView, id);
      if (icon1ImageViewWd8 == null) {
        break missingId;
      }

      id = R.id.icon2_imageView_wd8;
      ImageView icon2ImageViewWd8 = ViewBindings.findChildViewById(rootView, id);
      if (icon2ImageViewWd8 == null) {
        break missingId;
      }

      id = R.id.icon3_imageView_wd8;
      ImageView icon3ImageViewWd8 = ViewBindings.findChildViewById(rootView, id);
      if (icon3ImageViewWd8 == null) {
        break missingId;
      }

      id = R.id.icon4_imageView_wd8;
      ImageView icon4ImageViewWd8 = ViewBindings.findChildViewById(rootView, id);
      if (icon4ImageViewWd8 == null) {
        break missingId;
      }

      id = R.id.lowTemp1_textView_wd8;
      TextView lowTemp1TextViewWd8 = ViewBindings.findChildViewById(rootView, id);
      if (lowTemp1TextViewWd8 == null) {
        break missingId;
      }

      id = R.id.lowTemp2_textView_wd8;
      TextView lowTemp2TextViewWd8 = ViewBindings.findChildViewById(rootView, id);
      if (lowTemp2TextViewWd8 == null) {
        break missingId;
      }

      id = R.id.lowTemp3_textView_wd8;
      TextView lowTemp3TextViewWd8 = ViewBindings.findChildViewById(rootView, id);
      if (lowTemp3TextViewWd8 == null) {
        break missingId;
      }

      id = R.id.lowTemp4_textView_wd8;
      TextView lowTemp4TextViewWd8 = ViewBindings.findChildViewById(rootView, id);
      if (lowTemp4TextViewWd8 == null) {
        break missingId;
      }

      // The GridLayout cast comes after every lookup. A root of another type that has all the
      // children therefore fails here with ClassCastException rather than the missing-ID error.
      return new WidgetStyle8IncludeDailyBinding((GridLayout) rootView, day1TextViewWd8,
          day2TextViewWd8, day3TextViewWd8, day4TextViewWd8, divider1FrameLayoutWd8,
          divider2FrameLayoutWd8, divider3FrameLayoutWd8, highTemp1TextViewWd8, highTemp2TextViewWd8,
          highTemp3TextViewWd8, highTemp4TextViewWd8, icon1ImageViewWd8, icon2ImageViewWd8,
          icon3ImageViewWd8, icon4ImageViewWd8, lowTemp1TextViewWd8, lowTemp2TextViewWd8,
          lowTemp3TextViewWd8, lowTemp4TextViewWd8);
    }
    // Converts the numeric id into its package:id/name form so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
