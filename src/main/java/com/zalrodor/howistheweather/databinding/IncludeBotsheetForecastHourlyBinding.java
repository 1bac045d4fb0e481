/*
 * Binds the views of the include_botsheet_forecast_hourly layout to typed fields. inflate builds
 * the layout and passes its root to bind, or a caller may call bind on its own root. bind finds
 * each id under the root and fails with a NullPointerException naming the first required view that
 * is missing. Twelve of the thirteen views are required, so every field except v3 is non-null once
 * a binding exists.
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
import com.google.android.gms.ads.AdView;

public final class IncludeBotsheetForecastHourlyBinding implements ViewBinding {
  /**
   * Returned by getRoot; a ConstraintLayout because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView bannerAdView;

  @NonNull
  public final CardView bannerLinearLayout;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final RecyclerView detailsRView;

  @NonNull
  public final TextView feelsLikeTextView;

  @NonNull
  public final TextView summary1TextView;

  @NonNull
  public final TextView summary2TextView;

  @NonNull
  public final TextView tempTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final RecyclerView timebarRView;

  /**
   * The only view bind does not check, so it is null when the layout has no such id.
   */
  @Nullable
  public final View v3;

  @NonNull
  public final ImageView weatherIconImageView;

  private IncludeBotsheetForecastHourlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView bannerAdView, @NonNull CardView bannerLinearLayout,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2,
      @NonNull RecyclerView detailsRView, @NonNull TextView feelsLikeTextView,
      @NonNull TextView summary1TextView, @NonNull TextView summary2TextView,
      @NonNull TextView tempTextView, @NonNull TextView timeTextView,
      @NonNull RecyclerView timebarRView, @Nullable View v3,
      @NonNull ImageView weatherIconImageView) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.bannerLinearLayout = bannerLinearLayout;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.detailsRView = detailsRView;
    this.feelsLikeTextView = feelsLikeTextView;
    this.summary1TextView = summary1TextView;
    this.summary2TextView = summary2TextView;
    this.tempTextView = tempTextView;
    this.timeTextView = timeTextView;
    this.timebarRView = timebarRView;
    this.v3 = v3;
    this.weatherIconImageView = weatherIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static IncludeBotsheetForecastHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBotsheetForecastHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the inflater returns the root itself and not the parent; the parent is
    // used only for the root's layout params. When attachToParent is true, parent must be
    // non-null, since it is added by hand.
    View root = inflater.inflate(R.layout.include_botsheet_forecast_hourly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout; any other type throws ClassCastException at the return.
   */
  @NonNull
  public static IncludeBotsheetForecastHourlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets a break carry the missing id out of the block. Lookups
      // run in this order, so with both bannerAdView and timeTextView absent, only bannerAdView is
      // named.
      id = R.id.bannerAdView;
      AdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      id = R.id.bannerLinearLayout;
      CardView bannerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLinearLayout == null) {
        break missingId;
      }

      // Unlike the daily layout's binding, cl1 and cl2 are required here, and a missing one aborts
      // the bind.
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

      id = R.id.detailsRView;
      RecyclerView detailsRView = ViewBindings.findChildViewById(rootView, id);
      if (detailsRView == null) {
        break missingId;
      }

      id = R.id.feelsLikeTextView;
      TextView feelsLikeTextView = ViewBindings.findChildViewById(rootView, id);
      if (feelsLikeTextView == null) {
        break missingId;
      }

      id = R.id.summary1TextView;
      TextView summary1TextView = ViewBindings.findChildViewById(rootView, id);
      if (summary1TextView == null) {
        break missingId;
      }

      id = R.id.summary2TextView;
      TextView summary2TextView = ViewBindings.findChildViewById(rootView, id);
      if (summary2TextView == null) {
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

      id = R.id.timebarRView;
      RecyclerView timebarRView = ViewBindings.findChildViewById(rootView, id);
      if (timebarRView == null) {
        break missingId;
      }

      // Not checked: v3 may be null and is passed on as found.
      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.weatherIconImageView;
      ImageView weatherIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherIconImageView == null) {
        break missingId;
      }

      // Reached only after all twelve required views were found.
      return new IncludeBotsheetForecastHourlyBinding((ConstraintLayout) rootView, bannerAdView,
          bannerLinearLayout, cl1, cl2, detailsRView, feelsLikeTextView, summary1TextView,
          summary2TextView, tempTextView, timeTextView, timebarRView, v3, weatherIconImageView);
    }
    // Resolves the failing id to its package:type/entry name, so a missing tempTextView gives a
    // message ending in :id/tempTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
