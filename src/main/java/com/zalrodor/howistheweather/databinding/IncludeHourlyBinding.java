/*
 * Binds the include_hourly layout: a CardView root with ten required descendants, namely text
 * views, an icon, a divider and the two ConstraintLayouts infoCL and loadingCL. The inflate
 * overloads create the tree and both lead into bind. bind searches for each descendant by id in a
 * fixed order, stops at the first absent one and throws an exception naming its resource. A
 * returned instance holds non-null references to all eleven views for its whole life, since the
 * fields are final and set only by the private constructor.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class IncludeHourlyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconImageView;

  /**
   * infoCL and loadingCL must both exist in the layout; bind fails if either is missing.
   */
  @NonNull
  public final ConstraintLayout infoCL;

  @NonNull
  public final ConstraintLayout loadingCL;

  @NonNull
  public final TextView summaryTextView;

  @NonNull
  public final TextView tempTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView v3;

  @NonNull
  public final TextView v4;

  @NonNull
  public final TextView windStatusTextView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private IncludeHourlyBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull ImageView iconImageView, @NonNull ConstraintLayout infoCL,
      @NonNull ConstraintLayout loadingCL, @NonNull TextView summaryTextView,
      @NonNull TextView tempTextView, @NonNull TextView timeTextView, @NonNull TextView v3,
      @NonNull TextView v4, @NonNull TextView windStatusTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.iconImageView = iconImageView;
    this.infoCL = infoCL;
    this.loadingCL = loadingCL;
    this.summaryTextView = summaryTextView;
    this.tempTextView = tempTextView;
    this.timeTextView = timeTextView;
    this.v3 = v3;
    this.v4 = v4;
    this.windStatusTextView = windStatusTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, and the addView below does it instead. With
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.include_hourly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHourlyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and id is reassigned before each. For example, with
    // timeTextView absent, the break leaves id at R.id.timeTextView, and v3, v4 and
    // windStatusTextView are never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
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

      id = R.id.summaryTextView;
      TextView summaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextView == null) {
        break missingId;
      }

      id = R.id.tempTextView;
      TextView tempTextView = ViewBindings.findChildViewById(rootView, id);
      if (tempTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // The generic lookup result is cast to TextView on assignment. A view of another class under
      // id v3 therefore throws ClassCastException here instead of reaching the null check.
      id = R.id.v3;
      TextView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      TextView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.windStatusTextView;
      TextView windStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (windStatusTextView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the view handed to bind is a CardView.
      // That check comes only after all ten lookups succeed.
      return new IncludeHourlyBinding((CardView) rootView, divider, iconImageView, infoCL,
          loadingCL, summaryTextView, tempTextView, timeTextView, v3, v4, windStatusTextView);
    }
    // This converts the saved id into its resource name for the exception message; it is the only
    // failure path for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
