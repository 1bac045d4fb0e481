/*
 * Gives typed access to the views of one hourly row layout. The inflate overloads build the tree
 * and pass it to bind. bind looks up six required children in sequence and creates the instance
 * only if none is missing. A missing child produces an exception carrying that child's resource
 * name, so layout and field names must stay in step.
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
 * Typed references for R.layout.child_rview_hourly: the root ConstraintLayout and the views
 * its callers use.
 */
public final class ChildRviewHourlyBinding implements ViewBinding {
  /**
   * Backing field for getRoot, typed so callers get a ConstraintLayout directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView summaryTextView;

  @NonNull
  public final TextView tempTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ChildRviewHourlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImageView, @NonNull TextView summaryTextView,
      @NonNull TextView tempTextView, @NonNull TextView timeTextView, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.iconImageView = iconImageView;
    this.summaryTextView = summaryTextView;
    this.tempTextView = tempTextView;
    this.timeTextView = timeTextView;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildRviewHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildRviewHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent, if given, only sets layout parameters, and
    // addView does the attaching. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.child_rview_hourly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildRviewHourlyBinding bind(@NonNull View rootView) {
    // Set before each lookup and read after the block. If iconImageView and summaryTextView are
    // present but tempTextView is not, the message reports tempTextView.
    int id;
    missingId: {
      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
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

      // The view given to bind must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ChildRviewHourlyBinding((ConstraintLayout) rootView, iconImageView,
          summaryTextView, tempTextView, timeTextView, view1, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
