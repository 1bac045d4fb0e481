/*
 * Binds the child_of_themes_vp2 layout, whose CardView root must contain seven views. Their ids
 * and field types match those of ChildOfNotiStylesVp2Binding, but the views come from a separate
 * layout resource. Both inflate overloads inflate the layout and then call bind. bind looks the
 * ids up in a fixed order and either returns a fully populated binding or throws naming the first
 * missing id.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class ChildOfThemesVp2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ConstraintLayout subscribeConstraintLayout;

  @NonNull
  public final View v3;

  @NonNull
  public final ImageView v4;

  @NonNull
  public final TextView v5;

  /**
   * Private, so instances cannot be created with unchecked views; bind supplies them all.
   */
  private ChildOfThemesVp2Binding(@NonNull CardView rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView imageView, @NonNull ProgressBar progressbar,
      @NonNull ConstraintLayout subscribeConstraintLayout, @NonNull View v3, @NonNull ImageView v4,
      @NonNull TextView v5) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imageView = imageView;
    this.progressbar = progressbar;
    this.subscribeConstraintLayout = subscribeConstraintLayout;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildOfThemesVp2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's layout_ attributes get no parent LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildOfThemesVp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the card itself. With true, LayoutInflater would return the
    // parent, and both the lookups and the CardView cast in bind would act on the wrong view.
    View root = inflater.inflate(R.layout.child_of_themes_vp2, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildOfThemesVp2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block exits with id set to the first failed lookup. Example: a layout missing only
    // subscribeConstraintLayout passes the first three checks, then breaks with id equal to
    // R.id.subscribeConstraintLayout.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.subscribeConstraintLayout;
      ConstraintLayout subscribeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscribeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      ImageView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      TextView v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all seven views have
      // been found.
      return new ChildOfThemesVp2Binding((CardView) rootView, checkbox, imageView,
          progressbar, subscribeConstraintLayout, v3, v4, v5);
    }
    // Resolves the failing id to its resource name for the exception text. The @NonNull return is
    // never null because this path always throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
