/*
 * Binds the views of the include_botsheet_forecast_daily layout to typed fields, so callers need
 * no id lookups of their own. A caller either calls inflate, which inflates the layout and hands
 * the new root to bind, or calls bind on a root it already holds. bind looks up each id under that
 * root and throws a NullPointerException naming the first required view that is absent. Otherwise
 * it passes every view to the private constructor, whose final fields then stay fixed. The six
 * @Nullable fields are never checked, so callers must test them before use.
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

public final class IncludeBotsheetForecastDailyBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView bannerAdView;

  @NonNull
  public final CardView bannerLinearLayout;

  /**
   * bind does not require this view, so it is null when the inflated layout lacks the id; the same
   * holds for cl2, v1, v1x, v3 and v3x.
   */
  @Nullable
  public final ConstraintLayout cl1;

  @Nullable
  public final ConstraintLayout cl2;

  @NonNull
  public final RecyclerView detailsRView;

  @NonNull
  public final TextView highTempTextView;

  @NonNull
  public final TextView lowTempTextView;

  @NonNull
  public final TextView summaryTextView;

  @NonNull
  public final RecyclerView timebarRView;

  @Nullable
  public final ConstraintLayout v1;

  @Nullable
  public final ConstraintLayout v1x;

  @Nullable
  public final View v3;

  @Nullable
  public final ConstraintLayout v3x;

  @NonNull
  public final ImageView weatherIconImageView;

  @NonNull
  public final TextView weekdayTextView;

  @NonNull
  public final TextView windStatusTextView;

  private IncludeBotsheetForecastDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdView bannerAdView, @NonNull CardView bannerLinearLayout,
      @Nullable ConstraintLayout cl1, @Nullable ConstraintLayout cl2,
      @NonNull RecyclerView detailsRView, @NonNull TextView highTempTextView,
      @NonNull TextView lowTempTextView, @NonNull TextView summaryTextView,
      @NonNull RecyclerView timebarRView, @Nullable ConstraintLayout v1,
      @Nullable ConstraintLayout v1x, @Nullable View v3, @Nullable ConstraintLayout v3x,
      @NonNull ImageView weatherIconImageView, @NonNull TextView weekdayTextView,
      @NonNull TextView windStatusTextView) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
    this.bannerLinearLayout = bannerLinearLayout;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.detailsRView = detailsRView;
    this.highTempTextView = highTempTextView;
    this.lowTempTextView = lowTempTextView;
    this.summaryTextView = summaryTextView;
    this.timebarRView = timebarRView;
    this.v1 = v1;
    this.v1x = v1x;
    this.v3 = v3;
    this.v3x = v3x;
    this.weatherIconImageView = weatherIconImageView;
    this.weekdayTextView = weekdayTextView;
    this.windStatusTextView = windStatusTextView;
  }

  /**
   * Returns the root bind received, so the caller can attach or display the whole layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static IncludeBotsheetForecastDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBotsheetForecastDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the new root rather than the parent,
    // while the parent still lets the inflater build layout params for it. Attaching is done by
    // hand afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_botsheet_forecast_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an existing root; it must be a ConstraintLayout, or the cast at the return throws
   * ClassCastException.
   */
  @NonNull
  public static IncludeBotsheetForecastDailyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so a break leaves the failing id behind for the message.
      // Checks run in field order: if both bannerAdView and detailsRView are absent, only
      // bannerAdView is reported.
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

      // No null check here; cl1 and cl2 are passed on even when null.
      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.detailsRView;
      RecyclerView detailsRView = ViewBindings.findChildViewById(rootView, id);
      if (detailsRView == null) {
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

      id = R.id.timebarRView;
      RecyclerView timebarRView = ViewBindings.findChildViewById(rootView, id);
      if (timebarRView == null) {
        break missingId;
      }

      // v1, v1x, v3 and v3x are likewise unchecked and may be null.
      id = R.id.v1;
      ConstraintLayout v1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.v1x;
      ConstraintLayout v1x = ViewBindings.findChildViewById(rootView, id);

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.v3x;
      ConstraintLayout v3x = ViewBindings.findChildViewById(rootView, id);

      id = R.id.weatherIconImageView;
      ImageView weatherIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (weatherIconImageView == null) {
        break missingId;
      }

      id = R.id.weekdayTextView;
      TextView weekdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (weekdayTextView == null) {
        break missingId;
      }

      id = R.id.windStatusTextView;
      TextView windStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (windStatusTextView == null) {
        break missingId;
      }

      // Reached only once every required view was found.
      return new IncludeBotsheetForecastDailyBinding((ConstraintLayout) rootView, bannerAdView,
          bannerLinearLayout, cl1, cl2, detailsRView, highTempTextView, lowTempTextView,
          summaryTextView, timebarRView, v1, v1x, v3, v3x, weatherIconImageView, weekdayTextView,
          windStatusTextView);
    }
    // getResourceName gives the package:type/entry form, so a missing detailsRView yields a
    // message ending in :id/detailsRView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
