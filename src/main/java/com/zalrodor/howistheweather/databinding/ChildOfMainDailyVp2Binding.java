/*
 * Gives typed access to the views of the child_of_main_daily_vp2 layout: a CardView root plus ten
 * required descendants. Both inflate overloads end in bind. bind looks up each view by id, stops
 * at the first one that is absent and throws with its resource name; otherwise it passes all
 * eleven views to the private constructor. Every field is final and set once, so a binding stays
 * tied to the view tree it was built from, and showing another tree needs a new bind or inflate
 * call.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class ChildOfMainDailyVp2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView highTempTextView;

  @NonNull
  public final ConstraintLayout infoCL;

  @NonNull
  public final ConstraintLayout loadingCL;

  @NonNull
  public final TextView lowTempTextView;

  @NonNull
  public final ImageView pictureImageView;

  @NonNull
  public final TextView summaryTextView;

  @NonNull
  public final ConstraintLayout v4;

  @NonNull
  public final View v5;

  @NonNull
  public final TextView weekdayTextView;

  @NonNull
  public final TextView windStatusTextView;

  /**
   * Private, so every instance comes from bind, which has already found each argument; the
   * constructor itself does no checks.
   */
  private ChildOfMainDailyVp2Binding(@NonNull CardView rootView,
      @NonNull TextView highTempTextView, @NonNull ConstraintLayout infoCL,
      @NonNull ConstraintLayout loadingCL, @NonNull TextView lowTempTextView,
      @NonNull ImageView pictureImageView, @NonNull TextView summaryTextView,
      @NonNull ConstraintLayout v4, @NonNull View v5, @NonNull TextView weekdayTextView,
      @NonNull TextView windStatusTextView) {
    this.rootView = rootView;
    this.highTempTextView = highTempTextView;
    this.infoCL = infoCL;
    this.loadingCL = loadingCL;
    this.lowTempTextView = lowTempTextView;
    this.pictureImageView = pictureImageView;
    this.summaryTextView = summaryTextView;
    this.v4 = v4;
    this.v5 = v5;
    this.weekdayTextView = weekdayTextView;
    this.windStatusTextView = windStatusTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildOfMainDailyVp2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build LayoutParams from, so the root's
    // layout_ attributes are not applied until some parent later assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildOfMainDailyVp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed deliberately: with attachToRoot true, LayoutInflater returns the parent
    // rather than the inflated card, and bind would then search and cast the wrong view. Passing
    // the parent still lets it supply LayoutParams for the root.
    View root = inflater.inflate(R.layout.child_of_main_daily_vp2, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildOfMainDailyVp2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order and only the first failure is reported: if both loadingCL and v5
    // are absent, id still holds R.id.loadingCL at the break, so the message names loadingCL
    // alone.
    missingId: {
      id = R.id.highTempTextView;
      TextView highTempTextView = ViewBindings.findChildViewById(rootView, id);
      if (highTempTextView == null) {
        break missingId;
      }

      id = R.id.infoCL;
      ConstraintLayout infoCL = ViewBindings.findChildViewById(rootView, id);
      if (infoCL == null) {
        break missingId;
      }

      id = R.id.loadingCL;
      ConstraintLayout loadingCL = ViewBindings.findChildViewById(rootView, id);
      if (loadingCL == null) {
        break missingId;
      }

      id = R.id.lowTempTextView;
      TextView lowTempTextView = ViewBindings.findChildViewById(rootView, id);
      if (lowTempTextView == null) {
        break missingId;
      }

      id = R.id.pictureImageView;
      ImageView pictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (pictureImageView == null) {
        break missingId;
      }

      id = R.id.summaryTextView;
      TextView summaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextView == null) {
        break missingId;
      }

      id = R.id.v4;
      ConstraintLayout v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.weekdayTextView;
      TextView weekdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekdayTextView == null) {
        break missingId;
      }

      id = R.id.windStatusTextView;
      TextView windStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (windStatusTextView == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, and throws ClassCastException if the
      // root is not a CardView.
      return new ChildOfMainDailyVp2Binding((CardView) rootView, highTempTextView,
          infoCL, loadingCL, lowTempTextView, pictureImageView, summaryTextView, v4, v5,
          weekdayTextView, windStatusTextView);
    }
    // Reached only through a break. The local variable may reuse the label's name because Java
    // keeps labels in a separate namespace. Throwing here, rather than returning null, keeps the
    // @NonNull return contract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
