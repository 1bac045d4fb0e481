/*
 * Binds the child_of_noti_styles_vp2 layout, a CardView root with seven required descendants, to
 * typed final fields. Each path, whether inflate with or without a parent or a direct bind on an
 * existing view, goes through bind. bind resolves the ids one by one and throws
 * NullPointerException naming the first id it cannot find. An instance exists only if every view
 * was found, so callers can use any field without a null check.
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

public final class ChildOfNotiStylesVp2Binding implements ViewBinding {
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
   * Reachable only from bind, which guarantees that the non-null annotations hold for every
   * argument.
   */
  private ChildOfNotiStylesVp2Binding(@NonNull CardView rootView,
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
  public static ChildOfNotiStylesVp2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card is returned unattached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildOfNotiStylesVp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards. Passing true would make
    // inflate return the parent, and bind would then look for ids under the wrong view. A null
    // parent is accepted here, but only together with attachToParent false.
    View root = inflater.inflate(R.layout.child_of_noti_styles_vp2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildOfNotiStylesVp2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of checks decides which id is reported. For example, if both checkbox and v5 are
    // missing, the loop breaks at R.id.checkbox first, so v5 is never looked up.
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

      // The root is cast only after every lookup succeeds. A root that is not a CardView fails
      // here with ClassCastException, not with the missing-view message.
      return new ChildOfNotiStylesVp2Binding((CardView) rootView, checkbox, imageView,
          progressbar, subscribeConstraintLayout, v3, v4, v5);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into the full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
