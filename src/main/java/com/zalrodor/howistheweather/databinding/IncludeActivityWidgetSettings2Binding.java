/*
 * Gives typed access to the six required views of the include_activity_widget_settings_2 layout: a
 * CardView with its TemplateView, batOptButton, the enable switch, and the transparency seek bar
 * with its text view. Both inflate overloads route through bind. bind finds each view by id and
 * only then constructs the binding, so every public field is non-null. The layout root must be a
 * ConstraintLayout and is what getRoot returns.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.customview.TrsButton;
import com.google.android.ads.nativetemplates.TemplateView;

public final class IncludeActivityWidgetSettings2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adsCardView;

  @NonNull
  public final TemplateView adsTemplateView;

  @NonNull
  public final TrsButton batOptButton;

  @NonNull
  public final Switch enableOpenAppSwitch;

  @NonNull
  public final SeekBar transparencySeekbar;

  @NonNull
  public final TextView transparencyTextView;

  /**
   * Reached only from bind, after all six views have been found.
   */
  private IncludeActivityWidgetSettings2Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adsCardView, @NonNull TemplateView adsTemplateView,
      @NonNull TrsButton batOptButton, @NonNull Switch enableOpenAppSwitch,
      @NonNull SeekBar transparencySeekbar, @NonNull TextView transparencyTextView) {
    this.rootView = rootView;
    this.adsCardView = adsCardView;
    this.adsTemplateView = adsTemplateView;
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
  public static IncludeActivityWidgetSettings2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeActivityWidgetSettings2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root itself, even when a
    // parent is given for layout params.
    View root = inflater.inflate(R.layout.include_activity_widget_settings_2, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeActivityWidgetSettings2Binding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // not found. For example, with the CardView present but the TemplateView absent, the error
      // names adsTemplateView.
      id = R.id.adsCardView;
      CardView adsCardView = ViewBindings.findChildViewById(rootView, id);
      if (adsCardView == null) {
        break missingId;
      }

      id = R.id.adsTemplateView;
      TemplateView adsTemplateView = ViewBindings.findChildViewById(rootView, id);
      if (adsTemplateView == null) {
        break missingId;
      }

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

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new IncludeActivityWidgetSettings2Binding((ConstraintLayout) rootView, adsCardView,
          adsTemplateView, batOptButton, enableOpenAppSwitch, transparencySeekbar,
          transparencyTextView);
    }
    // Converts the failing id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
