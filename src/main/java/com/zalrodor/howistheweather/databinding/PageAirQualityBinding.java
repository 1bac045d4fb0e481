/*
 * Gives typed access to the air quality page, whose root is a BoxInsetLayout rather than a
 * ConstraintLayout. inflate builds the tree and passes it to bind. bind looks up the progress bar
 * and three text views in order and throws on the first one missing. Successful bindings keep
 * those references fixed.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.wear.widget.BoxInsetLayout;

import com.zalrodor.howistheweather.R;

/**
 * Typed references for R.layout.page_air_quality: the root BoxInsetLayout and the views
 * its callers use.
 */
public final class PageAirQualityBinding implements ViewBinding {
  /**
   * Typed as BoxInsetLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final BoxInsetLayout rootView;

  @NonNull
  public final ProgressBar aqiProgressBar;

  @NonNull
  public final TextView aqiDescTextView;

  @NonNull
  public final TextView aqiTitleTextView;

  @NonNull
  public final TextView aqiValueTextView;

  private PageAirQualityBinding(@NonNull BoxInsetLayout rootView,
      @NonNull ProgressBar aqiProgressBar, @NonNull TextView aqiDescTextView,
      @NonNull TextView aqiTitleTextView, @NonNull TextView aqiValueTextView) {
    this.rootView = rootView;
    this.aqiProgressBar = aqiProgressBar;
    this.aqiDescTextView = aqiDescTextView;
    this.aqiTitleTextView = aqiTitleTextView;
    this.aqiValueTextView = aqiValueTextView;
  }

  @Override
  @NonNull
  public BoxInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout parameters; attaching goes through addView, which
    // fails on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.page_air_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageAirQualityBinding bind(@NonNull View rootView) {
    // Left outside the labeled block so the failing id is known afterwards. If aqiProgressBar is
    // found and aqiDescTextView is not, the exception names aqiDescTextView.
    int id;
    missingId: {
      id = R.id.aqiProgressBar;
      ProgressBar aqiProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (aqiProgressBar == null) {
        break missingId;
      }

      id = R.id.aqiDescTextView;
      TextView aqiDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (aqiDescTextView == null) {
        break missingId;
      }

      id = R.id.aqiTitleTextView;
      TextView aqiTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (aqiTitleTextView == null) {
        break missingId;
      }

      id = R.id.aqiValueTextView;
      TextView aqiValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (aqiValueTextView == null) {
        break missingId;
      }

      // The root passed to bind must be a BoxInsetLayout, or this cast throws ClassCastException.
      return new PageAirQualityBinding((BoxInsetLayout) rootView, aqiProgressBar, aqiDescTextView,
          aqiTitleTextView, aqiValueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
