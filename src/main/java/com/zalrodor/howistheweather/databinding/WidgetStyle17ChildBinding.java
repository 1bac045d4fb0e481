/*
 * Binds the widget_style_17_child layout, whose FrameLayout root holds one optional filter image
 * and seven required children. The required children are a background image and high-temperature,
 * location, low-temperature, summary, weekday and wind-status texts. bind resolves the optional
 * image first without ever failing on it. It then checks the required views in order and throws a
 * NullPointerException naming the first absent one. Because the filter image may be missing,
 * backgndFilterImageViewW17Child is the only field callers must null-check.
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

public final class WidgetStyle17ChildBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Null whenever the inflated tree has no view with R.id.backgndFilter_imageView_w17_child. Each
   * use needs a null check.
   */
  @Nullable
  public final ImageView backgndFilterImageViewW17Child;

  @NonNull
  public final ImageView backgndImageViewW17Child;

  /**
   * Same object as rootView and getRoot.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final TextView highTempTextViewW17;

  @NonNull
  public final TextView locationTextViewW17;

  @NonNull
  public final TextView lowTempTextViewW17;

  @NonNull
  public final TextView summaryTextViewW17;

  @NonNull
  public final TextView weekdayTextViewW17;

  @NonNull
  public final TextView windStatusTextViewW17;

  private WidgetStyle17ChildBinding(@NonNull FrameLayout rootView,
      @Nullable ImageView backgndFilterImageViewW17Child,
      @NonNull ImageView backgndImageViewW17Child, @NonNull FrameLayout background,
      @NonNull TextView highTempTextViewW17, @NonNull TextView locationTextViewW17,
      @NonNull TextView lowTempTextViewW17, @NonNull TextView summaryTextViewW17,
      @NonNull TextView weekdayTextViewW17, @NonNull TextView windStatusTextViewW17) {
    this.rootView = rootView;
    this.backgndFilterImageViewW17Child = backgndFilterImageViewW17Child;
    this.backgndImageViewW17Child = backgndImageViewW17Child;
    this.background = background;
    this.highTempTextViewW17 = highTempTextViewW17;
    this.locationTextViewW17 = locationTextViewW17;
    this.lowTempTextViewW17 = lowTempTextViewW17;
    this.summaryTextViewW17 = summaryTextViewW17;
    this.weekdayTextViewW17 = weekdayTextViewW17;
    this.windStatusTextViewW17 = windStatusTextViewW17;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStyle17ChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle17ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. addView below attaches when asked, and throws a
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.widget_style_17_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStyle17ChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Optional view: may be absent from some layout variants.
      ImageView backgndFilterImageViewW17Child = ViewBindings.findChildViewById(rootView,
          R.id.backgndFilter_imageView_w17_child);

      // The first assignment of id. Every break follows such an assignment, so the message line
      // after the block always reads a set value.
      id = R.id.backgnd_imageView_w17_child;
      ImageView backgndImageViewW17Child = ViewBindings.findChildViewById(rootView, id);
      if (backgndImageViewW17Child == null) {
        break missingId;
      }

      // Cast after the background image check. A root lacking that image reports the missing id
      // even if it is not a FrameLayout. Otherwise a non-FrameLayout root throws
      // ClassCastException here.
      FrameLayout background = (FrameLayout) rootView;

      // If both this text and the weekday text are absent, only this id is reported, because the
      // checks stop at the first failure.
      id = R.id.highTemp_textView_w17;
      TextView highTempTextViewW17 = ViewBindings.findChildViewById(rootView, id);
      if (highTempTextViewW17 == null) {
        break missingId;
      }

      id = R.id.location_textView_w17;
      TextView locationTextViewW17 = ViewBindings.findChildViewById(rootView, id);
      if (locationTextViewW17 == null) {
        break missingId;
      }

      id = R.id.lowTemp_textView_w17;
      TextView lowTempTextViewW17 = ViewBindings.findChildViewById(rootView, id);
      if (lowTempTextViewW17 == null) {
        break missingId;
      }

      id = R.id.summary_textView_w17;
      TextView summaryTextViewW17 = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextViewW17 == null) {
        break missingId;
      }

      id = R.id.weekday_textView_w17;
      TextView weekdayTextViewW17 = ViewBindings.findChildViewById(rootView, id);
      if (weekdayTextViewW17 == null) {
        break missingId;
      }

      id = R.id.windStatus_textView_w17;
      TextView windStatusTextViewW17 = ViewBindings.findChildViewById(rootView, id);
      if (windStatusTextViewW17 == null) {
        break missingId;
      }

      // The filter image may be null here. All other arguments were checked above.
      return new WidgetStyle17ChildBinding((FrameLayout) rootView, backgndFilterImageViewW17Child,
          backgndImageViewW17Child, background, highTempTextViewW17, locationTextViewW17,
          lowTempTextViewW17, summaryTextViewW17, weekdayTextViewW17, windStatusTextViewW17);
    }
    // id never refers to the optional filter image, since that lookup does not set id or break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
