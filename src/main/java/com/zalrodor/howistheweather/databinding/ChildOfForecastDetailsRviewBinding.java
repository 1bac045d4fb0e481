/*
 * Binds the child_of_forecast_details_rview layout's views to typed final fields: an icon, several
 * text views, and four ConstraintLayout children. inflate passes the inflated root to bind. bind
 * verifies nine children in a fixed order before constructing the binding. A failed lookup ends
 * bind with a NullPointerException naming the first missing id, so a constructed instance has all
 * nine fields plus the root set.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class ChildOfForecastDetailsRviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView mainTitleTextView;

  @NonNull
  public final ConstraintLayout marginBottom;

  @NonNull
  public final ConstraintLayout marginTop;

  /**
   * This is a child found by id under the root. It is a different field from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final TextView unitTextView;

  @NonNull
  public final ConstraintLayout v2;

  @NonNull
  public final TextView valueTextView;

  @NonNull
  public final TextView valueTitleTextView;

  private ChildOfForecastDetailsRviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImageView, @NonNull TextView mainTitleTextView,
      @NonNull ConstraintLayout marginBottom, @NonNull ConstraintLayout marginTop,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull TextView unitTextView,
      @NonNull ConstraintLayout v2, @NonNull TextView valueTextView,
      @NonNull TextView valueTitleTextView) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.mainTitleTextView = mainTitleTextView;
    this.marginBottom = marginBottom;
    this.marginTop = marginTop;
    this.rootConstraintLayout = rootConstraintLayout;
    this.unitTextView = unitTextView;
    this.v2 = v2;
    this.valueTextView = valueTextView;
    this.valueTitleTextView = valueTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildOfForecastDetailsRviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildOfForecastDetailsRviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates unattached and then attaches through addView when asked; attachToParent
    // set to true with a null parent throws there.
    View root = inflater.inflate(R.layout.child_of_forecast_details_rview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildOfForecastDetailsRviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The nine checks run in field order, and each writes id before its lookup, so the code after
    // the block sees the id of the first failure. For example, if iconImageView, mainTitleTextView
    // and marginBottom are present but marginTop is missing, id is R.id.marginTop and the other
    // five are never looked up.
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.mainTitleTextView;
      TextView mainTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleTextView == null) {
        break missingId;
      }

      id = R.id.marginBottom;
      // Each ConstraintLayout-typed assignment casts the found view, so a view with this id of
      // another class throws ClassCastException instead of being reported as missing.
      ConstraintLayout marginBottom = ViewBindings.findChildViewById(rootView, id);
      if (marginBottom == null) {
        break missingId;
      }

      id = R.id.marginTop;
      ConstraintLayout marginTop = ViewBindings.findChildViewById(rootView, id);
      if (marginTop == null) {
        break missingId;
      }

      id = R.id.rootConstraintLayout;
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.unitTextView;
      TextView unitTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitTextView == null) {
        break missingId;
      }

      id = R.id.v2;
      ConstraintLayout v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      id = R.id.valueTitleTextView;
      TextView valueTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTitleTextView == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws after all nine
      // lookups have succeeded.
      return new ChildOfForecastDetailsRviewBinding((ConstraintLayout) rootView, iconImageView,
          mainTitleTextView, marginBottom, marginTop, rootConstraintLayout, unitTextView,
          v2, valueTextView, valueTitleTextView);
    }
    // Produces a name like "com.zalrodor.howistheweather:id/v2". An id unknown to the resources
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that handle a malformed layout must catch NullPointerException, since that is the
    // only failure thrown here for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
