/*
 * Binds the include_activity_widget_settings_3 layout, which needs only four views: batOptButton,
 * the enable switch, and the transparency seek bar with its text view. inflate creates the tree
 * and calls bind, and bind fills the constructor only after every lookup succeeds. Otherwise it
 * throws a NullPointerException naming the first absent id.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.customview.TrsButton;

public final class IncludeActivityWidgetSettings3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TrsButton batOptButton;

  @NonNull
  public final Switch enableOpenAppSwitch;

  @NonNull
  public final SeekBar transparencySeekbar;

  @NonNull
  public final TextView transparencyTextView;

  /**
   * Private; bind is the only caller and supplies views it has already checked.
   */
  private IncludeActivityWidgetSettings3Binding(@NonNull ConstraintLayout rootView,
      @NonNull TrsButton batOptButton, @NonNull Switch enableOpenAppSwitch,
      @NonNull SeekBar transparencySeekbar, @NonNull TextView transparencyTextView) {
    this.rootView = rootView;
    this.batOptButton = batOptButton;
    this.enableOpenAppSwitch = enableOpenAppSwitch;
    this.transparencySeekbar = transparencySeekbar;
    this.transparencyTextView = transparencyTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeActivityWidgetSettings3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeActivityWidgetSettings3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value, so bind receives this layout's
    // root rather than the parent; attaching then happens below, and only when asked.
    View root = inflater.inflate(R.layout.include_activity_widget_settings_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeActivityWidgetSettings3Binding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only batOptButton, or
      // whichever comes first, appears in the error.
      id = R.id.batOptButton;
      TrsButton batOptButton = ViewBindings.findChildViewById(rootView, id);
      if (batOptButton == null) {
        break missingId;
      }

      id = R.id.enableOpenAppSwitch;
      Switch enableOpenAppSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableOpenAppSwitch == null) {
        break missingId;
      }

      id = R.id.transparencySeekbar;
      SeekBar transparencySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (transparencySeekbar == null) {
        break missingId;
      }

      id = R.id.transparencyTextView;
      TextView transparencyTextView = ViewBindings.findChildViewById(rootView, id);
      if (transparencyTextView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast fails with ClassCastException.
      return new IncludeActivityWidgetSettings3Binding((ConstraintLayout) rootView, batOptButton,
          enableOpenAppSwitch, transparencySeekbar, transparencyTextView);
    }
    // id still holds the last value set before the break, which is the view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
