/*
 * Binds the include_of_locations layout, a CardView holding TextViews, ImageViews,
 * ConstraintLayouts, a RecyclerView and several plain Views, and exposes each one as a final typed
 * field. The two inflate methods create the tree and delegate to bind, and bind can also be called
 * on a root that is already inflated. bind resolves all 15 children in a fixed sequence, and any
 * absent child aborts it with an exception naming that child. A successful bind therefore yields
 * an object whose fields are all non-null references to the views inside one card.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class IncludeOfLocationsBinding implements ViewBinding {
  /**
   * The card at the layout's root; it is private and returned by getRoot typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView address1TextView;

  @NonNull
  public final TextView address2TextView;

  /**
   * Fields declared as plain View, like divider, accept a view of any class under their id; fields
   * typed as ImageView, TextView or a layout class fail in bind if the layout puts a different
   * widget there.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout findConstraintLayout;

  @NonNull
  public final TextView findTextView;

  @NonNull
  public final RecyclerView locationsRView;

  @NonNull
  public final ConstraintLayout savedLocationsConstraintLayout;

  @NonNull
  public final ConstraintLayout searchConstraintLayout;

  @NonNull
  public final ConstraintLayout v1;

  @NonNull
  public final View v2;

  @NonNull
  public final ImageView v3;

  @NonNull
  public final View v5;

  @NonNull
  public final ImageView v6;

  @NonNull
  public final TextView v7;

  @NonNull
  public final View v8;

  /**
   * Reached only from bind, after every lookup has been checked for null. Many parameters share
   * the types View, TextView and ConstraintLayout, so the argument order in bind must match this
   * order exactly or fields will point at the wrong views.
   */
  private IncludeOfLocationsBinding(@NonNull CardView rootView, @NonNull TextView address1TextView,
      @NonNull TextView address2TextView, @NonNull View divider,
      @NonNull ConstraintLayout findConstraintLayout, @NonNull TextView findTextView,
      @NonNull RecyclerView locationsRView, @NonNull ConstraintLayout savedLocationsConstraintLayout,
      @NonNull ConstraintLayout searchConstraintLayout, @NonNull ConstraintLayout v1, @NonNull View v2,
      @NonNull ImageView v3, @NonNull View v5, @NonNull ImageView v6, @NonNull TextView v7,
      @NonNull View v8) {
    this.rootView = rootView;
    this.address1TextView = address1TextView;
    this.address2TextView = address2TextView;
    this.divider = divider;
    this.findConstraintLayout = findConstraintLayout;
    this.findTextView = findTextView;
    this.locationsRView = locationsRView;
    this.savedLocationsConstraintLayout = savedLocationsConstraintLayout;
    this.searchConstraintLayout = searchConstraintLayout;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v5 = v5;
    this.v6 = v6;
    this.v7 = v7;
    this.v8 = v8;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same card every time; it is the view to place in a container when the binding
    // was inflated without attaching.
    return rootView;
  }

  @NonNull
  public static IncludeOfLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's XML layout params stay unused until the card
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOfLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the card rather than the parent.
    // Attaching, when requested, is done by the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_of_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The card is already in parent when bind runs, so a missing child throws after the attach has
    // happened.
    return bind(root);
  }

  @NonNull
  public static IncludeOfLocationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is assigned before each lookup so that, when a null triggers the break, the code
    // after the block knows which view was missing. Lookups go in this order, so if
    // address2TextView and locationsRView are both absent, only address2TextView is reported.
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.findConstraintLayout;
      ConstraintLayout findConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (findConstraintLayout == null) {
        break missingId;
      }

      id = R.id.findTextView;
      TextView findTextView = ViewBindings.findChildViewById(rootView, id);
      if (findTextView == null) {
        break missingId;
      }

      id = R.id.locationsRView;
      // The generic result is cast to RecyclerView at this assignment; a non-RecyclerView under
      // this id throws ClassCastException here instead of being reported as missing.
      RecyclerView locationsRView = ViewBindings.findChildViewById(rootView, id);
      if (locationsRView == null) {
        break missingId;
      }

      id = R.id.savedLocationsConstraintLayout;
      ConstraintLayout savedLocationsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedLocationsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.searchConstraintLayout;
      ConstraintLayout searchConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchConstraintLayout == null) {
        break missingId;
      }

      id = R.id.v1;
      ConstraintLayout v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      ImageView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v5;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }

      id = R.id.v6;
      ImageView v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }

      id = R.id.v7;
      TextView v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }

      id = R.id.v8;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }

      // The cast to CardView runs only after all 15 lookups succeed, so a root of the wrong type
      // with every child present fails here with ClassCastException.
      return new IncludeOfLocationsBinding((CardView) rootView, address1TextView, address2TextView,
          divider, findConstraintLayout, findTextView, locationsRView, savedLocationsConstraintLayout,
          searchConstraintLayout, v1, v2, v3, v5, v6, v7, v8);
    }
    // Converts the recorded id to its full resource name for the message, for example one ending
    // in id/findTextView when that lookup was the first to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
