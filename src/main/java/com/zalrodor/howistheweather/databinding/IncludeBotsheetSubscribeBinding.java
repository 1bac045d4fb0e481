/*
 * Gives typed access to the views of the layout R.layout.include_botsheet_subscribe: six CardViews
 * and six price TextViews, along with a few other views. inflate builds the hierarchy, optionally
 * adds it to a parent, and hands the root to bind. bind checks each required id beneath the root
 * in a fixed order and throws for the first one that is missing. Two ConstraintLayout lookups are
 * optional and may be stored as null. Callers reach the views through public final fields and the
 * root through getRoot; the object holds no other state.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

/**
 * A view binding class for the layout {@code include_botsheet_subscribe.xml}.
 */
public final class IncludeBotsheetSubscribeBinding implements ViewBinding {
  /**
   * The same view bind received, narrowed to ConstraintLayout by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView lifetimeCardView;

  @NonNull
  public final CardView oneMonthCardView;

  @NonNull
  public final CardView oneWeekCardView;

  @NonNull
  public final CardView oneYearCardView;

  @NonNull
  public final TextView price1MonthTextView;

  @NonNull
  public final TextView price1WeekTextView;

  @NonNull
  public final TextView price1YearTextView;

  @NonNull
  public final TextView price3MonthTextView;

  @NonNull
  public final TextView price6MonthTextView;

  @NonNull
  public final TextView priceLifetimeTextView;

  @NonNull
  public final CardView sixMonthCardView;

  @NonNull
  public final CardView threeMonthCardView;

  @NonNull
  public final TextView v1;

  @NonNull
  public final TextView v12;

  @NonNull
  public final LinearLayout v14;

  @NonNull
  public final TextView v15;

  /**
   * May be null; bind looks it up without a null check.
   */
  @Nullable
  public final ConstraintLayout v1x;

  @NonNull
  public final View v2;

  @Nullable
  public final ConstraintLayout v2x;

  @NonNull
  public final GridLayout v3;

