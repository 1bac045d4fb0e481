/*
 * Gives typed access to the views of the botsheet_loading layout: four dismiss views, a loading
 * card with an image, a message text and a progress bar. There is no included layout, so every
 * field is a direct view found by id. inflate always ends in bind, and bind checks the eight ids
 * in declaration order. It throws a NullPointerException naming the first id that is absent, so an
 * instance exists only when all eight views were found.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class BotsheetLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dismiss1View;

  @NonNull
  public final View dismiss2View;

  @NonNull
  public final View dismiss3View;

  @NonNull
  public final View dismiss4View;

  @NonNull
  public final CardView loadingCardView;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final ProgressBar v1;

  private BotsheetLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull View dismiss1View,
      @NonNull View dismiss2View, @NonNull View dismiss3View, @NonNull View dismiss4View,
      @NonNull CardView loadingCardView, @NonNull ImageView loadingImageView,
      @NonNull TextView messageTextView, @NonNull ProgressBar v1) {
    this.rootView = rootView;
    this.dismiss1View = dismiss1View;
    this.dismiss2View = dismiss2View;
    this.dismiss3View = dismiss3View;
    this.dismiss4View = dismiss4View;
    this.loadingCardView = loadingCardView;
    this.loadingImageView = loadingImageView;
    this.messageTextView = messageTextView;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotsheetLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container contributes layout params and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotsheetLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. Attaching by hand
    // afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.botsheet_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotsheetLoadingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dismiss1View;
      View dismiss1View = ViewBindings.findChildViewById(rootView, id);
      if (dismiss1View == null) {
        break missingId;
      }

      id = R.id.dismiss2View;
      View dismiss2View = ViewBindings.findChildViewById(rootView, id);
      if (dismiss2View == null) {
        break missingId;
      }

      id = R.id.dismiss3View;
      View dismiss3View = ViewBindings.findChildViewById(rootView, id);
      if (dismiss3View == null) {
        break missingId;
      }

      id = R.id.dismiss4View;
      View dismiss4View = ViewBindings.findChildViewById(rootView, id);
      if (dismiss4View == null) {
        break missingId;
      }

      id = R.id.loadingCardView;
      // findChildViewById takes its type from the assigned variable, so a view with this id but a
      // class other than CardView throws ClassCastException here instead of reporting the id as
      // missing.
      CardView loadingCardView = ViewBindings.findChildViewById(rootView, id);
      if (loadingCardView == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.v1;
      // v1 is checked last, so when several views are absent the report names an earlier one; only
      // if all others exist does a missing v1 appear in the message.
      ProgressBar v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout.
      return new BotsheetLoadingBinding((ConstraintLayout) rootView, dismiss1View, dismiss2View,
          dismiss3View, dismiss4View, loadingCardView, loadingImageView, messageTextView, v1);
    }
    // Only a break reaches this line, with id left at the failed lookup. For example, if the
    // dismiss views and the loading card exist but loadingImageView does not, the message names
    // that id in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
