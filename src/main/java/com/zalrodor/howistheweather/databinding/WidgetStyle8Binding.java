/*
 * Binds the widget_style_8 layout to typed view references. inflate builds the view tree and hands
 * its root to bind, which looks up each required child by ID and throws on the first one that is
 * missing. When every child is present, bind returns an instance holding the root and those views.
 * The daily block is found as a plain View and passed to WidgetStyle8IncludeDailyBinding.bind, so
 * its own children are checked too and reached through widgetStyle8IncludeDaily. The constructor
 * is private, so instances come only from bind.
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

public final class WidgetStyle8Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgndImageViewW8;

  /**
   * The same object as the root view, because bind casts the root to FrameLayout instead of
   * searching for it.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final FrameLayout divider1FrameLayoutW8;

  @NonNull
  public final FrameLayout divider2FrameLayoutW8;

  @NonNull
  public final TextView locationNTimeLandTextViewW8;

  @NonNull
  public final TextView locationNTimeTextViewW8;

  @NonNull
  public final TextView tempTextViewW8;

  @NonNull
  public final ImageView weatherIconImageViewW8;

  /**
   * Holds the binding of the included block rather than the raw included view; its GridLayout is
   * reached through getRoot.
   */
  @NonNull
  public final WidgetStyle8IncludeDailyBinding widgetStyle8IncludeDaily;

  /**
   * Every argument was already checked for null in bind. Several parameters share a type, so bind
   * must pass them in exactly this order.
   */
  private WidgetStyle8Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgndImageViewW8, @NonNull FrameLayout background,
      @NonNull FrameLayout divider1FrameLayoutW8, @NonNull FrameLayout divider2FrameLayoutW8,
      @NonNull TextView locationNTimeLandTextViewW8, @NonNull TextView locationNTimeTextViewW8,
      @NonNull TextView tempTextViewW8, @NonNull ImageView weatherIconImageViewW8,
      @NonNull WidgetStyle8IncludeDailyBinding widgetStyle8IncludeDaily) {
    this.rootView = rootView;
    this.backgndImageViewW8 = backgndImageViewW8;
    this.background = background;
    this.divider1FrameLayoutW8 = divider1FrameLayoutW8;
    this.divider2FrameLayoutW8 = divider2FrameLayoutW8;
    this.locationNTimeLandTextViewW8 = locationNTimeLandTextViewW8;
    this.locationNTimeTextViewW8 = locationNTimeTextViewW8;
    this.tempTextViewW8 = tempTextViewW8;
    this.weatherIconImageViewW8 = weatherIconImageViewW8;
    this.widgetStyle8IncludeDaily = widgetStyle8IncludeDaily;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStyle8Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // without adding the view. The add happens just below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.widget_style_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStyle8Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break jumps past the return to the throw after this block, with id still naming the
    // view that failed.
    missingId: {
      id = R.id.backgnd_imageView_w8;
      ImageView backgndImageViewW8 = ViewBindings.findChildViewById(rootView, id);
      if (backgndImageViewW8 == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root itself serves as background. A
      // root that is not a FrameLayout fails here with a ClassCastException.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.divider1_frameLayout_w8;
      FrameLayout divider1FrameLayoutW8 = ViewBindings.findChildViewById(rootView, id);
      if (divider1FrameLayoutW8 == null) {
        break missingId;
      }

      id = R.id.divider2_frameLayout_w8;
      FrameLayout divider2FrameLayoutW8 = ViewBindings.findChildViewById(rootView, id);
      if (divider2FrameLayoutW8 == null) {
        break missingId;
      }

      id = R.id.locationNTimeLand_textView_w8;
      TextView locationNTimeLandTextViewW8 = ViewBindings.findChildViewById(rootView, id);
      if (locationNTimeLandTextViewW8 == null) {
        break missingId;
      }

      id = R.id.locationNTime_textView_w8;
      TextView locationNTimeTextViewW8 = ViewBindings.findChildViewById(rootView, id);
      if (locationNTimeTextViewW8 == null) {
        break missingId;
      }

      id = R.id.temp_textView_w8;
      TextView tempTextViewW8 = ViewBindings.findChildViewById(rootView, id);
      if (tempTextViewW8 == null) {
        break missingId;
      }

      id = R.id.weatherIcon_imageView_w8;
      ImageView weatherIconImageViewW8 = ViewBindings.findChildViewById(rootView, id);
      if (weatherIconImageViewW8 == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so when several views are missing only the first in this
      // order is reported.
      id = R.id.widget_style_8_include_daily;
      View widgetStyle8IncludeDaily = ViewBindings.findChildViewById(rootView, id);
      if (widgetStyle8IncludeDaily == null) {
        break missingId;
      }
      // The inner bind checks the grid's own children and throws with the first inner ID that is
      // missing, so a failure here never reaches the throw below.
      WidgetStyle8IncludeDailyBinding binding_widgetStyle8IncludeDaily = WidgetStyle8IncludeDailyBinding.bind(widgetStyle8IncludeDaily);

      return new WidgetStyle8Binding((FrameLayout) rootView, backgndImageViewW8, background,
          divider1FrameLayoutW8, divider2FrameLayoutW8, locationNTimeLandTextViewW8,
          locationNTimeTextViewW8, tempTextViewW8, weatherIconImageViewW8,
          binding_widgetStyle8IncludeDaily);
    }
    // getResourceName turns the int ID into its full package:id/name string. For example, a
    // missing temp_textView_w8 is reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
