/*
 * Wraps a layout whose root is a CardView, holding typed references to four required children plus
 * the root itself. The inflate methods always hand the inflated root to bind. bind casts the root
 * first, then checks subtext, v1, v2 and v3 in that order. It throws a NullPointerException naming
 * the first id not found.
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

public final class IncludeSubsInfoGooglePlayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as the private root, exposed as a public field. Both come from casting the one
   * view passed to bind.
   */
  @NonNull
  public final CardView rootCardView;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final ImageView v1;

  @NonNull
  public final TextView v2;

  @NonNull
  public final View v3;

  private IncludeSubsInfoGooglePlayBinding(@NonNull CardView rootView,
      @NonNull CardView rootCardView, @NonNull TextView subtext, @NonNull ImageView v1,
      @NonNull TextView v2, @NonNull View v3) {
    this.rootView = rootView;
    this.rootCardView = rootCardView;
    this.subtext = subtext;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSubsInfoGooglePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the inflater returns the card rather than parent; attaching
   * happens through addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static IncludeSubsInfoGooglePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_subs_info_google_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSubsInfoGooglePlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting before any lookup means a root of the wrong type fails with a ClassCastException
      // before any child is checked, not with the missing-view error.
      CardView rootCardView = (CardView) rootView;

      // Because subtext is checked first, an absent subtext is the id reported even if v1, v2 and
      // v3 are also absent.
      id = R.id.subtext;
      TextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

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

      // rootView is cast a second time here, so rootView and rootCardView always end up
      // referencing the same CardView.
      return new IncludeSubsInfoGooglePlayBinding((CardView) rootView, rootCardView, subtext, v1, v2, v3);
    }
    // Reached only through a break. id then holds the last id searched, which is the one that came
    // back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
