/*
 * Gives typed access to the views of the page_current layout, whose root is a BoxInsetLayout.
 * inflate creates the tree from R.layout.page_current and passes its root to bind. bind resolves
 * eight required children by ID and throws, naming the first absent one; only a fully resolved set
 * reaches the private constructor. getRoot returns the same BoxInsetLayout that bind received, and
 * the caller places that root on screen.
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

public final class PageCurrentBinding implements ViewBinding {
  @NonNull
  private final BoxInsetLayout rootView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final TextView feelsLikeTextView;

  @NonNull
  public final TextView highTempTextView;

  @NonNull
  public final TextView lowTempTextView;

  @NonNull
  public final TextView summaryTextView;

  @NonNull
  public final TextView tempTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final ImageView weatherPictureImageView;

  private PageCurrentBinding(@NonNull BoxInsetLayout rootView, @NonNull ConstraintLayout cl1,
      @NonNull TextView feelsLikeTextView, @NonNull TextView highTempTextView,
      @NonNull TextView lowTempTextView, @NonNull TextView summaryTextView,
      @NonNull TextView tempTextView, @NonNull TextView timeTextView,
      @NonNull ImageView weatherPictureImageView) {
    this.rootView = rootView;
    this.cl1 = cl1;
    this.feelsLikeTextView = feelsLikeTextView;
    this.highTempTextView = highTempTextView;
    this.lowTempTextView = lowTempTextView;
    this.summaryTextView = summaryTextView;
    this.tempTextView = tempTextView;
    this.timeTextView = timeTextView;
    this.weatherPictureImageView = weatherPictureImageView;
  }

  @Override
  @NonNull
  public BoxInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The returned root is detached and carries no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs. Attaching to the parent, if requested, happens separately below.
    View root = inflater.inflate(R.layout.page_current, parent, false);
    // Needs a non-null parent when attachToParent is true, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCurrentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and reaches the throw, with id set to the lookup
    // that failed. Lookups run top to bottom, so the reported ID is the first absent one: with cl1
    // and timeTextView both missing, cl1 is named.
    missingId: {
      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.feelsLikeTextView;
      TextView feelsLikeTextView = ViewBindings.findChildViewById(rootView, id);
      if (feelsLikeTextView == null) {
        break missingId;
      }

      id = R.id.highTempTextView;
      TextView highTempTextView = ViewBindings.findChildViewById(rootView, id);
      if (highTempTextView == null) {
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

      id = R.id.weatherPictureImageView;
      ImageView weatherPictureImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherPictureImageView == null) {
        break missingId;
      }

      // The cast requires the page_current root to be a BoxInsetLayout; a different root type
      // fails here with ClassCastException.
      return new PageCurrentBinding((BoxInsetLayout) rootView, cl1, feelsLikeTextView,
          highTempTextView, lowTempTextView, summaryTextView, tempTextView, timeTextView,
          weatherPictureImageView);
    }
    // Converts id to its resource entry name, so the exception message reads as a name rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
