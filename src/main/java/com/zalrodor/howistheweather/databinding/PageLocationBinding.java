/*
 * Gives typed access to the views of the page_location layout, whose root is a BoxInsetLayout.
 * inflate creates the layout and hands its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind requires ten children, looked up by id in a fixed order, among them the
 * text input searchEditText, the image button findButton, and d1 and d2, which are kept only as
 * plain View. If any is missing, bind throws a NullPointerException naming the first absent id
 * instead of building a binding.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.wear.widget.BoxInsetLayout;

import com.zalrodor.howistheweather.R;

public final class PageLocationBinding implements ViewBinding {
  @NonNull
  private final BoxInsetLayout rootView;

  @NonNull
  public final TextView address1TextView;

  @NonNull
  public final TextView address2TextView;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  /**
   * Typed only as View, like d2, so callers get no subclass methods without a cast of their own.
   */
  @NonNull
  public final View d1;

  @NonNull
  public final View d2;

  @NonNull
  public final ImageButton findButton;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView mapImageView;

  @NonNull
  public final EditText searchEditText;

  private PageLocationBinding(@NonNull BoxInsetLayout rootView, @NonNull TextView address1TextView,
      @NonNull TextView address2TextView, @NonNull ConstraintLayout cl1,
      @NonNull ConstraintLayout cl2, @NonNull View d1, @NonNull View d2,
      @NonNull ImageButton findButton, @NonNull ImageView img1, @NonNull ImageView mapImageView,
      @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.address1TextView = address1TextView;
    this.address2TextView = address2TextView;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.d1 = d1;
    this.d2 = d2;
    this.findButton = findButton;
    this.img1 = img1;
    this.mapImageView = mapImageView;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public BoxInsetLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is attached to no parent and has no layout parameters taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching happens only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.page_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so the break leaves behind the id of the view that
   * failed. For example, a layout without findButton passes the first six checks, and the
   * exception then names findButton.
   */
  @NonNull
  public static PageLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.address1TextView;
      TextView address1TextView = ViewBindings.findChildViewById(rootView, id);
      if (address1TextView == null) {
        break missingId;
      }

      id = R.id.address2TextView;
      TextView address2TextView = ViewBindings.findChildViewById(rootView, id);
      if (address2TextView == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.d1;
      View d1 = ViewBindings.findChildViewById(rootView, id);
      if (d1 == null) {
        break missingId;
      }

      id = R.id.d2;
      View d2 = ViewBindings.findChildViewById(rootView, id);
      if (d2 == null) {
        break missingId;
      }

      id = R.id.findButton;
      ImageButton findButton = ViewBindings.findChildViewById(rootView, id);
      if (findButton == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.mapImageView;
      ImageView mapImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapImageView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a BoxInsetLayout.
      return new PageLocationBinding((BoxInsetLayout) rootView, address1TextView, address2TextView,
          cl1, cl2, d1, d2, findButton, img1, mapImageView, searchEditText);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
