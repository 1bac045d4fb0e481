/*
 * Binds the widget_style_4 layout. inflate builds the tree and passes its root to bind, which
 * looks up seven views by id plus one included sub-layout and stores them through a private
 * constructor in final fields. The root FrameLayout is both getRoot() and background. The included
 * section is not exposed as a raw view: bind finds its top view and hands it to
 * WidgetStyle4IncludeHourlyBinding.bind, so the field holds a nested binding. The first missing id
 * stops the lookups and is reported in a NullPointerException.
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

@SuppressWarnings("ALL")
public final class WidgetStyle4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgndImageViewW4;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final FrameLayout divider1FrameLayoutW4;

  @NonNull
  public final FrameLayout divider2FrameLayoutW4;

  /**
   * bind requires both this text view and the plain location one below, so the inflated layout
   * must contain both ids or binding fails.
   */
  @NonNull
  public final TextView locationNTimeLandTextViewW4;

  @NonNull
  public final TextView locationNTimeTextViewW4;

  @NonNull
  public final TextView tempTextViewW4;

  @NonNull
  public final ImageView weatherIconImageViewW4;

  /**
   * A nested binding for the included hourly section, built from the include's top view rather
   * than looked up view by view here.
   */
  @NonNull
  public final WidgetStyle4IncludeHourlyBinding widgetStyle4IncludeHourly;

  private WidgetStyle4Binding(@NonNull FrameLayout rootView, @NonNull ImageView backgndImageViewW4,
      @NonNull FrameLayout background, @NonNull FrameLayout divider1FrameLayoutW4,
      @NonNull FrameLayout divider2FrameLayoutW4, @NonNull TextView locationNTimeLandTextViewW4,
      @NonNull TextView locationNTimeTextViewW4, @NonNull TextView tempTextViewW4,
      @NonNull ImageView weatherIconImageViewW4,
      @NonNull WidgetStyle4IncludeHourlyBinding widgetStyle4IncludeHourly) {
    this.rootView = rootView;
    this.backgndImageViewW4 = backgndImageViewW4;
    this.background = background;
    this.divider1FrameLayoutW4 = divider1FrameLayoutW4;
    this.divider2FrameLayoutW4 = divider2FrameLayoutW4;
    this.locationNTimeLandTextViewW4 = locationNTimeLandTextViewW4;
    this.locationNTimeTextViewW4 = locationNTimeTextViewW4;
    this.tempTextViewW4 = tempTextViewW4;
    this.weatherIconImageViewW4 = weatherIconImageViewW4;
    this.widgetStyle4IncludeHourly = widgetStyle4IncludeHourly;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams during inflation; attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_style_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStyle4Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backgnd_imageView_w4;
      ImageView backgndImageViewW4 = ViewBindings.findChildViewById(rootView, id);
      if (backgndImageViewW4 == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a root that is not a FrameLayout throws
      // ClassCastException here, unless backgnd_imageView_w4 was already missing.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.divider1_frameLayout_w4;
      FrameLayout divider1FrameLayoutW4 = ViewBindings.findChildViewById(rootView, id);
      if (divider1FrameLayoutW4 == null) {
        break missingId;
      }

      id = R.id.divider2_frameLayout_w4;
      FrameLayout divider2FrameLayoutW4 = ViewBindings.findChildViewById(rootView, id);
      if (divider2FrameLayoutW4 == null) {
        break missingId;
      }

      id = R.id.locationNTimeLand_textView_w4;
      TextView locationNTimeLandTextViewW4 = ViewBindings.findChildViewById(rootView, id);
      if (locationNTimeLandTextViewW4 == null) {
        break missingId;
      }

      id = R.id.locationNTime_textView_w4;
      TextView locationNTimeTextViewW4 = ViewBindings.findChildViewById(rootView, id);
      if (locationNTimeTextViewW4 == null) {
        break missingId;
      }

      id = R.id.temp_textView_w4;
      TextView tempTextViewW4 = ViewBindings.findChildViewById(rootView, id);
      if (tempTextViewW4 == null) {
        break missingId;
      }

      id = R.id.weatherIcon_imageView_w4;
      ImageView weatherIconImageViewW4 = ViewBindings.findChildViewById(rootView, id);
      if (weatherIconImageViewW4 == null) {
        break missingId;
      }

      id = R.id.widget_style_4_include_hourly;
      // Taken as a plain View because only its presence matters here. It is found under the id
      // given to the include, and a missing include is reported by that id like any other view.
      View widgetStyle4IncludeHourly = ViewBindings.findChildViewById(rootView, id);
      if (widgetStyle4IncludeHourly == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from this line before this binding is
      // constructed, so no partly filled WidgetStyle4Binding is returned.
      WidgetStyle4IncludeHourlyBinding binding_widgetStyle4IncludeHourly = WidgetStyle4IncludeHourlyBinding.bind(widgetStyle4IncludeHourly);

      // Reached only when all seven direct lookups and the include lookup succeeded; the root is
      // passed as both rootView and background.
      return new WidgetStyle4Binding((FrameLayout) rootView, backgndImageViewW4, background,
          divider1FrameLayoutW4, divider2FrameLayoutW4, locationNTimeLandTextViewW4,
          locationNTimeTextViewW4, tempTextViewW4, weatherIconImageViewW4,
          binding_widgetStyle4IncludeHourly);
    }
    // Example: if divider2_frameLayout_w4 is the first absent id in lookup order, id still holds
    // it at the break, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
