/*
 * Collects the child views of the include_botsheet_selected_location layout into one object, so
 * callers can use typed fields instead of repeated ID lookups. An instance comes from inflate,
 * which builds the view tree from that layout and passes its root to bind, or from calling bind
 * directly on a tree the caller already has. bind looks up each view by ID and throws if any
 * required view is missing. When all are found, it passes them to the private constructor. From
 * then on the instance only exposes them through final fields and getRoot. v1x and v2x are the
 * only lookups allowed to come back null.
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
import com.zalrodor.howistheweather.customview.TrsButton;

/**
 * Every field is final and set once in the constructor, so an instance always points at the exact
 * tree it was bound to; re-inflating the layout needs a new binding.
 */
public final class IncludeBotsheetSelectedLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address1TextView;

  @NonNull
  public final TextView address2TextView;

  @NonNull
  public final TrsButton deleteButton;

  @NonNull
  public final TextView feelsLikeTimeTextView;

  @NonNull
  public final TextView highTempTextView;

  @NonNull
  public final TextView lowTempTextView;

  @NonNull
  public final CardView openWeatherMapLogoCardView;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TrsButton saveButton;

  @NonNull
  public final TrsButton selectButton;

  @NonNull
  public final TextView summaryTextView;

  @NonNull
  public final TextView tempTextView;

  @NonNull
  public final ConstraintLayout v1;

  /**
   * Stored exactly as the lookup returned it, so this and v2x can be null and callers must check
   * before use.
   */
  @Nullable
  public final ConstraintLayout v1x;

  @Nullable
  public final ConstraintLayout v2x;

  @NonNull
  public final ConstraintLayout v3;

  @NonNull
  public final ImageView weatherIconImageView;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * required parameter.
   */
  private IncludeBotsheetSelectedLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address1TextView, @NonNull TextView address2TextView,
      @NonNull TrsButton deleteButton, @NonNull TextView feelsLikeTimeTextView,
      @NonNull TextView highTempTextView, @NonNull TextView lowTempTextView,
      @NonNull CardView openWeatherMapLogoCardView, @NonNull ProgressBar progressBar1,
      @NonNull ProgressBar progressBar2, @NonNull TrsButton saveButton,
      @NonNull TrsButton selectButton, @NonNull TextView summaryTextView,
      @NonNull TextView tempTextView, @NonNull ConstraintLayout v1, @Nullable ConstraintLayout v1x,
      @Nullable ConstraintLayout v2x, @NonNull ConstraintLayout v3,
      @NonNull ImageView weatherIconImageView) {
    this.rootView = rootView;
    this.address1TextView = address1TextView;
    this.address2TextView = address2TextView;
    this.deleteButton = deleteButton;
    this.feelsLikeTimeTextView = feelsLikeTimeTextView;
    this.highTempTextView = highTempTextView;
    this.lowTempTextView = lowTempTextView;
    this.openWeatherMapLogoCardView = openWeatherMapLogoCardView;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.saveButton = saveButton;
    this.selectButton = selectButton;
    this.summaryTextView = summaryTextView;
    this.tempTextView = tempTextView;
    this.v1 = v1;
    this.v1x = v1x;
    this.v2x = v2x;
    this.v3 = v3;
    this.weatherIconImageView = weatherIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, already cast to ConstraintLayout in bind.
    return rootView;
  }

  @NonNull
  public static IncludeBotsheetSelectedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no parent layout params and stays
    // outside any hierarchy until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBotsheetSelectedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent, and the parent is only used to build layout params; attaching is done by hand
    // below, so getRoot is the layout root in both cases.
    View root = inflater.inflate(R.layout.include_botsheet_selected_location, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBotsheetSelectedLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup stores its ID in id before searching, and a miss breaks out of this
    // labelled block with id still holding that ID, which the code after the block reports; when
    // several views are missing, the first one in this order is named.
    missingId: {
      id = R.id.address1TextView;
      // The result type is inferred from the assignment, so a view of another class under this ID
      // fails with a ClassCastException here rather than giving null.
      TextView address1TextView = ViewBindings.findChildViewById(rootView, id);
      if (address1TextView == null) {
        break missingId;
      }

      id = R.id.address2TextView;
      TextView address2TextView = ViewBindings.findChildViewById(rootView, id);
      if (address2TextView == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TrsButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.feelsLikeTimeTextView;
      TextView feelsLikeTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (feelsLikeTimeTextView == null) {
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

      id = R.id.openWeatherMapLogoCardView;
      CardView openWeatherMapLogoCardView = ViewBindings.findChildViewById(rootView, id);
      if (openWeatherMapLogoCardView == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.saveButton;
      TrsButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.selectButton;
      TrsButton selectButton = ViewBindings.findChildViewById(rootView, id);
      if (selectButton == null) {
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

      id = R.id.v1;
      ConstraintLayout v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Optional views: may be absent in some layout configurations
      ConstraintLayout v1x = ViewBindings.findChildViewById(rootView, R.id.v1x);

      // Like v1x, looked up without setting id or checking for null, so its absence never reaches
      // the error path and id still holds R.id.v1 at this point.
      ConstraintLayout v2x = ViewBindings.findChildViewById(rootView, R.id.v2x);

      // id is set again before the next required lookup so that a miss after the optional views
      // still reports the right ID.
      id = R.id.v3;
      ConstraintLayout v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.weatherIconImageView;
      ImageView weatherIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherIconImageView == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the cast expects the layout root to be
      // a ConstraintLayout and throws a ClassCastException for any other root type.
      return new IncludeBotsheetSelectedLocationBinding((ConstraintLayout) rootView, address1TextView,
          address2TextView, deleteButton, feelsLikeTimeTextView, highTempTextView, lowTempTextView,
          openWeatherMapLogoCardView, progressBar1, progressBar2, saveButton, selectButton,
          summaryTextView, tempTextView, v1, v1x, v2x, v3, weatherIconImageView);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its full resource name
    // for the message, and throws Resources.NotFoundException itself if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout variant that lacks any required ID therefore fails at bind time, before any field
    // can be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
