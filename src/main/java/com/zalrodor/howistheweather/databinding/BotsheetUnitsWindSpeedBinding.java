/*
 * Binds the wind-speed unit sheet: a swipe-to-dismiss root, one radio group and its kmh, mph and
 * ms buttons. Each is required, so a layout without one fails in bind instead of at first use.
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
 * Typed references for R.layout.botsheet_units_wind_speed: the root SwipeDismissFrameLayout and the views
 * its callers use.
 */
public final class BotsheetUnitsWindSpeedBinding implements ViewBinding {
  @NonNull
  private final SwipeDismissFrameLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton unitWindspeedKmhRb;

  @NonNull
  public final RadioButton unitWindspeedMphRb;

  @NonNull
  public final RadioButton unitWindspeedMsRb;

  private BotsheetUnitsWindSpeedBinding(@NonNull SwipeDismissFrameLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton unitWindspeedKmhRb,
      @NonNull RadioButton unitWindspeedMphRb, @NonNull RadioButton unitWindspeedMsRb) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.unitWindspeedKmhRb = unitWindspeedKmhRb;
    this.unitWindspeedMphRb = unitWindspeedMphRb;
    this.unitWindspeedMsRb = unitWindspeedMsRb;
  }

  @Override
  @NonNull
  public SwipeDismissFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotsheetUnitsWindSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes have no parent to apply to and the
    // view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotsheetUnitsWindSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is never passed as the attach target; it is added by hand below so that bind
    // still sees the inflated root.
    View root = inflater.inflate(R.layout.botsheet_units_wind_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotsheetUnitsWindSpeedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: a layout missing both the mph and the ms button reports mph
    // only.
    missingId: {
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.unit_windspeed_kmh_rb;
      RadioButton unitWindspeedKmhRb = ViewBindings.findChildViewById(rootView, id);
      if (unitWindspeedKmhRb == null) {
        break missingId;
      }

      id = R.id.unit_windspeed_mph_rb;
      RadioButton unitWindspeedMphRb = ViewBindings.findChildViewById(rootView, id);
      if (unitWindspeedMphRb == null) {
        break missingId;
      }

      id = R.id.unit_windspeed_ms_rb;
      RadioButton unitWindspeedMsRb = ViewBindings.findChildViewById(rootView, id);
      if (unitWindspeedMsRb == null) {
        break missingId;
      }

      // Only this path builds a binding; the cast fails with ClassCastException if the root is not
      // a SwipeDismissFrameLayout.
      return new BotsheetUnitsWindSpeedBinding((SwipeDismissFrameLayout) rootView, radioGroup,
          unitWindspeedKmhRb, unitWindspeedMphRb, unitWindspeedMsRb);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
