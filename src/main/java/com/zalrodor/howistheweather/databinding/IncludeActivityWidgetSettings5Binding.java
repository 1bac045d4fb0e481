/*
 * Binds the include_activity_widget_settings_5 layout, which needs only batOptButton and the
 * enable switch. inflate builds the tree and hands its root to bind. bind fills the private
 * constructor only when both views are found and otherwise throws a NullPointerException naming
 * the missing id.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.customview.TrsButton;

public final class IncludeActivityWidgetSettings5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TrsButton batOptButton;

  @NonNull
  public final Switch enableOpenAppSwitch;

  private IncludeActivityWidgetSettings5Binding(@NonNull ConstraintLayout rootView,
      @NonNull TrsButton batOptButton, @NonNull Switch enableOpenAppSwitch) {
    this.rootView = rootView;
    this.batOptButton = batOptButton;
    this.enableOpenAppSwitch = enableOpenAppSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeActivityWidgetSettings5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeActivityWidgetSettings5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.include_activity_widget_settings_5, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeActivityWidgetSettings5Binding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it naming the absent view. For example, if
      // the button exists but the switch does not, the message names enableOpenAppSwitch.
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

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new IncludeActivityWidgetSettings5Binding((ConstraintLayout) rootView, batOptButton,
          enableOpenAppSwitch);
    }
    // The resource name, in package:id/entry form, makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
