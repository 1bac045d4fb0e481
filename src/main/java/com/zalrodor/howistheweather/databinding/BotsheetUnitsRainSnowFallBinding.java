/*
 * Binds the botsheet_units_rain_snow_fall layout, holding its radio group, three unit radio
 * buttons, scroll view and further views in final fields. The inflate overloads create the view
 * tree and pass its root to bind, which finds each of the eight required ids in turn. Only when
 * all are present does bind call the private constructor; otherwise it throws naming the first
 * missing id.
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
 * The constructor is private, so bind is the sole way to build one and its checks always run
 * first.
 */
public final class BotsheetUnitsRainSnowFallBinding implements ViewBinding {
  @NonNull
  private final SwipeDismissFrameLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final RadioButton unitRainsnowfallCmRb;

  @NonNull
  public final RadioButton unitRainsnowfallInRb;

  @NonNull
  public final RadioButton unitRainsnowfallMmRb;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Stores the references as given; bind has already ensured each is non-null.
   */
  private BotsheetUnitsRainSnowFallBinding(@NonNull SwipeDismissFrameLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull NestedScrollView scrollView, @NonNull TextView tv1,
      @NonNull RadioButton unitRainsnowfallCmRb, @NonNull RadioButton unitRainsnowfallInRb,
      @NonNull RadioButton unitRainsnowfallMmRb, @NonNull View v1, @NonNull View v2) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.scrollView = scrollView;
    this.tv1 = tv1;
    this.unitRainsnowfallCmRb = unitRainsnowfallCmRb;
    this.unitRainsnowfallInRb = unitRainsnowfallInRb;
    this.unitRainsnowfallMmRb = unitRainsnowfallMmRb;
    this.v1 = v1;
    this.v2 = v2;
  }

  @Override
  @NonNull
  public SwipeDismissFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotsheetUnitsRainSnowFallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotsheetUnitsRainSnowFallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToParent false in the inflater call so the result is the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.botsheet_units_rain_snow_fall, parent, false);
    if (attachToParent) {
      // Requires a parent when attachToParent is true; a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotsheetUnitsRainSnowFallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the current lookup so that after a break it names the failing view; if
      // radioGroup is missing, id is R.id.radioGroup and the other seven searches never run.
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

      id = R.id.unit_rainsnowfall_cm_rb;
      // A view with this id that is not a RadioButton throws ClassCastException at this
      // assignment.
      RadioButton unitRainsnowfallCmRb = ViewBindings.findChildViewById(rootView, id);
      if (unitRainsnowfallCmRb == null) {
        break missingId;
      }

      id = R.id.unit_rainsnowfall_in_rb;
      RadioButton unitRainsnowfallInRb = ViewBindings.findChildViewById(rootView, id);
      if (unitRainsnowfallInRb == null) {
        break missingId;
      }

      id = R.id.unit_rainsnowfall_mm_rb;
      RadioButton unitRainsnowfallMmRb = ViewBindings.findChildViewById(rootView, id);
      if (unitRainsnowfallMmRb == null) {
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

      // Only reached when all eight views were found and the root is a SwipeDismissFrameLayout.
      return new BotsheetUnitsRainSnowFallBinding((SwipeDismissFrameLayout) rootView, radioGroup,
          scrollView, tv1, unitRainsnowfallCmRb, unitRainsnowfallInRb, unitRainsnowfallMmRb, v1, v2);
    }
    // Converts the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
