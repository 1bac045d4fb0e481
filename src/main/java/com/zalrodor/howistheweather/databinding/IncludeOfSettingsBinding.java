/*
 * Binds the include_of_settings layout. inflate builds it, and bind collects the CardView root
 * plus four children found by id and passes them to the private constructor. bind throws
 * NullPointerException with the resource name of the first id it cannot find.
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

public final class IncludeOfSettingsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView rootCardView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final ImageView v1;

  @NonNull
  public final TextView v2;

  @NonNull
  public final View v3;

  private IncludeOfSettingsBinding(@NonNull CardView rootView, @NonNull CardView rootCardView,
      @NonNull TextView subtitleTextView, @NonNull ImageView v1, @NonNull TextView v2,
      @NonNull View v3) {
    this.rootView = rootView;
    this.rootCardView = rootCardView;
    this.subtitleTextView = subtitleTextView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static IncludeOfSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOfSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root remains the inflated card; attachment, when requested, is
    // done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_of_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOfSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView fails with
      // ClassCastException even when children are also missing; rootCardView and rootView end up
      // as the same object.
      CardView rootCardView = (CardView) rootView;

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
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

      // The repeated cast of rootView cannot fail here, because the same cast already succeeded at
      // the start of the block.
      return new IncludeOfSettingsBinding((CardView) rootView, rootCardView, subtitleTextView, v1,
          v2, v3);
    }
    // Names only the first missing id in lookup order, e.g. "com.zalrodor.howistheweather:id/v2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
