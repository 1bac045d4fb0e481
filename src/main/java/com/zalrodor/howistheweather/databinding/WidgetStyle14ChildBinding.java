/*
 * Binds the widget_style_14_child layout, a LinearLayout row: bind uses the root as background and
 * finds six child views by id. The constructor stores each of them under its id-based name and
 * again under a shorter alias, so two fields point at each of those views. All inflate overloads
 * end in bind, which throws naming the first id not found.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class WidgetStyle14ChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, assigned by casting in bind.
   */
  @NonNull
  public final LinearLayout background;

  /**
   * Declared as LinearLayout; bind stores whatever view carries this id, so a view of any other
   * class fails there with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout dividerFrameLayoutW14Child;

  @NonNull
  public final ImageView iconImageViewW14Child;

  @NonNull
  public final TextView summary1TextViewW14Child;

  @NonNull
  public final TextView summary2TextViewW14Child;

  @NonNull
  public final TextView tempTextViewW14Child;

  @NonNull
  public final TextView timeTextViewW14Child;

  // The same views under the names the row adapter app.widget2.ChildListAdapter uses.
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final LinearLayout divider;

  private WidgetStyle14ChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull LinearLayout dividerFrameLayoutW14Child,
      @NonNull ImageView iconImageViewW14Child, @NonNull TextView summary1TextViewW14Child,
      @NonNull TextView summary2TextViewW14Child, @NonNull TextView tempTextViewW14Child,
      @NonNull TextView timeTextViewW14Child) {
    this.rootView = rootView;
    this.background = background;
    this.dividerFrameLayoutW14Child = dividerFrameLayoutW14Child;
    this.iconImageViewW14Child = iconImageViewW14Child;
    this.summary1TextViewW14Child = summary1TextViewW14Child;
    this.summary2TextViewW14Child = summary2TextViewW14Child;
    this.tempTextViewW14Child = tempTextViewW14Child;
    this.timeTextViewW14Child = timeTextViewW14Child;
    // The aliases receive the same references, not copies: titleText is the temp view,
    // subtitleText summary1, detailText summary2, valueText the time view, and divider the divider
    // layout, so changing a view through either name changes the same view.
    this.icon = iconImageViewW14Child;
    this.titleText = tempTextViewW14Child;
    this.subtitleText = summary1TextViewW14Child;
    this.detailText = summary2TextViewW14Child;
    this.valueText = timeTextViewW14Child;
    this.divider = dividerFrameLayoutW14Child;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStyle14ChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Two-argument form never attaches: the parent only lets the inflater give the root layout
   * params from its layout attributes.
   */
  @NonNull
  public static WidgetStyle14ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static WidgetStyle14ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_style_14_child, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStyle14ChildBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below with id still set to that lookup, so the first
    // absent view in this order is the one reported, from divider first to time last.
    missingId: {
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.divider_frameLayout_w14_child;
      LinearLayout dividerFrameLayoutW14Child = ViewBindings.findChildViewById(rootView, id);
      if (dividerFrameLayoutW14Child == null) {
        break missingId;
      }

      id = R.id.icon_imageView_w14_child;
      ImageView iconImageViewW14Child = ViewBindings.findChildViewById(rootView, id);
      if (iconImageViewW14Child == null) {
        break missingId;
      }

      id = R.id.summary1_textView_w14_child;
      TextView summary1TextViewW14Child = ViewBindings.findChildViewById(rootView, id);
      if (summary1TextViewW14Child == null) {
        break missingId;
      }

      id = R.id.summary2_textView_w14_child;
      TextView summary2TextViewW14Child = ViewBindings.findChildViewById(rootView, id);
      if (summary2TextViewW14Child == null) {
        break missingId;
      }

      id = R.id.temp_textView_w14_child;
      TextView tempTextViewW14Child = ViewBindings.findChildViewById(rootView, id);
      if (tempTextViewW14Child == null) {
        break missingId;
      }

      id = R.id.time_textView_w14_child;
      TextView timeTextViewW14Child = ViewBindings.findChildViewById(rootView, id);
      if (timeTextViewW14Child == null) {
        break missingId;
      }

      return new WidgetStyle14ChildBinding((LinearLayout) rootView, background,
          dividerFrameLayoutW14Child, iconImageViewW14Child, summary1TextViewW14Child,
          summary2TextViewW14Child, tempTextViewW14Child, timeTextViewW14Child);
    }
    // Example: "Missing required view with ID:
    // com.zalrodor.howistheweather:id/icon_imageView_w14_child" when the icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