  /**
   * Reached only from bind, after each required lookup has passed its null check.
   */
  private IncludeBotsheetSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView lifetimeCardView, @NonNull CardView oneMonthCardView,
      @NonNull CardView oneWeekCardView, @NonNull CardView oneYearCardView,
      @NonNull TextView price1MonthTextView, @NonNull TextView price1WeekTextView,
      @NonNull TextView price1YearTextView, @NonNull TextView price3MonthTextView,
      @NonNull TextView price6MonthTextView, @NonNull TextView priceLifetimeTextView,
      @NonNull CardView sixMonthCardView, @NonNull CardView threeMonthCardView,
      @NonNull TextView v1, @NonNull TextView v12, @NonNull LinearLayout v14,
      @NonNull TextView v15, @Nullable ConstraintLayout v1x, @NonNull View v2,
      @Nullable ConstraintLayout v2x, @NonNull GridLayout v3) {
    this.rootView = rootView;
    this.lifetimeCardView = lifetimeCardView;
    this.oneMonthCardView = oneMonthCardView;
    this.oneWeekCardView = oneWeekCardView;
    this.oneYearCardView = oneYearCardView;
    this.price1MonthTextView = price1MonthTextView;
    this.price1WeekTextView = price1WeekTextView;
    this.price1YearTextView = price1YearTextView;
    this.price3MonthTextView = price3MonthTextView;
    this.price6MonthTextView = price6MonthTextView;
    this.priceLifetimeTextView = priceLifetimeTextView;
    this.sixMonthCardView = sixMonthCardView;
    this.threeMonthCardView = threeMonthCardView;
    this.v1 = v1;
    this.v12 = v12;
    this.v14 = v14;
    this.v15 = v15;
    this.v1x = v1x;
    this.v2 = v2;
    this.v2x = v2x;
    this.v3 = v3;
  }

  /**
   * Returns the root given to bind, which inflate may already have added to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given container LayoutParams.
   */
  @NonNull
  public static IncludeBotsheetSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBotsheetSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout root; attaching, if requested, happens
    // separately below.
    View root = inflater.inflate(R.layout.include_botsheet_subscribe, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, else this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBotsheetSubscribeBinding bind(@NonNull View rootView) {
    // Updated before each required lookup so the failure path reports the right id.
    int id;
    missingId: {
      id = R.id.lifetimeCardView;
      // Lookups start with the cards; if both lifetimeCardView and v3 are absent, the error names
      // lifetimeCardView because it is checked first.
      CardView lifetimeCardView = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeCardView == null) {
        break missingId;
      }

      id = R.id.oneMonthCardView;
      CardView oneMonthCardView = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthCardView == null) {
        break missingId;
      }

      id = R.id.oneWeekCardView;
      CardView oneWeekCardView = ViewBindings.findChildViewById(rootView, id);
      if (oneWeekCardView == null) {
        break missingId;
      }

      id = R.id.oneYearCardView;
      CardView oneYearCardView = ViewBindings.findChildViewById(rootView, id);
      if (oneYearCardView == null) {
        break missingId;
      }

      id = R.id.price1MonthTextView;
      TextView price1MonthTextView = ViewBindings.findChildViewById(rootView, id);
      if (price1MonthTextView == null) {
        break missingId;
      }

      id = R.id.price1WeekTextView;
      TextView price1WeekTextView = ViewBindings.findChildViewById(rootView, id);
      if (price1WeekTextView == null) {
        break missingId;
      }

      id = R.id.price1YearTextView;
      TextView price1YearTextView = ViewBindings.findChildViewById(rootView, id);
      if (price1YearTextView == null) {
        break missingId;
      }

      id = R.id.price3MonthTextView;
      TextView price3MonthTextView = ViewBindings.findChildViewById(rootView, id);
      if (price3MonthTextView == null) {
        break missingId;
      }

      id = R.id.price6MonthTextView;
      TextView price6MonthTextView = ViewBindings.findChildViewById(rootView, id);
      if (price6MonthTextView == null) {
        break missingId;
      }

      id = R.id.priceLifetimeTextView;
      TextView priceLifetimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceLifetimeTextView == null) {
        break missingId;
      }

      id = R.id.sixMonthCardView;
      CardView sixMonthCardView = ViewBindings.findChildViewById(rootView, id);
      if (sixMonthCardView == null) {
        break missingId;
      }

      id = R.id.threeMonthCardView;
      CardView threeMonthCardView = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthCardView == null) {
        break missingId;
      }

      id = R.id.v1;
      TextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v12;
      TextView v12 = ViewBindings.findChildViewById(rootView, id);
      if (v12 == null) {
        break missingId;
      }

      id = R.id.v14;
      LinearLayout v14 = ViewBindings.findChildViewById(rootView, id);
      if (v14 == null) {
        break missingId;
      }

      id = R.id.v15;
      TextView v15 = ViewBindings.findChildViewById(rootView, id);
      if (v15 == null) {
        break missingId;
      }

      // id is not updated and no break follows, so a missing optional view leaves the earlier id
      // in place without effect.
      ConstraintLayout v1x = ViewBindings.findChildViewById(rootView, R.id.v1x);

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Optional like v1x; a null result passes straight to the constructor.
      ConstraintLayout v2x = ViewBindings.findChildViewById(rootView, R.id.v2x);

      id = R.id.v3;
      GridLayout v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // The argument list must match the constructor's positional order. Several TextViews and
      // CardViews share types, so a swap would compile and bind the wrong views. The cast to
      // ConstraintLayout runs last and throws ClassCastException for a root of another type.
      return new IncludeBotsheetSubscribeBinding((ConstraintLayout) rootView, lifetimeCardView,
          oneMonthCardView, oneWeekCardView, oneYearCardView, price1MonthTextView, price1WeekTextView,
          price1YearTextView, price3MonthTextView, price6MonthTextView, priceLifetimeTextView,
          sixMonthCardView, threeMonthCardView, v1, v12, v14, v15, v1x, v2, v2x, v3);
    }
    // Reached only through a break. The name reads package:type/entry, e.g.
    // com.zalrodor.howistheweather:id/lifetimeCardView when that card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException carries the fixed prefix plus the resource name of the
    // missing view, so callers need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
