/*
 * Wraps the root of the second widget apply include layout with no child view fields. inflate
 * creates the tree and bind only casts its root.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalrodor.howistheweather.R;

/**
 * Typed references for R.layout.include_activity_widget_apply_2: the root ConstraintLayout.
 */
public final class IncludeActivityWidgetApply2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private IncludeActivityWidgetApply2Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeActivityWidgetApply2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeActivityWidgetApply2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; addView does it, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.include_activity_widget_apply_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeActivityWidgetApply2Binding bind(@NonNull View rootView) {
    // Performs no child lookups, so any ConstraintLayout root is accepted and any other root type
    // causes a ClassCastException.
    return new IncludeActivityWidgetApply2Binding((ConstraintLayout) rootView);
  }
}
