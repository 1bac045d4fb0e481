/*
 * Wraps a layout whose root is a FrameLayout holding seven ProgressBar children, all required. The
 * children run from an empty bar through six named levels up to hazardous. The inflate methods
 * always hand the inflated root to bind. bind looks up every bar by id in a fixed order and stops
 * at the first absent one with a NullPointerException naming it. Since nothing here is optional, a
 * returned binding has all seven fields non-null.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class IncludeWidgetProgressbarAqiBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as FrameLayout, so callers get the concrete container type
   * without casting.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The seven bars are only held here. This class never sets their progress, visibility or colour,
   * so each bar shows whatever the layout or its callers give it.
   */
  @NonNull
  public final ProgressBar aqiEmptyProgressBarW11;

  @NonNull
  public final ProgressBar aqiGoodProgressBarW11;

  @NonNull
  public final ProgressBar aqiHazardousProgressBarW11;

  @NonNull
  public final ProgressBar aqiModerateProgressBarW11;

  @NonNull
  public final ProgressBar aqiUnhealthyProgressBarW11;

  @NonNull
  public final ProgressBar aqiUnhealthySensitiveProgressBarW11;

  @NonNull
  public final ProgressBar aqiVeryUnhealthyProgressBarW11;

  private IncludeWidgetProgressbarAqiBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar aqiEmptyProgressBarW11, @NonNull ProgressBar aqiGoodProgressBarW11,
      @NonNull ProgressBar aqiHazardousProgressBarW11,
      @NonNull ProgressBar aqiModerateProgressBarW11,
      @NonNull ProgressBar aqiUnhealthyProgressBarW11,
      @NonNull ProgressBar aqiUnhealthySensitiveProgressBarW11,
      @NonNull ProgressBar aqiVeryUnhealthyProgressBarW11) {
    this.rootView = rootView;
    this.aqiEmptyProgressBarW11 = aqiEmptyProgressBarW11;
    this.aqiGoodProgressBarW11 = aqiGoodProgressBarW11;
    this.aqiHazardousProgressBarW11 = aqiHazardousProgressBarW11;
    this.aqiModerateProgressBarW11 = aqiModerateProgressBarW11;
    this.aqiUnhealthyProgressBarW11 = aqiUnhealthyProgressBarW11;
    this.aqiUnhealthySensitiveProgressBarW11 = aqiUnhealthySensitiveProgressBarW11;
    this.aqiVeryUnhealthyProgressBarW11 = aqiVeryUnhealthyProgressBarW11;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root is not attached, and its layout_ attributes have no
   * container to turn them into layout params.
   */
  @NonNull
  public static IncludeWidgetProgressbarAqiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so it returns this layout's root rather than parent,
   * which bind needs. A true attachToParent calls addView on parent, so parent must be non-null in
   * that case.
   */
  @NonNull
  public static IncludeWidgetProgressbarAqiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_widget_progressbar_aqi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWidgetProgressbarAqiBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the single throw below, carrying the
    // id it searched in id.
    missingId: {
      // The order of these lookups decides the error. For example, if both the moderate and the
      // very unhealthy bars are absent, the break after the moderate lookup leaves id at its
      // value. The message then names the moderate bar, and the later lookups never run.
      id = R.id.aqi_empty_progressBar_w11;
      ProgressBar aqiEmptyProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
      if (aqiEmptyProgressBarW11 == null) {
        break missingId;
      }

      id = R.id.aqi_good_progressBar_w11;
      ProgressBar aqiGoodProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
      if (aqiGoodProgressBarW11 == null) {
        break missingId;
      }

      id = R.id.aqi_hazardous_progressBar_w11;
      ProgressBar aqiHazardousProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
      if (aqiHazardousProgressBarW11 == null) {
        break missingId;
      }

      id = R.id.aqi_moderate_progressBar_w11;
      ProgressBar aqiModerateProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
      if (aqiModerateProgressBarW11 == null) {
        break missingId;
      }

      id = R.id.aqi_unhealthy_progressBar_w11;
      ProgressBar aqiUnhealthyProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
      if (aqiUnhealthyProgressBarW11 == null) {
        break missingId;
      }

      id = R.id.aqi_unhealthy_sensitive_progressBar_w11;
      ProgressBar aqiUnhealthySensitiveProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
      if (aqiUnhealthySensitiveProgressBarW11 == null) {
        break missingId;
      }

      id = R.id.aqi_very_unhealthy_progressBar_w11;
      ProgressBar aqiVeryUnhealthyProgressBarW11 = ViewBindings.findChildViewById(rootView, id);
      if (aqiVeryUnhealthyProgressBarW11 == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all seven lookups succeed. A root of another type
      // therefore reports a missing bar first if one is absent, and otherwise fails here with a
      // ClassCastException.
      return new IncludeWidgetProgressbarAqiBinding((FrameLayout) rootView, aqiEmptyProgressBarW11,
          aqiGoodProgressBarW11, aqiHazardousProgressBarW11, aqiModerateProgressBarW11,
          aqiUnhealthyProgressBarW11, aqiUnhealthySensitiveProgressBarW11,
          aqiVeryUnhealthyProgressBarW11);
    }
    // getResourceName gives the id's package:type/entry name, so the message identifies the bar by
    // name rather than by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
