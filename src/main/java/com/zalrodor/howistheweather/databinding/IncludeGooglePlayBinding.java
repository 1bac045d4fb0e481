/*
 * Binds the include_google_play layout: a CardView root, also exposed as rootCardView, plus four
 * required descendants found by id. inflate builds the tree and calls bind. bind first casts the
 * root, then looks up each child in a fixed order and throws on the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class IncludeGooglePlayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView. bind takes it from the cast root rather than a lookup, so
   * this field and getRoot() return the same view.
   */
  @NonNull
  public final CardView rootCardView;

  @NonNull
  public final ImageView v1;

  @NonNull
  public final TextView v2;

  @NonNull
  public final View v3;

  @NonNull
  public final TextView v4;

  private IncludeGooglePlayBinding(@NonNull CardView rootView, @NonNull CardView rootCardView,
      @NonNull ImageView v1, @NonNull TextView v2, @NonNull View v3, @NonNull TextView v4) {
    this.rootView = rootView;
    this.rootCardView = rootCardView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGooglePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGooglePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only provides layout parameters here. attachToParent is honoured
    // by the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_google_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGooglePlayBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a CardView fails with
    // ClassCastException even when all children exist.
    CardView rootCardView = (CardView) rootView;

    int id;
    // id is updated ahead of each search. For example, if v3 is absent the block exits with id
    // equal to R.id.v3, and v4 is never searched.
    missingId: {
      id = R.id.v1;
      ImageView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      TextView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      TextView v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // rootView is cast again here, so the first two constructor arguments are the same CardView.
      return new IncludeGooglePlayBinding((CardView) rootView, rootCardView, v1, v2, v3, v4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
