/*
 * Binds the widget_style_16 layout. Its FrameLayout root holds nine required children: a
 * background image, a divider FrameLayout, hour and minute texts, an icon, a ListView, and
 * location, summary and temperature texts. Both inflate overloads funnel into bind. bind checks
 * the children in the same order as the fields and throws a NullPointerException naming the first
 * absent id. Otherwise it passes all ten references to the private constructor, so a returned
 * instance never holds a null. In this bind, unlike the other bindings shown, the root cast comes
 * after the first lookup rather than before it.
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

public final class WidgetStyle16Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgndImageViewW16;

  /**
   * Holds the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final FrameLayout dividerFrameLayoutW16;

  @NonNull
  public final TextView hourTextViewW16;

  @NonNull
  public final ImageView iconImageViewW16;

  @NonNull
  public final ListView listViewW16;

  @NonNull
  public final TextView locationTextViewW16;

  @NonNull
  public final TextView minuteTextViewW16;

  @NonNull
  public final TextView summaryTextViewW16;

  @NonNull
  public final TextView tempTextViewW16;

  private WidgetStyle16Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgndImageViewW16, @NonNull FrameLayout background,
      @NonNull FrameLayout dividerFrameLayoutW16, @NonNull TextView hourTextViewW16,
      @NonNull ImageView iconImageViewW16, @NonNull ListView listViewW16,
      @NonNull TextView locationTextViewW16, @NonNull TextView minuteTextViewW16,
      @NonNull TextView summaryTextViewW16, @NonNull TextView tempTextViewW16) {
    this.rootView = rootView;
    this.backgndImageViewW16 = backgndImageViewW16;
    this.background = background;
    this.dividerFrameLayoutW16 = dividerFrameLayoutW16;
    this.hourTextViewW16 = hourTextViewW16;
    this.iconImageViewW16 = iconImageViewW16;
    this.listViewW16 = listViewW16;
    this.locationTextViewW16 = locationTextViewW16;
    this.minuteTextViewW16 = minuteTextViewW16;
    this.summaryTextViewW16 = summaryTextViewW16;
    this.tempTextViewW16 = tempTextViewW16;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStyle16Binding inflate(@NonNull LayoutInflater inflater) {
    // The shorthand overload passes a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params, never attaching. The addView call below
    // performs any attachment, and it throws a NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.widget_style_16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStyle16Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This lookup precedes the root cast. A root lacking this image throws the missing-id
      // exception whatever its type. If the image exists but the root is not a FrameLayout, the
      // cast below throws ClassCastException.
      id = R.id.backgnd_imageView_w16;
      ImageView backgndImageViewW16 = ViewBindings.findChildViewById(rootView, id);
      if (backgndImageViewW16 == null) {
        break missingId;
      }

      // The cast cannot fail for the getRoot value once it passes here, because both refer to the
      // same view.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.divider_frameLayout_w16;
      // The result is assigned to FrameLayout without a checked cast at the call. A different view
      // type under this id throws ClassCastException here rather than reaching the null check.
      FrameLayout dividerFrameLayoutW16 = ViewBindings.findChildViewById(rootView, id);
      if (dividerFrameLayoutW16 == null) {
        break missingId;
      }

      id = R.id.hour_textView_w16;
      TextView hourTextViewW16 = ViewBindings.findChildViewById(rootView, id);
      if (hourTextViewW16 == null) {
        break missingId;
      }

      id = R.id.icon_imageView_w16;
      ImageView iconImageViewW16 = ViewBindings.findChildViewById(rootView, id);
      if (iconImageViewW16 == null) {
        break missingId;
      }

      id = R.id.listView_w16;
      // A ListView is required like the text views. Its absence aborts binding just as theirs
      // does.
      ListView listViewW16 = ViewBindings.findChildViewById(rootView, id);
      if (listViewW16 == null) {
        break missingId;
      }

      id = R.id.location_textView_w16;
      TextView locationTextViewW16 = ViewBindings.findChildViewById(rootView, id);
      if (locationTextViewW16 == null) {
        break missingId;
      }

      id = R.id.minute_textView_w16;
      TextView minuteTextViewW16 = ViewBindings.findChildViewById(rootView, id);
      if (minuteTextViewW16 == null) {
        break missingId;
      }

      id = R.id.summary_textView_w16;
      TextView summaryTextViewW16 = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextViewW16 == null) {
        break missingId;
      }

      id = R.id.temp_textView_w16;
      TextView tempTextViewW16 = ViewBindings.findChildViewById(rootView, id);
      if (tempTextViewW16 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new WidgetStyle16Binding((FrameLayout) rootView, backgndImageViewW16, background,
          dividerFrameLayoutW16, hourTextViewW16, iconImageViewW16, listViewW16,
          locationTextViewW16, minuteTextViewW16, summaryTextViewW16, tempTextViewW16);
    }
    // This runs only after a break. id then holds the value set just before that break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
