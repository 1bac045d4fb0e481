/*
 * Turns the widget_style_13 layout into typed view references. The inflate methods build the view
 * tree from the layout resource and hand its root to bind. bind finds nine child views by id,
 * reuses the root FrameLayout itself as background, and passes everything to the private
 * constructor. Lookups run in a fixed order and stop at the first absent view, which is reported
 * by its resource name in a NullPointerException.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class WidgetStyle13Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgndFilterImageViewW13;

  @NonNull
  public final ImageView backgndImageViewW13;

  /**
   * Not looked up by id: bind assigns the root itself here, so background and getRoot() return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final TextView highTempTextViewW13;

  @NonNull
  public final ImageView iconImageViewW13;

  @NonNull
  public final ProgressBar loadingProgressbarW13;

  @NonNull
  public final TextView lowTempTextViewW13;

  @NonNull
  public final TextView summaryTextViewW13;

  @NonNull
  public final TextView tempTextViewW13;

  @NonNull
  public final TextView timeTextViewW13;

  private WidgetStyle13Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgndFilterImageViewW13, @NonNull ImageView backgndImageViewW13,
      @NonNull FrameLayout background, @NonNull TextView highTempTextViewW13,
      @NonNull ImageView iconImageViewW13, @NonNull ProgressBar loadingProgressbarW13,
      @NonNull TextView lowTempTextViewW13, @NonNull TextView summaryTextViewW13,
      @NonNull TextView tempTextViewW13, @NonNull TextView timeTextViewW13) {
    this.rootView = rootView;
    this.backgndFilterImageViewW13 = backgndFilterImageViewW13;
    this.backgndImageViewW13 = backgndImageViewW13;
    this.background = background;
    this.highTempTextViewW13 = highTempTextViewW13;
    this.iconImageViewW13 = iconImageViewW13;
    this.loadingProgressbarW13 = loadingProgressbarW13;
    this.lowTempTextViewW13 = lowTempTextViewW13;
    this.summaryTextViewW13 = summaryTextViewW13;
    this.tempTextViewW13 = tempTextViewW13;
    this.timeTextViewW13 = timeTextViewW13;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, the same as inflate(inflater, null, false), so the
   * root gets no layout params from a container.
   */
  @NonNull
  public static WidgetStyle13Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root from its
    // layout attributes; attaching stays false here and is done by the explicit addView below.
    View root = inflater.inflate(R.layout.widget_style_13, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStyle13Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below while id still holds
    // the id just searched, so the exception names the first missing view in this order,
    // backgndFilter_imageView_w13 first and time_textView_w13 last.
    missingId: {
      id = R.id.backgndFilter_imageView_w13;
      ImageView backgndFilterImageViewW13 = ViewBindings.findChildViewById(rootView, id);
      if (backgndFilterImageViewW13 == null) {
        break missingId;
      }

      id = R.id.backgnd_imageView_w13;
      ImageView backgndImageViewW13 = ViewBindings.findChildViewById(rootView, id);
      if (backgndImageViewW13 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.highTemp_textView_w13;
      TextView highTempTextViewW13 = ViewBindings.findChildViewById(rootView, id);
      if (highTempTextViewW13 == null) {
        break missingId;
      }

      id = R.id.icon_imageView_w13;
      ImageView iconImageViewW13 = ViewBindings.findChildViewById(rootView, id);
      if (iconImageViewW13 == null) {
        break missingId;
      }

      id = R.id.loading_progressbar_w13;
      ProgressBar loadingProgressbarW13 = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbarW13 == null) {
        break missingId;
      }

      id = R.id.lowTemp_textView_w13;
      TextView lowTempTextViewW13 = ViewBindings.findChildViewById(rootView, id);
      if (lowTempTextViewW13 == null) {
        break missingId;
      }

      id = R.id.summary_textView_w13;
      TextView summaryTextViewW13 = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextViewW13 == null) {
        break missingId;
      }

      id = R.id.temp_textView_w13;
      TextView tempTextViewW13 = ViewBindings.findChildViewById(rootView, id);
      if (tempTextViewW13 == null) {
        break missingId;
      }

      id = R.id.time_textView_w13;
      TextView timeTextViewW13 = ViewBindings.findChildViewById(rootView, id);
      if (timeTextViewW13 == null) {
        break missingId;
      }

      return new WidgetStyle13Binding((FrameLayout) rootView, backgndFilterImageViewW13,
          backgndImageViewW13, background, highTempTextViewW13, iconImageViewW13,
          loadingProgressbarW13, lowTempTextViewW13, summaryTextViewW13, tempTextViewW13,
          timeTextViewW13);
    }
    // getResourceName gives the full name, so a missing time view yields "Missing required view
    // with ID: com.zalrodor.howistheweather:id/time_textView_w13".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
