/*
 * Gives typed access to the views of the layout R.layout.include_botsheet_settings_whats_new.
 * inflate builds the hierarchy and passes the root to bind. bind requires three ids, accepts two
 * ConstraintLayout lookups that may be absent, and throws for the first required id it cannot
 * find.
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
 * A view binding class for the layout {@code include_botsheet_settings_whats_new.xml}.
 */
public final class IncludeBotsheetSettingsWhatsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView v1;

  /**
   * Null whenever the layout has no view with this id; bind stores the lookup result without a
   * check.
   */
  @Nullable
  public final ConstraintLayout v1x;

  @NonNull
  public final View v2;

  @Nullable
  public final ConstraintLayout v2x;

  @NonNull
  public final ImageView v3;

  private IncludeBotsheetSettingsWhatsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView v1, @Nullable ConstraintLayout v1x, @NonNull View v2,
      @Nullable ConstraintLayout v2x, @NonNull ImageView v3) {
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
  public static IncludeBotsheetSettingsWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBotsheetSettingsWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is left to addView below, so the returned
    // view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.include_botsheet_settings_whats_new, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBotsheetSettingsWhatsNewBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block without returning means a required view was absent, and id
    // names it.
    missingId: {
      id = R.id.v1;
      TextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      ConstraintLayout v1x = ViewBindings.findChildViewById(rootView, R.id.v1x);

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      ConstraintLayout v2x = ViewBindings.findChildViewById(rootView, R.id.v2x);

      id = R.id.v3;
      ImageView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      return new IncludeBotsheetSettingsWhatsNewBinding((ConstraintLayout) rootView, v1, v1x, v2,
          v2x, v3);
    }
    // Runs only after a break; id is the required id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
