/*
 * Binds the include_botsheet_alert layout to three required views, v1, v2 and v3, and two optional
 * ConstraintLayout containers, v1x and v2x. inflate builds the tree and calls bind. bind throws if
 * any required view is absent but stores null for a missing optional one. Code using v1x or v2x
 * must therefore check for null, while the other fields are always set.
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

public final class IncludeBotsheetAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView v1;

  /**
   * Nullable, unlike the required views; callers must check it before use.
   */
  @Nullable
  public final ConstraintLayout v1x;

  /**
   * Typed as plain View, so any kind of view carrying the v2 id is accepted.
   */
  @NonNull
  public final View v2;

  @Nullable
  public final ConstraintLayout v2x;

  @NonNull
  public final ImageView v3;

  private IncludeBotsheetAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView v1, @Nullable ConstraintLayout v1x,
      @NonNull View v2, @Nullable ConstraintLayout v2x,
      @NonNull ImageView v3) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v1x = v1x;
    this.v2 = v2;
    this.v2x = v2x;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBotsheetAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBotsheetAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; attaching is done separately below.
    View root = inflater.inflate(R.layout.include_botsheet_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBotsheetAlertBinding bind(@NonNull View rootView) {
    // Look up each required view in order; the first missing one breaks out and is reported.
    // The v1x and v2x containers are optional and may be null.
    int id;
    missingId: {
      id = R.id.v1;
      TextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // No id assignment or null check here, so a missing v1x never triggers the error and id
      // still names v1.
      ConstraintLayout v1x = ViewBindings.findChildViewById(rootView, R.id.v1x);

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      ConstraintLayout v2x = ViewBindings.findChildViewById(rootView, R.id.v2x);

      // If v3 is missing, id is R.id.v3 at the break, and the message names v3 even when v1x and
      // v2x were both null.
      id = R.id.v3;
      ImageView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new IncludeBotsheetAlertBinding((ConstraintLayout) rootView, v1,
          v1x, v2, v2x, v3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
