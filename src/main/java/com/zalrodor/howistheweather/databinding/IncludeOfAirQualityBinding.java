/*
 * Binds the include_of_air_quality layout: a CardView root plus eighteen required descendants.
 * These are pollutant and index text views, two ConstraintLayouts, a FrameLayout, two plain views
 * and two GridLayouts. Both inflate overloads produce a view tree and hand its root to bind, which
 * finds every descendant by id in declaration order. The instance is constructed only when all of
 * them are present. The first missing id stops the search and becomes a NullPointerException
 * naming that resource, so a partly populated binding is never returned.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class IncludeOfAirQualityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView airPollutionLevelTextView;

  /**
   * This field is typed FrameLayout, so the view with id aqiFrameLayout must be a FrameLayout or a
   * subclass of it.
   */
  @NonNull
  public final FrameLayout aqiFrameLayout;

  @NonNull
  public final TextView aqiTextView;

  @NonNull
  public final TextView coTextView;

  @NonNull
  public final TextView healthImplicationsTextView;

  @NonNull
  public final ConstraintLayout infoCL;

  @NonNull
  public final ConstraintLayout loadingCL;

  @NonNull
  public final TextView localProviderTextView;

  @NonNull
  public final TextView no2TextView;

  @NonNull
  public final TextView o3TextView;

  @NonNull
  public final TextView pm10TextView;

  @NonNull
  public final TextView pm25TextView;

  @NonNull
  public final TextView so2TextView;

  @NonNull
  public final View v1;

  /**
   * v2 and v4 are declared as GridLayout, so bind needs those ids to resolve to GridLayout
   * instances, while v1 and v3 accept any View.
   */
  @NonNull
  public final GridLayout v2;

  @NonNull
  public final View v3;

  @NonNull
  public final GridLayout v4;

  @NonNull
  public final TextView waqiTextView;

  /**
   * Takes nineteen views in the same order as the fields. bind supplies them after checking each
   * for null, so the constructor itself does no validation.
   */
  private IncludeOfAirQualityBinding(@NonNull CardView rootView,
      @NonNull TextView airPollutionLevelTextView, @NonNull FrameLayout aqiFrameLayout,
      @NonNull TextView aqiTextView, @NonNull TextView coTextView,
      @NonNull TextView healthImplicationsTextView, @NonNull ConstraintLayout infoCL,
      @NonNull ConstraintLayout loadingCL, @NonNull TextView localProviderTextView,
      @NonNull TextView no2TextView, @NonNull TextView o3TextView, @NonNull TextView pm10TextView,
      @NonNull TextView pm25TextView, @NonNull TextView so2TextView, @NonNull View v1,
      @NonNull GridLayout v2, @NonNull View v3, @NonNull GridLayout v4,
      @NonNull TextView waqiTextView) {
    this.rootView = rootView;
    this.airPollutionLevelTextView = airPollutionLevelTextView;
    this.aqiFrameLayout = aqiFrameLayout;
    this.aqiTextView = aqiTextView;
    this.coTextView = coTextView;
    this.healthImplicationsTextView = healthImplicationsTextView;
    this.infoCL = infoCL;
    this.loadingCL = loadingCL;
    this.localProviderTextView = localProviderTextView;
    this.no2TextView = no2TextView;
    this.o3TextView = o3TextView;
    this.pm10TextView = pm10TextView;
    this.pm25TextView = pm25TextView;
    this.so2TextView = so2TextView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.waqiTextView = waqiTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOfAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root stays detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOfAirQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. attachToParent true relies on the addView call
    // below and so requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_of_air_quality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOfAirQualityBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if o3TextView is missing, the nine lookups before it succeed and id becomes
    // R.id.o3TextView. The null check then breaks out, and the eight later views, pm10TextView
    // through waqiTextView, are never searched.
    missingId: {
      id = R.id.airPollutionLevelTextView;
      TextView airPollutionLevelTextView = ViewBindings.findChildViewById(rootView, id);
      if (airPollutionLevelTextView == null) {
        break missingId;
      }

      id = R.id.aqiFrameLayout;
      // The generic lookup result is cast to the declared type on assignment. A view of the wrong
      // class under this id throws ClassCastException rather than taking the null branch.
      FrameLayout aqiFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (aqiFrameLayout == null) {
        break missingId;
      }

      id = R.id.aqiTextView;
      TextView aqiTextView = ViewBindings.findChildViewById(rootView, id);
      if (aqiTextView == null) {
        break missingId;
      }

      id = R.id.coTextView;
      TextView coTextView = ViewBindings.findChildViewById(rootView, id);
      if (coTextView == null) {
        break missingId;
      }

      id = R.id.healthImplicationsTextView;
      TextView healthImplicationsTextView = ViewBindings.findChildViewById(rootView, id);
      if (healthImplicationsTextView == null) {
        break missingId;
      }

      id = R.id.infoCL;
      ConstraintLayout infoCL = ViewBindings.findChildViewById(rootView, id);
      if (infoCL == null) {
        break missingId;
      }

      id = R.id.loadingCL;
      ConstraintLayout loadingCL = ViewBindings.findChildViewById(rootView, id);
      if (loadingCL == null) {
        break missingId;
      }

      id = R.id.localProviderTextView;
      TextView localProviderTextView = ViewBindings.findChildViewById(rootView, id);
      if (localProviderTextView == null) {
        break missingId;
      }

      id = R.id.no2TextView;
      TextView no2TextView = ViewBindings.findChildViewById(rootView, id);
      if (no2TextView == null) {
        break missingId;
      }

      id = R.id.o3TextView;
      TextView o3TextView = ViewBindings.findChildViewById(rootView, id);
      if (o3TextView == null) {
        break missingId;
      }

      id = R.id.pm10TextView;
      TextView pm10TextView = ViewBindings.findChildViewById(rootView, id);
      if (pm10TextView == null) {
        break missingId;
      }

      id = R.id.pm25TextView;
      TextView pm25TextView = ViewBindings.findChildViewById(rootView, id);
      if (pm25TextView == null) {
        break missingId;
      }

      id = R.id.so2TextView;
      TextView so2TextView = ViewBindings.findChildViewById(rootView, id);
      if (so2TextView == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      // A view with id v2 that is not a GridLayout fails the implicit cast here; only a view that
      // is truly missing reaches the break.
      GridLayout v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      GridLayout v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.waqiTextView;
      TextView waqiTextView = ViewBindings.findChildViewById(rootView, id);
      if (waqiTextView == null) {
        break missingId;
      }

      // The root cast is the last check, so a tree whose root is not a CardView still runs all
      // eighteen lookups before failing with ClassCastException.
      return new IncludeOfAirQualityBinding((CardView) rootView, airPollutionLevelTextView,
          aqiFrameLayout, aqiTextView, coTextView, healthImplicationsTextView, infoCL, loadingCL,
          localProviderTextView, no2TextView, o3TextView, pm10TextView, pm25TextView, so2TextView,
          v1, v2, v3, v4, waqiTextView);
    }
    // The message carries the resource name of the recorded id, which is the view whose lookup
    // returned null, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
