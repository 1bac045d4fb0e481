/*
 * Binds the botsheet_units_barometer layout, exposing a radio group, six unit radio buttons, a
 * scroll view and further views as typed fields. Callers inflate with an inflater, optionally
 * adding the result to a parent, or pass an existing root to bind; every path ends in bind. bind
 * checks eleven ids in turn and builds the object only when all exist, otherwise it throws with
 * the name of the first missing id. Fields never change after construction, so one instance stays
 * tied to the view tree it was bound to.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.wear.widget.SwipeDismissFrameLayout;

import com.zalrodor.howistheweather.R;

/**
 * Immutable holder; the private constructor leaves bind as the only way to obtain one.
 */
public final class BotsheetUnitsBarometerBinding implements ViewBinding {
  @NonNull
  private final SwipeDismissFrameLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final RadioButton unitBarometerHpaRb;

  @NonNull
  public final RadioButton unitBarometerInhgRb;

  @NonNull
  public final RadioButton unitBarometerMbarRb;

  @NonNull
  public final RadioButton unitBarometerMmhgRb;

  @NonNull
  public final RadioButton unitBarometerPaRb;

  @NonNull
  public final RadioButton unitBarometerPsiRb;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Assigns each argument to its field without validation, since bind already guarantees none is
   * null.
   */
  private BotsheetUnitsBarometerBinding(@NonNull SwipeDismissFrameLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull NestedScrollView scrollView, @NonNull TextView tv1,
      @NonNull RadioButton unitBarometerHpaRb, @NonNull RadioButton unitBarometerInhgRb,
      @NonNull RadioButton unitBarometerMbarRb, @NonNull RadioButton unitBarometerMmhgRb,
      @NonNull RadioButton unitBarometerPaRb, @NonNull RadioButton unitBarometerPsiRb,
      @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.unitBarometerHpaRb = unitBarometerHpaRb;
    this.unitBarometerInhgRb = unitBarometerInhgRb;
    this.unitBarometerMbarRb = unitBarometerMbarRb;
    this.unitBarometerMmhgRb = unitBarometerMmhgRb;
    this.unitBarometerPaRb = unitBarometerPaRb;
    this.unitBarometerPsiRb = unitBarometerPsiRb;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public SwipeDismissFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotsheetUnitsBarometerBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotsheetUnitsBarometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach, so the returned view is the layout root; attaching, if asked
    // for, follows as a separate step.
    View root = inflater.inflate(R.layout.botsheet_units_barometer, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotsheetUnitsBarometerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before every search is what lets the code after the block report the right
      // view; if only unit_barometer_psi_rb were absent, ten lookups would succeed and id would
      // end as R.id.unit_barometer_psi_rb.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.unit_barometer_hpa_rb;
      // A view with this id that is not a RadioButton throws ClassCastException at this assignment
      // instead of being treated as missing.
      RadioButton unitBarometerHpaRb = ViewBindings.findChildViewById(rootView, id);
      if (unitBarometerHpaRb == null) {
        break missingId;
      }

      id = R.id.unit_barometer_inhg_rb;
      RadioButton unitBarometerInhgRb = ViewBindings.findChildViewById(rootView, id);
      if (unitBarometerInhgRb == null) {
        break missingId;
      }

      id = R.id.unit_barometer_mbar_rb;
      RadioButton unitBarometerMbarRb = ViewBindings.findChildViewById(rootView, id);
      if (unitBarometerMbarRb == null) {
        break missingId;
      }

      id = R.id.unit_barometer_mmhg_rb;
      RadioButton unitBarometerMmhgRb = ViewBindings.findChildViewById(rootView, id);
      if (unitBarometerMmhgRb == null) {
        break missingId;
      }

      id = R.id.unit_barometer_pa_rb;
      RadioButton unitBarometerPaRb = ViewBindings.findChildViewById(rootView, id);
      if (unitBarometerPaRb == null) {
        break missingId;
      }

      id = R.id.unit_barometer_psi_rb;
      RadioButton unitBarometerPsiRb = ViewBindings.findChildViewById(rootView, id);
      if (unitBarometerPsiRb == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast also requires the root to be a
      // SwipeDismissFrameLayout.
      return new BotsheetUnitsBarometerBinding((SwipeDismissFrameLayout) rootView, radioGroup,
          scrollView, tv1, unitBarometerHpaRb, unitBarometerInhgRb, unitBarometerMbarRb,
          unitBarometerMmhgRb, unitBarometerPaRb, unitBarometerPsiRb, v1, v2);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so callers catching it must use that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
