/*
 * Gives typed access to the views of one details row layout. inflate creates the tree and hands
 * its root to bind. bind checks seven children in declaration order and constructs the binding
 * only when all are present. Otherwise it throws, naming the first id it could not find. No state
 * is kept beyond the final view references.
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

/**
 * Typed references for R.layout.child_rview_details: the root ConstraintLayout and the views
 * its callers use.
 */
public final class ChildRviewDetailsBinding implements ViewBinding {
  /**
   * Private backing for getRoot, typed as ConstraintLayout so callers can use layout-specific
   * methods without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView unitTextView;

  @NonNull
  public final TextView valueTextView;

  @NonNull
  public final TextView valueTitleTextView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Reachable only from bind, which guarantees every argument is non-null.
   */
  private ChildRviewDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImageView, @NonNull TextView titleTextView,
      @NonNull TextView unitTextView, @NonNull TextView valueTextView,
      @NonNull TextView valueTitleTextView, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
    this.unitTextView = unitTextView;
    this.valueTextView = valueTextView;
    this.valueTitleTextView = valueTitleTextView;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildRviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildRviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned detached. With true it is added through
    // parent.addView, so a null parent is only valid in the false case. The inflater itself is
    // never asked to attach.
    View root = inflater.inflate(R.layout.child_rview_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildRviewDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Because it lives outside the block, a break leaves
    // it at the first missing view: with iconImageView, titleTextView and unitTextView found but
    // valueTextView missing, the message names valueTextView.
    int id;
    missingId: {
      // Lookups run in this order, and only the first failure is reported even if later ids are
      // also missing.
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.unitTextView;
      TextView unitTextView = ViewBindings.findChildViewById(rootView, id);
      if (unitTextView == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ChildRviewDetailsBinding((ConstraintLayout) rootView, iconImageView, titleTextView,
          unitTextView, valueTextView, valueTitleTextView, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
