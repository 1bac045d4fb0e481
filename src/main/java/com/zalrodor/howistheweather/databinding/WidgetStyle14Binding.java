/*
 * Turns the widget_style_14 layout into typed view references: inflate builds the tree and bind
 * looks up nine child views by id, among them a ListView and a divider FrameLayout, with the root
 * FrameLayout reused as background. Lookups stop at the first view not found, and the exception
 * then names that view's resource id.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class WidgetStyle14Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgndImageViewW14;

  /**
   * Same FrameLayout as getRoot(); bind fills it by casting the root rather than by id.
   */
  @NonNull
  public final FrameLayout background;

  /**
   * findChildViewById is generic, so its result takes the type of the variable it is stored in; if
   * the view with this id is some other class, bind fails with ClassCastException at that
   * assignment instead of reporting it missing.
   */
  @NonNull
  public final FrameLayout dividerFrameLayoutW14;

  @NonNull
  public final TextView hourTextViewW14;

  @NonNull
  public final ImageView iconImageViewW14;

  @NonNull
  public final ListView listViewW14;

  @NonNull
  public final TextView locationTextViewW14;

  @NonNull
  public final TextView minuteTextViewW14;

  @NonNull
  public final TextView summaryTextViewW14;

  @NonNull
  public final TextView tempTextViewW14;

  /**
   * Only bind calls this, once each lookup has succeeded.
   */
  private WidgetStyle14Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgndImageViewW14, @NonNull FrameLayout background,
      @NonNull FrameLayout dividerFrameLayoutW14, @NonNull TextView hourTextViewW14,
      @NonNull ImageView iconImageViewW14, @NonNull ListView listViewW14,
      @NonNull TextView locationTextViewW14, @NonNull TextView minuteTextViewW14,
      @NonNull TextView summaryTextViewW14, @NonNull TextView tempTextViewW14) {
    this.rootView = rootView;
    this.backgndImageViewW14 = backgndImageViewW14;
    this.background = background;
    this.dividerFrameLayoutW14 = dividerFrameLayoutW14;
    this.hourTextViewW14 = hourTextViewW14;
    this.iconImageViewW14 = iconImageViewW14;
    this.listViewW14 = listViewW14;
    this.locationTextViewW14 = locationTextViewW14;
    this.minuteTextViewW14 = minuteTextViewW14;
    this.summaryTextViewW14 = summaryTextViewW14;
    this.tempTextViewW14 = tempTextViewW14;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no container, so the root gets no layout params
   * from a parent.
   */
  @NonNull
  public static WidgetStyle14Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for building the root's layout params; attachment happens separately
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_style_14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStyle14Binding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup control leaves this labeled block for the throw below, with id set to the
    // id just searched; the order here decides which view is reported when several are missing,
    // starting with backgnd_imageView_w14.
    missingId: {
      id = R.id.backgnd_imageView_w14;
      ImageView backgndImageViewW14 = ViewBindings.findChildViewById(rootView, id);
      if (backgndImageViewW14 == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.divider_frameLayout_w14;
      FrameLayout dividerFrameLayoutW14 = ViewBindings.findChildViewById(rootView, id);
      if (dividerFrameLayoutW14 == null) {
        break missingId;
      }

      id = R.id.hour_textView_w14;
      TextView hourTextViewW14 = ViewBindings.findChildViewById(rootView, id);
      if (hourTextViewW14 == null) {
        break missingId;
      }

      id = R.id.icon_imageView_w14;
      ImageView iconImageViewW14 = ViewBindings.findChildViewById(rootView, id);
      if (iconImageViewW14 == null) {
        break missingId;
      }

      id = R.id.listView_w14;
      ListView listViewW14 = ViewBindings.findChildViewById(rootView, id);
      if (listViewW14 == null) {
        break missingId;
      }

      id = R.id.location_textView_w14;
      TextView locationTextViewW14 = ViewBindings.findChildViewById(rootView, id);
      if (locationTextViewW14 == null) {
        break missingId;
      }

      id = R.id.minute_textView_w14;
      TextView minuteTextViewW14 = ViewBindings.findChildViewById(rootView, id);
      if (minuteTextViewW14 == null) {
        break missingId;
      }

      id = R.id.summary_textView_w14;
      TextView summaryTextViewW14 = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextViewW14 == null) {
        break missingId;
      }

      id = R.id.temp_textView_w14;
      TextView tempTextViewW14 = ViewBindings.findChildViewById(rootView, id);
      if (tempTextViewW14 == null) {
        break missingId;
      }

      return new WidgetStyle14Binding((FrameLayout) rootView, backgndImageViewW14, background,
          dividerFrameLayoutW14, hourTextViewW14, iconImageViewW14, listViewW14, locationTextViewW14,
          minuteTextViewW14, summaryTextViewW14, tempTextViewW14);
    }
    // Example: without a minute view the message is "Missing required view with ID:
    // com.zalrodor.howistheweather:id/minute_textView_w14".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
