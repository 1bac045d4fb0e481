/*
 * Wraps a layout whose root is a ConstraintLayout, keeping direct references to its child views so
 * callers avoid repeated lookups. Callers either use one of the inflate methods, which both end in
 * bind, or pass an already inflated view straight to bind. bind looks up each child by id and
 * fails fast with a NullPointerException naming the first required id it cannot find. Only the two
 * ConstraintLayout children may come back empty without an error.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class IncludeSetupWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null whenever the bound layout has no view with R.id.cl1, and the same holds for cl2 below;
   * bind does not check either one, so test them before use.
   */
  @Nullable
  public final ConstraintLayout cl1;

  @Nullable
  public final ConstraintLayout cl2;

  @NonNull
  public final FloatingActionButton nextFAB;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final TextView welcomeTextView;

  private IncludeSetupWelcomeBinding(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout cl1, @Nullable ConstraintLayout cl2,
      @NonNull FloatingActionButton nextFAB, @NonNull View v1, @NonNull View v2,
      @NonNull TextView welcomeTextView) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.nextFAB = nextFAB;
    this.v1 = v1;
    this.v2 = v2;
    this.welcomeTextView = welcomeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_ attributes get no container to build layout params
   * from, and the view is left detached.
   */
  @NonNull
  public static IncludeSetupWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout root rather than the
   * parent, and bind gets the view it expects. Attaching is then done by addView. parent is
   * dereferenced, so it must be non-null when attachToParent is true.
   */
  @NonNull
  public static IncludeSetupWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_setup_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSetupWelcomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed required lookup break out to the throw below, with id
    // still holding the id just searched. One error path then serves every view.
    missingId: {
      // cl1 and cl2 are optional and may be null
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, R.id.cl1);

      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, R.id.cl2);

      // id is assigned only from here on, so an absent cl1 or cl2 can never reach the throw.
      // Lookups run in order: if both v1 and v2 are absent, the break after the v1 lookup leaves
      // id at R.id.v1, and v2 is never searched.
      id = R.id.nextFAB;
      FloatingActionButton nextFAB = ViewBindings.findChildViewById(rootView, id);
      if (nextFAB == null) {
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

      id = R.id.welcomeTextView;
      TextView welcomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextView == null) {
        break missingId;
      }

      // The cast is unchecked. A root that is not a ConstraintLayout fails here with a
      // ClassCastException even when every child was found.
      return new IncludeSetupWelcomeBinding((ConstraintLayout) rootView, cl1, cl2, nextFAB, v1, v2,
          welcomeTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
