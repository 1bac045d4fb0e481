/*
 * Binds the child_of_locations_rview layout, whose root is a CardView, to four typed address text
 * fields. inflate passes the inflated root to bind. bind looks up each address view in numeric
 * order and constructs the binding only when all four are found. Otherwise it throws with the
 * first missing id.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class ChildOfLocationsRviewBinding implements ViewBinding {
  /**
   * This binding's root is a CardView, not the ConstraintLayout used by the other bindings, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView address1TextView;

  @NonNull
  public final TextView address2TextView;

  @NonNull
  public final TextView address3TextView;

  @NonNull
  public final TextView address4TextView;

  private ChildOfLocationsRviewBinding(@NonNull CardView rootView,
      @NonNull TextView address1TextView, @NonNull TextView address2TextView,
      @NonNull TextView address3TextView, @NonNull TextView address4TextView) {
    this.rootView = rootView;
    this.address1TextView = address1TextView;
    this.address2TextView = address2TextView;
    this.address3TextView = address3TextView;
    this.address4TextView = address4TextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildOfLocationsRviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the card's XML layout params unapplied and the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildOfLocationsRviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; addView below attaches it only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.child_of_locations_rview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildOfLocationsRviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks go from address1TextView to address4TextView, and the first null stops them with id
    // set to that view. If address1TextView and address2TextView are found but address3TextView is
    // not, the message names address3TextView and address4TextView is never looked up.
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

      id = R.id.address3TextView;
      TextView address3TextView = ViewBindings.findChildViewById(rootView, id);
      if (address3TextView == null) {
        break missingId;
      }

      id = R.id.address4TextView;
      TextView address4TextView = ViewBindings.findChildViewById(rootView, id);
      if (address4TextView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView; any other root type throws
      // ClassCastException here.
      return new ChildOfLocationsRviewBinding((CardView) rootView, address1TextView,
          address2TextView, address3TextView, address4TextView);
    }
    // Resolves the id to a name such as "com.zalrodor.howistheweather:id/address2TextView" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is signalled as a NullPointerException rather than an exception type of its
    // own.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
