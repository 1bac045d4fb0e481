/*
 * Holds typed references to the views of the widget_style_15_child layout: a LinearLayout root, a
 * divider LinearLayout, an icon and four text views. Both inflate overloads end in bind. bind
 * looks up each required child by id in a fixed order. It then either returns a fully populated
 * instance or throws, naming the first id it could not find. The constructor is private and bind
 * is its only caller, so every field is non-null once an instance exists, and the fields are
 * final.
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

public final class WidgetStyle15ChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. The root itself is exposed under this name rather than being searched
   * for as a child.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final LinearLayout dividerFrameLayoutW15Child;

  @NonNull
  public final ImageView iconImageViewW15Child;

  @NonNull
  public final TextView summary1TextViewW15Child;

  @NonNull
  public final TextView summary2TextViewW15Child;

  @NonNull
  public final TextView tempTextViewW15Child;

  @NonNull
  public final TextView weekdayTextViewW15Child;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument can be null here.
   */
  private WidgetStyle15ChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull LinearLayout dividerFrameLayoutW15Child,
      @NonNull ImageView iconImageViewW15Child, @NonNull TextView summary1TextViewW15Child,
      @NonNull TextView summary2TextViewW15Child, @NonNull TextView tempTextViewW15Child,
      @NonNull TextView weekdayTextViewW15Child) {
    this.rootView = rootView;
    this.background = background;
    this.dividerFrameLayoutW15Child = dividerFrameLayoutW15Child;
    this.iconImageViewW15Child = iconImageViewW15Child;
    this.summary1TextViewW15Child = summary1TextViewW15Child;
    this.summary2TextViewW15Child = summary2TextViewW15Child;
    this.tempTextViewW15Child = tempTextViewW15Child;
    this.weekdayTextViewW15Child = weekdayTextViewW15Child;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStyle15ChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach. The root comes back detached, and the inflater has no
    // parent from which to build layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle15ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in the inflater call. When attachToParent is true, addView attaches
    // the root instead, so parent must be non-null in that case or a NullPointerException is
    // thrown.
    View root = inflater.inflate(R.layout.widget_style_15_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStyle15ChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException before any missing child can be reported.
      LinearLayout background = (LinearLayout) rootView;

      // The checks run in this order. If both the icon and the temperature view are absent, the
      // exception names only the icon id.
      id = R.id.divider_frameLayout_w15_child;
      // findChildViewById is generic and its result is not checked where it is returned. A view of
      // another type under this id throws ClassCastException at this assignment instead of
      // returning null.
      LinearLayout dividerFrameLayoutW15Child = ViewBindings.findChildViewById(rootView, id);
      if (dividerFrameLayoutW15Child == null) {
        break missingId;
      }

      id = R.id.icon_imageView_w15_child;
      ImageView iconImageViewW15Child = ViewBindings.findChildViewById(rootView, id);
      if (iconImageViewW15Child == null) {
        break missingId;
      }

      id = R.id.summary1_textView_w15_child;
      TextView summary1TextViewW15Child = ViewBindings.findChildViewById(rootView, id);
      if (summary1TextViewW15Child == null) {
        break missingId;
      }

      id = R.id.summary2_textView_w15_child;
      TextView summary2TextViewW15Child = ViewBindings.findChildViewById(rootView, id);
      if (summary2TextViewW15Child == null) {
        break missingId;
      }

      id = R.id.temp_textView_w15_child;
      TextView tempTextViewW15Child = ViewBindings.findChildViewById(rootView, id);
      if (tempTextViewW15Child == null) {
        break missingId;
      }

      id = R.id.weekday_textView_w15_child;
      TextView weekdayTextViewW15Child = ViewBindings.findChildViewById(rootView, id);
      if (weekdayTextViewW15Child == null) {
        break missingId;
      }

      return new WidgetStyle15ChildBinding((LinearLayout) rootView, background,
          dividerFrameLayoutW15Child, iconImageViewW15Child, summary1TextViewW15Child,
          summary2TextViewW15Child, tempTextViewW15Child, weekdayTextViewW15Child);
    }
    // Converts the numeric id into its readable package:type/entry resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
