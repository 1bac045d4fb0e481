/*
 * Binds one row layout: a ConstraintLayout root holding a required button and text view, looked up
 * once so callers never search the view tree again.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

/**
 * Typed references for R.layout.child_rview_button_only_text: the root ConstraintLayout and the views
 * its callers use.
 */
public final class ChildRviewButtonOnlyTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView textView;

  private ChildRviewButtonOnlyTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildRviewButtonOnlyTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the row is unattached, and any layout params from its XML root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildRviewButtonOnlyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached first so bind receives the row itself; attaching afterwards keeps the
    // same result as the parent-less path.
    View root = inflater.inflate(R.layout.child_rview_button_only_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildRviewButtonOnlyTextBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break reports the view whose lookup just failed.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ChildRviewButtonOnlyTextBinding((ConstraintLayout) rootView, button, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
