/*
 * Binds a row of date, sunrise, sunset, moonrise and moonset texts plus the two plain views view1
 * and view2 on a ConstraintLayout root. bind looks up all seven children in a fixed order and
 * throws on the first one absent.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

/**
 * Typed references for R.layout.child_rview_calendar: the root ConstraintLayout and the views
 * its callers use.
 */
public final class ChildRviewCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView moonriseTextView;

  @NonNull
  public final TextView moonsetTextView;

  @NonNull
  public final TextView sunriseTextView;

  @NonNull
  public final TextView sunsetTextView;

  /**
   * view1 and view2 are typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ChildRviewCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTextView, @NonNull TextView moonriseTextView,
      @NonNull TextView moonsetTextView, @NonNull TextView sunriseTextView,
      @NonNull TextView sunsetTextView, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.moonriseTextView = moonriseTextView;
    this.moonsetTextView = moonsetTextView;
    this.sunriseTextView = sunriseTextView;
    this.sunsetTextView = sunsetTextView;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildRviewCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add the row to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildRviewCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never inflated straight into the parent; it is added by hand below, so bind gets the row
    // root. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.child_rview_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildRviewCalendarBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the seven lookups, so leaving the block early reports
    // exactly the first missing view, e.g. dateTextView present but moonriseTextView absent names
    // moonriseTextView.
    missingId: {
      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.moonriseTextView;
      TextView moonriseTextView = ViewBindings.findChildViewById(rootView, id);
      if (moonriseTextView == null) {
        break missingId;
      }

      id = R.id.moonsetTextView;
      TextView moonsetTextView = ViewBindings.findChildViewById(rootView, id);
      if (moonsetTextView == null) {
        break missingId;
      }

      id = R.id.sunriseTextView;
      TextView sunriseTextView = ViewBindings.findChildViewById(rootView, id);
      if (sunriseTextView == null) {
        break missingId;
      }

      id = R.id.sunsetTextView;
      TextView sunsetTextView = ViewBindings.findChildViewById(rootView, id);
      if (sunsetTextView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ChildRviewCalendarBinding((ConstraintLayout) rootView, dateTextView,
          moonriseTextView, moonsetTextView, sunriseTextView, sunsetTextView, view1, view2);
    }
    // Reached only through a break; getResourceName gives the full package:type/name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
