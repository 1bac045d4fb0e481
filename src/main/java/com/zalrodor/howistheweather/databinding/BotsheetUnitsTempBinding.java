/*
 * Binds the botsheet_units_temp layout, exposing a radio group, two unit radio buttons, a scroll
 * view and further views as typed final fields. Both inflate overloads funnel into bind, which
 * resolves seven ids in order and builds the object only when every one is found. A missing id
 * makes bind throw with that id's resource name, so a returned binding is always complete.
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
 * Instances exist only through bind, since the constructor is private.
 */
public final class BotsheetUnitsTempBinding implements ViewBinding {
  @NonNull
  private final SwipeDismissFrameLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final RadioButton unitTempCelsiusRb;

  @NonNull
  public final RadioButton unitTempFahrenheitRb;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Takes the seven lookups plus the root and stores them unchanged.
   */
  private BotsheetUnitsTempBinding(@NonNull SwipeDismissFrameLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull NestedScrollView scrollView, @NonNull TextView tv1,
      @NonNull RadioButton unitTempCelsiusRb, @NonNull RadioButton unitTempFahrenheitRb,
      @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.unitTempCelsiusRb = unitTempCelsiusRb;
    this.unitTempFahrenheitRb = unitTempFahrenheitRb;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public SwipeDismissFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotsheetUnitsTempBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view without parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotsheetUnitsTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root, which bind can cast.
    View root = inflater.inflate(R.layout.botsheet_units_temp, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotsheetUnitsTempBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its search so the code after the block can name the failure; if
      // only unit_temp_fahrenheit_rb is absent, id ends as R.id.unit_temp_fahrenheit_rb.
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

      id = R.id.unit_temp_celsius_rb;
      RadioButton unitTempCelsiusRb = ViewBindings.findChildViewById(rootView, id);
      if (unitTempCelsiusRb == null) {
        break missingId;
      }

      id = R.id.unit_temp_fahrenheit_rb;
      RadioButton unitTempFahrenheitRb = ViewBindings.findChildViewById(rootView, id);
      if (unitTempFahrenheitRb == null) {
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

      // Reached only when all seven lookups succeeded; the cast fails if the root is not a
      // SwipeDismissFrameLayout.
      return new BotsheetUnitsTempBinding((SwipeDismissFrameLayout) rootView, radioGroup, scrollView,
          tv1, unitTempCelsiusRb, unitTempFahrenheitRb, v1, v2);
    }
    // Gives the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
