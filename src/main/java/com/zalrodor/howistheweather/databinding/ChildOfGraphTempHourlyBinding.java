/*
 * Holds direct references to the views of the child_of_graph_temp_hourly layout. Both inflate
 * overloads build the view tree and pass its root to bind, which can also be called on a tree
 * inflated elsewhere. bind finds five required descendants by id and hands them, with the root, to
 * the private constructor. If any of them is absent it throws, so a returned instance always has
 * every field set.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class ChildOfGraphTempHourlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView drawableCardView;

  @NonNull
  public final ConstraintLayout paddingConstraintLayout;

  @NonNull
  public final View v1;

  @NonNull
  public final TextView valueTimeTextView;

  @NonNull
  public final TextView valueUpTextView;

  private ChildOfGraphTempHourlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView drawableCardView, @NonNull ConstraintLayout paddingConstraintLayout,
      @NonNull View v1, @NonNull TextView valueTimeTextView, @NonNull TextView valueUpTextView) {
    this.rootView = rootView;
    this.drawableCardView = drawableCardView;
    this.paddingConstraintLayout = paddingConstraintLayout;
    this.v1 = v1;
    this.valueTimeTextView = valueTimeTextView;
    this.valueUpTextView = valueUpTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildOfGraphTempHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no layout parameters from a container,
    // so callers must add getRoot() to a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildOfGraphTempHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so parent only supplies layout parameters and the addView below
    // does the attaching. If attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.child_of_graph_temp_hourly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildOfGraphTempHourlyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out leaves it naming the first missing view. For
    // example, if valueTimeTextView is absent, id is R.id.valueTimeTextView and valueUpTextView is
    // never searched.
    missingId: {
      id = R.id.drawableCardView;
      CardView drawableCardView = ViewBindings.findChildViewById(rootView, id);
      if (drawableCardView == null) {
        break missingId;
      }

      id = R.id.paddingConstraintLayout;
      ConstraintLayout paddingConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (paddingConstraintLayout == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.valueTimeTextView;
      TextView valueTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTimeTextView == null) {
        break missingId;
      }

      id = R.id.valueUpTextView;
      TextView valueUpTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueUpTextView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ChildOfGraphTempHourlyBinding((ConstraintLayout) rootView, drawableCardView,
          paddingConstraintLayout, v1, valueTimeTextView, valueUpTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
