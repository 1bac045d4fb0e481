/*
 * Binds the botsheet_units layout, exposing five buttons, a scroll view, a text view and two plain
 * views as final fields. Inflation and direct binding both end in bind, which resolves nine ids
 * one by one and constructs the object only once all are found. If any id is absent, bind throws
 * with that id's resource name, so a returned binding never holds a null reference.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.wear.widget.SwipeDismissFrameLayout;

import com.zalrodor.howistheweather.R;

/**
 * Created only by bind through the private constructor; fields are public and final for direct
 * access.
 */
public final class BotsheetUnitsBinding implements ViewBinding {
  @NonNull
  private final SwipeDismissFrameLayout rootView;

  @NonNull
  public final Button barometerButton;

  @NonNull
  public final Button rainSnowFallButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button tempButton;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final Button visibilityButton;

  @NonNull
  public final Button windSpeedButton;

  /**
   * Copies the already checked references; no lookups or null checks happen here.
   */
  private BotsheetUnitsBinding(@NonNull SwipeDismissFrameLayout rootView,
      @NonNull Button barometerButton, @NonNull Button rainSnowFallButton,
      @NonNull NestedScrollView scrollView, @NonNull Button tempButton, @NonNull TextView tv1,
      @NonNull View v1, @NonNull View v2, @NonNull Button visibilityButton,
      @NonNull Button windSpeedButton) {
    this.rootView = rootView;
    this.barometerButton = barometerButton;
    this.rainSnowFallButton = rainSnowFallButton;
    this.scrollView = scrollView;
    this.tempButton = tempButton;
    this.tv1 = tv1;
    this.v1 = v1;
    this.v2 = v2;
    this.visibilityButton = visibilityButton;
    this.windSpeedButton = windSpeedButton;
  }

  @Override
  @NonNull
  public SwipeDismissFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotsheetUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a standalone view that the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotsheetUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching guarantees the inflater hands back the layout root, which bind
    // then casts.
    View root = inflater.inflate(R.layout.botsheet_units, parent, false);
    if (attachToParent) {
      // An attachToParent of true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotsheetUnitsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigning id before the search keeps the failing id available after the break; with
      // barometerButton missing, id stays R.id.barometerButton and the remaining eight lookups are
      // skipped.
      id = R.id.barometerButton;
      Button barometerButton = ViewBindings.findChildViewById(rootView, id);
      if (barometerButton == null) {
        break missingId;
      }

      id = R.id.rainSnowFallButton;
      Button rainSnowFallButton = ViewBindings.findChildViewById(rootView, id);
      if (rainSnowFallButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tempButton;
      Button tempButton = ViewBindings.findChildViewById(rootView, id);
      if (tempButton == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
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

      id = R.id.visibilityButton;
      Button visibilityButton = ViewBindings.findChildViewById(rootView, id);
      if (visibilityButton == null) {
        break missingId;
      }

      id = R.id.windSpeedButton;
      Button windSpeedButton = ViewBindings.findChildViewById(rootView, id);
      if (windSpeedButton == null) {
        break missingId;
      }

      // Reached only with all nine views found.
      return new BotsheetUnitsBinding((SwipeDismissFrameLayout) rootView, barometerButton,
          rainSnowFallButton, scrollView, tempButton, tv1, v1, v2, visibilityButton,
          windSpeedButton);
    }
    // Turns the numeric id into its package:type/entry name, for example one ending in
    // id/barometerButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
