/*
 * Gives typed access to the views of the page_lunar_phase layout: image and text pairs for today's
 * and the next phase, a next-phase date view and tv1. Unlike the other page bindings here, bind
 * looks up box1 and cl1 before the required block and keeps them whatever the result, so a binding
 * may hold either or both as null. The six remaining children are required, and a missing one
 * leads to a NullPointerException that names it. Both inflate methods end in bind, which alone
 * calls the private constructor.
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
import androidx.wear.widget.BoxInsetLayout;

import com.zalrodor.howistheweather.R;

public final class PageLunarPhaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the inflated layout has no child with this id, so check it before use.
   */
  @Nullable
  public final BoxInsetLayout box1;

  /**
   * Null when absent, as with box1.
   */
  @Nullable
  public final ConstraintLayout cl1;

  @NonNull
  public final TextView nextPhaseDateTextView;

  @NonNull
  public final ImageView nextPhaseImageView;

  @NonNull
  public final TextView nextPhaseTextView;

  @NonNull
  public final ImageView todayPhaseImageView;

  @NonNull
  public final TextView todayPhaseTextView;

  @NonNull
  public final TextView tv1;

  private PageLunarPhaseBinding(@NonNull ConstraintLayout rootView, @Nullable BoxInsetLayout box1,
      @Nullable ConstraintLayout cl1, @NonNull TextView nextPhaseDateTextView,
      @NonNull ImageView nextPhaseImageView, @NonNull TextView nextPhaseTextView,
      @NonNull ImageView todayPhaseImageView, @NonNull TextView todayPhaseTextView,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.box1 = box1;
    this.cl1 = cl1;
    this.nextPhaseDateTextView = nextPhaseDateTextView;
    this.nextPhaseImageView = nextPhaseImageView;
    this.nextPhaseTextView = nextPhaseTextView;
    this.todayPhaseImageView = todayPhaseImageView;
    this.todayPhaseTextView = todayPhaseTextView;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLunarPhaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLunarPhaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_lunar_phase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageLunarPhaseBinding bind(@NonNull View rootView) {
    // box1 and cl1 are optional and may be null.
    BoxInsetLayout box1 = ViewBindings.findChildViewById(rootView, R.id.box1);
    // A null result here does not stop bind, unlike the lookups inside the block below.
    ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, R.id.cl1);

    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of checks decides which id is reported. If both nextPhaseDateTextView and tv1 are
    // missing, only nextPhaseDateTextView is named.
    missingId: {
      id = R.id.nextPhaseDateTextView;
      TextView nextPhaseDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextPhaseDateTextView == null) {
        break missingId;
      }

      id = R.id.nextPhaseImageView;
      ImageView nextPhaseImageView = ViewBindings.findChildViewById(rootView, id);
      if (nextPhaseImageView == null) {
        break missingId;
      }

      id = R.id.nextPhaseTextView;
      TextView nextPhaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextPhaseTextView == null) {
        break missingId;
      }

      id = R.id.todayPhaseImageView;
      ImageView todayPhaseImageView = ViewBindings.findChildViewById(rootView, id);
      if (todayPhaseImageView == null) {
        break missingId;
      }

      id = R.id.todayPhaseTextView;
      TextView todayPhaseTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayPhaseTextView == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a ConstraintLayout, even though
      // box1 is looked up as a BoxInsetLayout child.
      return new PageLunarPhaseBinding((ConstraintLayout) rootView, box1, cl1, nextPhaseDateTextView,
          nextPhaseImageView, nextPhaseTextView, todayPhaseImageView, todayPhaseTextView, tv1);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
