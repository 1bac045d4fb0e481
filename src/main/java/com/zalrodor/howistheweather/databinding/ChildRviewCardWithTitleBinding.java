/*
 * Gives typed access to the views of the card-with-title layout. Both inflate overloads create the
 * view tree and pass its root to bind, which looks up each required child in a fixed order and
 * builds the instance only when every lookup succeeds. bind can also wrap a tree that was inflated
 * elsewhere. The fields are set once in the private constructor and never change afterwards.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

/**
 * Typed references for R.layout.child_rview_card_with_title: the root ConstraintLayout and the views
 * its callers use.
 */
public final class ChildRviewCardWithTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot, whose return type is narrowed to ConstraintLayout so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardTitleTextView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView rviewTitleTextView;

  private ChildRviewCardWithTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardTitleTextView, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView contentTextView, @NonNull TextView rviewTitleTextView) {
    this.rootView = rootView;
    this.cardTitleTextView = cardTitleTextView;
    this.constraintLayout = constraintLayout;
    this.contentTextView = contentTextView;
    this.rviewTitleTextView = rviewTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildRviewCardWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation passes a literal false for attaching, so parent only supplies layout parameters to
   * the inflated root. addView then attaches the root, which requires a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ChildRviewCardWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_rview_card_with_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildRviewCardWithTitleBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that after a break it still holds the id that failed.
    // For example, if the first two lookups succeed and contentTextView is absent, the exception
    // names contentTextView.
    int id;
    missingId: {
      id = R.id.cardTitleTextView;
      TextView cardTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardTitleTextView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.rviewTitleTextView;
      TextView rviewTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rviewTitleTextView == null) {
        break missingId;
      }

      // This cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout.
      return new ChildRviewCardWithTitleBinding((ConstraintLayout) rootView, cardTitleTextView,
          constraintLayout, contentTextView, rviewTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
