/*
 * Wraps the activity_opening layout, whose binding holds only its ConstraintLayout root because
 * bind looks up no child views.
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
 * A view binding implementation which doesn't perform any lookups.
 */
public final class ActivityOpeningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityOpeningBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added by addView only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_opening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpeningBinding bind(@NonNull View rootView) {
    // The argument is checked despite @NonNull, so a null root fails here with the message
    // rootView; a root of another type fails later with ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityOpeningBinding((ConstraintLayout) rootView);
  }
}
