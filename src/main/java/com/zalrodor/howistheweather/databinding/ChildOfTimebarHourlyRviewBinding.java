/*
 * Binds the child_of_timebar_hourly_rview layout, whose CardView root must contain a CheckBox, an
 * ImageView and two TextViews. Both inflate overloads delegate to bind. bind finds each view by
 * id, throws NullPointerException with the name of the first one missing, and otherwise returns a
 * binding whose fields are all non-null.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class ChildOfTimebarHourlyRviewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which callers use to add the card to a container.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView tempTextView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Only bind constructs instances, so every field has been looked up successfully beforehand.
   */
  private ChildOfTimebarHourlyRviewBinding(@NonNull CardView rootView,
      @NonNull CheckBox checkbox, @NonNull ImageView iconImageView, @NonNull TextView tempTextView,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.iconImageView = iconImageView;
    this.tempTextView = tempTextView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildOfTimebarHourlyRviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The card is inflated without a parent, so no parent LayoutParams are created for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildOfTimebarHourlyRviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false ensures inflate returns the card itself. bind needs that view both to search under and
    // to cast to CardView.
    View root = inflater.inflate(R.layout.child_of_timebar_hourly_rview, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildOfTimebarHourlyRviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Four lookups in field order, and the first failure wins: a layout missing tempTextView and
    // timeTextView reports only tempTextView.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.tempTextView;
      TextView tempTextView = ViewBindings.findChildViewById(rootView, id);
      if (tempTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView. This is checked only after the
      // four lookups pass.
      return new ChildOfTimebarHourlyRviewBinding((CardView) rootView, checkbox,
          iconImageView, tempTextView, timeTextView);
    }
    // Reached only by a break, with id pointing at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
