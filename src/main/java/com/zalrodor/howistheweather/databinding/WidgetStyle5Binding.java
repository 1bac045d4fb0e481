/*
 * Binds the widget_style_5 layout, made of a FrameLayout root that is also the background, seven
 * direct views found by id, and two included sections. The included sections get their own
 * bindings through WidgetStyle5IncludeDailyBinding.bind and WidgetStyle5IncludeHourlyBinding.bind.
 * inflate creates the tree and passes its root to bind, which checks each lookup in turn and
 * throws a NullPointerException naming the first id it cannot find. The nested binding objects are
 * kept as fields, so callers reach the daily and hourly views through them rather than through
 * this class.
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

public final class WidgetStyle5Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgndImageViewW5;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final FrameLayout divider1FrameLayoutW5;

  @NonNull
  public final FrameLayout divider2FrameLayoutW5;

  @NonNull
  public final TextView locationNTimeTextViewW5;

  @NonNull
  public final TextView summaryTextViewW5;

  @NonNull
  public final TextView tempTextViewW5;

  @NonNull
  public final ImageView weatherIconImageViewW5;

  @NonNull
  public final WidgetStyle5IncludeDailyBinding widgetStyle5IncludeDaily;

  @NonNull
  public final WidgetStyle5IncludeHourlyBinding widgetStyle5IncludeHourly;

  private WidgetStyle5Binding(@NonNull FrameLayout rootView, @NonNull ImageView backgndImageViewW5,
      @NonNull FrameLayout background, @NonNull FrameLayout divider1FrameLayoutW5,
      @NonNull FrameLayout divider2FrameLayoutW5, @NonNull TextView locationNTimeTextViewW5,
      @NonNull TextView summaryTextViewW5, @NonNull TextView tempTextViewW5,
      @NonNull ImageView weatherIconImageViewW5,
      @NonNull WidgetStyle5IncludeDailyBinding widgetStyle5IncludeDaily,
      @NonNull WidgetStyle5IncludeHourlyBinding widgetStyle5IncludeHourly) {
    this.rootView = rootView;
    this.backgndImageViewW5 = backgndImageViewW5;
    this.background = background;
    this.divider1FrameLayoutW5 = divider1FrameLayoutW5;
    this.divider2FrameLayoutW5 = divider2FrameLayoutW5;
    this.locationNTimeTextViewW5 = locationNTimeTextViewW5;
    this.summaryTextViewW5 = summaryTextViewW5;
    this.tempTextViewW5 = tempTextViewW5;
    this.weatherIconImageViewW5 = weatherIconImageViewW5;
    this.widgetStyle5IncludeDaily = widgetStyle5IncludeDaily;
    this.widgetStyle5IncludeHourly = widgetStyle5IncludeHourly;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStyle5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects; addView
    // then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_style_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStyle5Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.backgnd_imageView_w5;
      ImageView backgndImageViewW5 = ViewBindings.findChildViewById(rootView, id);
      if (backgndImageViewW5 == null) {
        break missingId;
      }

      // Sits after the first lookup, so a missing backgnd_imageView_w5 is reported before a wrong
      // root type could raise ClassCastException here; background and rootView end up as the same
      // object.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.divider1_frameLayout_w5;
      FrameLayout divider1FrameLayoutW5 = ViewBindings.findChildViewById(rootView, id);
      if (divider1FrameLayoutW5 == null) {
        break missingId;
      }

      id = R.id.divider2_frameLayout_w5;
      FrameLayout divider2FrameLayoutW5 = ViewBindings.findChildViewById(rootView, id);
      if (divider2FrameLayoutW5 == null) {
        break missingId;
      }

      id = R.id.locationNTime_textView_w5;
      TextView locationNTimeTextViewW5 = ViewBindings.findChildViewById(rootView, id);
      if (locationNTimeTextViewW5 == null) {
        break missingId;
      }

      id = R.id.summary_textView_w5;
      TextView summaryTextViewW5 = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextViewW5 == null) {
        break missingId;
      }

      id = R.id.temp_textView_w5;
      TextView tempTextViewW5 = ViewBindings.findChildViewById(rootView, id);
      if (tempTextViewW5 == null) {
        break missingId;
      }

      id = R.id.weatherIcon_imageView_w5;
      ImageView weatherIconImageViewW5 = ViewBindings.findChildViewById(rootView, id);
      if (weatherIconImageViewW5 == null) {
        break missingId;
      }

      // The include is found as a plain View by the id it carries in this layout, then handed to
      // the nested bind. An exception thrown inside that nested bind escapes directly and does not
      // pass through this labeled block, so the id variable here is not what gets reported.
      id = R.id.widget_style_5_include_daily;
      View widgetStyle5IncludeDaily = ViewBindings.findChildViewById(rootView, id);
      if (widgetStyle5IncludeDaily == null) {
        break missingId;
      }
      WidgetStyle5IncludeDailyBinding binding_widgetStyle5IncludeDaily = WidgetStyle5IncludeDailyBinding.bind(widgetStyle5IncludeDaily);

      // A missing hourly include is detected only once the daily include was found and bound
      // without throwing.
      id = R.id.widget_style_5_include_hourly;
      View widgetStyle5IncludeHourly = ViewBindings.findChildViewById(rootView, id);
      if (widgetStyle5IncludeHourly == null) {
        break missingId;
      }
      WidgetStyle5IncludeHourlyBinding binding_widgetStyle5IncludeHourly = WidgetStyle5IncludeHourlyBinding.bind(widgetStyle5IncludeHourly);

      // Reached only when all seven direct lookups and both include lookups succeeded.
      return new WidgetStyle5Binding((FrameLayout) rootView, backgndImageViewW5, background,
          divider1FrameLayoutW5, divider2FrameLayoutW5, locationNTimeTextViewW5,
          summaryTextViewW5, tempTextViewW5, weatherIconImageViewW5, binding_widgetStyle5IncludeDaily,
          binding_widgetStyle5IncludeHourly);
    }
    // id is the last one assigned before the break. For example, if only summary_textView_w5 is
    // absent, the checks for backgnd, both dividers and locationNTime pass, and the message names
    // summary_textView_w5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
