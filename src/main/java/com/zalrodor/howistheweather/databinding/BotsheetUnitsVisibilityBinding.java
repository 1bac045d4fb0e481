/*
 * Binds the visibility-unit sheet: a swipe-to-dismiss root, one radio group and its km and mi
 * buttons, all looked up in bind so every field is non-null once a binding exists.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.wear.widget.SwipeDismissFrameLayout;

import com.zalrodor.howistheweather.R;

/**
 * Typed references for R.layout.botsheet_units_visibility: the root SwipeDismissFrameLayout and the views
 * its callers use.
 */
public final class BotsheetUnitsVisibilityBinding implements ViewBinding {
  /**
   * Private; callers reach the root through getRoot.
   */
  @NonNull
  private final SwipeDismissFrameLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton unitVisibilityKmRb;

  @NonNull
  public final RadioButton unitVisibilityMiRb;

  private BotsheetUnitsVisibilityBinding(@NonNull SwipeDismissFrameLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton unitVisibilityKmRb,
      @NonNull RadioButton unitVisibilityMiRb) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.unitVisibilityKmRb = unitVisibilityKmRb;
    this.unitVisibilityMiRb = unitVisibilityMiRb;
  }

  @Override
  @NonNull
  public SwipeDismissFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotsheetUnitsVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotsheetUnitsVisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself, so bind gets the layout root,
    // not the parent. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.botsheet_units_visibility, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotsheetUnitsVisibilityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so when a break leaves the block the error names the
    // first view that was not found.
    missingId: {
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.unit_visibility_km_rb;
      RadioButton unitVisibilityKmRb = ViewBindings.findChildViewById(rootView, id);
      if (unitVisibilityKmRb == null) {
        break missingId;
      }

      id = R.id.unit_visibility_mi_rb;
      RadioButton unitVisibilityMiRb = ViewBindings.findChildViewById(rootView, id);
      if (unitVisibilityMiRb == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a SwipeDismissFrameLayout.
      return new BotsheetUnitsVisibilityBinding((SwipeDismissFrameLayout) rootView, radioGroup,
          unitVisibilityKmRb, unitVisibilityMiRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
