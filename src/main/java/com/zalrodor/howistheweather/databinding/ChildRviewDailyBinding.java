/*
 * Gives typed access to the views of one daily row layout. Each inflate overload builds the tree
 * and delegates to bind. bind resolves seven required children one after another and stops at the
 * first missing one, reporting it by resource name. A successful call returns an instance whose
 * fields point at the same views for its whole lifetime.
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
 * Typed references for R.layout.child_rview_daily: the root ConstraintLayout and the views
 * its callers use.
 */
public final class ChildRviewDailyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView highTempTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView lowTempTextView;

  @NonNull
  public final TextView summaryTextView;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView weekdayTextView;

  /**
   * Private, so every instance comes from bind, after each of the seven child lookups has returned
   * a non-null view.
   */
  private ChildRviewDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView highTempTextView, @NonNull ImageView iconImageView,
      @NonNull TextView lowTempTextView, @NonNull TextView summaryTextView, @NonNull View view1,
      @NonNull View view2, @NonNull TextView weekdayTextView) {
    this.rootView = rootView;
    this.highTempTextView = highTempTextView;
    this.iconImageView = iconImageView;
    this.lowTempTextView = lowTempTextView;
    this.summaryTextView = summaryTextView;
    this.view1 = view1;
    this.view2 = view2;
    this.weekdayTextView = weekdayTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildRviewDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildRviewDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself: parent, when given, only shapes the layout
    // parameters. Attaching happens through addView, so passing attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.child_rview_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildRviewDailyBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break. If highTempTextView and
    // iconImageView are found but lowTempTextView is not, id is R.id.lowTempTextView when the
    // exception message is built.
    int id;
    missingId: {
      id = R.id.highTempTextView;
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself.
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

      id = R.id.summaryTextView;
      TextView summaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextView == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.weekdayTextView;
      TextView weekdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekdayTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new ChildRviewDailyBinding((ConstraintLayout) rootView, highTempTextView,
          iconImageView, lowTempTextView, summaryTextView, view1, view2, weekdayTextView);
    }
    // Reached only by a break, and turns the numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
