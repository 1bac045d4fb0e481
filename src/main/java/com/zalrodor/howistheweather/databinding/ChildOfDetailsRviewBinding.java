/*
 * Binds the child_of_details_rview layout's views to typed final fields: text views, an icon
 * image, and a nested ConstraintLayout. Callers inflate through inflate, which passes the root to
 * bind. bind resolves each child by id and calls the private constructor only when every lookup
 * succeeds. The first missing id is reported in a thrown NullPointerException.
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

public final class ChildOfDetailsRviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dotTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView unitTextView;

  @NonNull
  public final ConstraintLayout v1;

  @NonNull
  public final TextView valueTextView;

  private ChildOfDetailsRviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dotTextView, @NonNull ImageView iconImageView,
      @NonNull TextView titleTextView, @NonNull TextView unitTextView,
      @NonNull ConstraintLayout v1, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.dotTextView = dotTextView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
    this.unitTextView = unitTextView;
    this.v1 = v1;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildOfDetailsRviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are ignored and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildOfDetailsRviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView does it when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.child_of_details_rview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildOfDetailsRviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in field order, each storing its id first. A miss breaks out with id naming
    // that view. For example, if dotTextView and iconImageView are found but titleTextView is not,
    // the message names titleTextView and the last three are never looked up.
    missingId: {
      id = R.id.dotTextView;
      TextView dotTextView = ViewBindings.findChildViewById(rootView, id);
      if (dotTextView == null) {
        break missingId;
      }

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

      id = R.id.v1;
      // The typed assignment casts the found view, so a v1 that is not a ConstraintLayout throws
      // ClassCastException here rather than reaching the null check.
      ConstraintLayout v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ConstraintLayout. This holds separately
      // from the v1 child.
      return new ChildOfDetailsRviewBinding((ConstraintLayout) rootView, dotTextView, iconImageView,
          titleTextView, unitTextView, v1, valueTextView);
    }
    // This is reached only via break. The resource name is used in the message so the failing view
    // can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
