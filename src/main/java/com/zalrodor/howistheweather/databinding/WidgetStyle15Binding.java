/*
 * Turns the widget_style_15 layout into typed view references, laid out like the style 14 binding.
 * inflate builds the tree, and bind finds nine child views by id, including a ListView and a
 * divider FrameLayout. The root FrameLayout is kept as both root and background. The first view
 * not found ends the lookups and is named in a NullPointerException; otherwise the private
 * constructor stores every reference.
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

public final class WidgetStyle15Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgndImageViewW15;

  /**
   * Identical to getRoot(); bind assigns it from the cast root, with no id lookup.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final FrameLayout dividerFrameLayoutW15;

  @NonNull
  public final TextView hourTextViewW15;

  @NonNull
  public final ImageView iconImageViewW15;

  /**
   * Its type comes from this declaration, since findChildViewById returns whatever type the
   * receiving variable has; a view of another class under listView_w15 raises ClassCastException
   * in bind.
   */
  @NonNull
  public final ListView listViewW15;

  @NonNull
  public final TextView locationTextViewW15;

  @NonNull
  public final TextView minuteTextViewW15;

  @NonNull
  public final TextView summaryTextViewW15;

  @NonNull
  public final TextView tempTextViewW15;

  /**
   * Reached only from bind after all nine lookups return non-null.
   */
  private WidgetStyle15Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgndImageViewW15, @NonNull FrameLayout background,
      @NonNull FrameLayout dividerFrameLayoutW15, @NonNull TextView hourTextViewW15,
      @NonNull ImageView iconImageViewW15, @NonNull ListView listViewW15,
      @NonNull TextView locationTextViewW15, @NonNull TextView minuteTextViewW15,
      @NonNull TextView summaryTextViewW15, @NonNull TextView tempTextViewW15) {
    this.rootView = rootView;
    this.backgndImageViewW15 = backgndImageViewW15;
    this.background = background;
    this.dividerFrameLayoutW15 = dividerFrameLayoutW15;
    this.hourTextViewW15 = hourTextViewW15;
    this.iconImageViewW15 = iconImageViewW15;
    this.listViewW15 = listViewW15;
    this.locationTextViewW15 = locationTextViewW15;
    this.minuteTextViewW15 = minuteTextViewW15;
    this.summaryTextViewW15 = summaryTextViewW15;
    this.tempTextViewW15 = tempTextViewW15;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, exactly inflate(inflater, null, false).
   */
  @NonNull
  public static WidgetStyle15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root gets layout params from its
    // attributes; adding it to the parent is a separate step below that requires parent non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_style_15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStyle15Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks to the throw after this block with id left at the
    // failed id, so with several views absent the one earliest in this order is reported, from
    // backgnd_imageView_w15 first to temp_textView_w15 last.
    missingId: {
      id = R.id.backgnd_imageView_w15;
      ImageView backgndImageViewW15 = ViewBindings.findChildViewById(rootView, id);
      if (backgndImageViewW15 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.divider_frameLayout_w15;
      FrameLayout dividerFrameLayoutW15 = ViewBindings.findChildViewById(rootView, id);
      if (dividerFrameLayoutW15 == null) {
        break missingId;
      }

      id = R.id.hour_textView_w15;
      TextView hourTextViewW15 = ViewBindings.findChildViewById(rootView, id);
      if (hourTextViewW15 == null) {
        break missingId;
      }

      id = R.id.icon_imageView_w15;
      ImageView iconImageViewW15 = ViewBindings.findChildViewById(rootView, id);
      if (iconImageViewW15 == null) {
        break missingId;
      }

      id = R.id.listView_w15;
      ListView listViewW15 = ViewBindings.findChildViewById(rootView, id);
      if (listViewW15 == null) {
        break missingId;
      }

      id = R.id.location_textView_w15;
      TextView locationTextViewW15 = ViewBindings.findChildViewById(rootView, id);
      if (locationTextViewW15 == null) {
        break missingId;
      }

      id = R.id.minute_textView_w15;
      TextView minuteTextViewW15 = ViewBindings.findChildViewById(rootView, id);
      if (minuteTextViewW15 == null) {
        break missingId;
      }

      id = R.id.summary_textView_w15;
      TextView summaryTextViewW15 = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextViewW15 == null) {
        break missingId;
      }

      id = R.id.temp_textView_w15;
      TextView tempTextViewW15 = ViewBindings.findChildViewById(rootView, id);
      if (tempTextViewW15 == null) {
        break missingId;
      }

      return new WidgetStyle15Binding((FrameLayout) rootView, backgndImageViewW15, background,
          dividerFrameLayoutW15, hourTextViewW15, iconImageViewW15, listViewW15, locationTextViewW15,
          minuteTextViewW15, summaryTextViewW15, tempTextViewW15);
    }
    // For a missing hour view this gives "Missing required view with ID:
    // com.zalrodor.howistheweather:id/hour_textView_w15".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
