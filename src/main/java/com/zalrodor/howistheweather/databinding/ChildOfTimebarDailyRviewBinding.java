/*
 * Binds the child_of_timebar_daily_rview layout: a CardView root with a CheckBox, an ImageView and
 * three TextViews, all required. inflate creates the tree and bind resolves each id in turn. A
 * missing view stops bind with a NullPointerException naming it, so any binding that is returned
 * has every field set.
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

public final class ChildOfTimebarDailyRviewBinding implements ViewBinding {
  /**
   * Private. Callers reach it only through getRoot, for example to attach the whole card.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView highTempTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView lowTempTextView;

  @NonNull
  public final TextView weekdayTextView;

  /**
   * Called only from bind, once all five children have been found.
   */
  private ChildOfTimebarDailyRviewBinding(@NonNull CardView rootView,
      @NonNull CheckBox checkbox, @NonNull TextView highTempTextView,
      @NonNull ImageView iconImageView, @NonNull TextView lowTempTextView,
      @NonNull TextView weekdayTextView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.highTempTextView = highTempTextView;
    this.iconImageView = iconImageView;
    this.lowTempTextView = lowTempTextView;
    this.weekdayTextView = weekdayTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildOfTimebarDailyRviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is detached and its layout_ attributes are not turned
    // into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildOfTimebarDailyRviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply LayoutParams. Attaching is done below, because an
    // attachToRoot of true would make inflate return the parent and bind would then search and
    // cast that view instead of the card.
    View root = inflater.inflate(R.layout.child_of_timebar_daily_rview, parent, false);
    // Passing true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildOfTimebarDailyRviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run from checkbox to weekdayTextView. If iconImageView and weekdayTextView are both
    // absent, the break happens at iconImageView and only that id is reported.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.highTempTextView;
      TextView highTempTextView = ViewBindings.findChildViewById(rootView, id);
      if (highTempTextView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.lowTempTextView;
      TextView lowTempTextView = ViewBindings.findChildViewById(rootView, id);
      if (lowTempTextView == null) {
        break missingId;
      }

      id = R.id.weekdayTextView;
      TextView weekdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekdayTextView == null) {
        break missingId;
      }

      // The cast to CardView happens last, so a root of another type fails with
      // ClassCastException, not the missing-view message.
      return new ChildOfTimebarDailyRviewBinding((CardView) rootView, checkbox,
          highTempTextView, iconImageView, lowTempTextView, weekdayTextView);
    }
    // id is the one from the failed lookup. getResourceName gives its full name, which is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
