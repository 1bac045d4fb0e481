/*
 * Wraps the include_of_calendar layout, a CardView holding a date TextView, five day ImageViews,
 * four sets of five TextViews named for sunrise, sunset, moonrise and moonset, a GridLayout, a
 * loading ConstraintLayout and one more View, as one object with a typed field per view. Callers
 * get an instance either from inflate, which inflates the layout and hands the new root to bind,
 * or by calling bind directly on a root that is already inflated. bind looks up all 29 child views
 * in a fixed order and builds the object only when every lookup succeeds, so each public field is
 * non-null once an instance exists. The fields are final, so an instance keeps the same view
 * references for its whole life.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class IncludeOfCalendarBinding implements ViewBinding {
  /**
   * The card that is the layout's root; it is private and reached through getRoot, which returns
   * it as a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field is set exactly once, in the constructor, from a lookup in bind that has
   * already been checked against null, so callers need no null checks on these views.
   */
  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView day1ImageView;

  @NonNull
  public final ImageView day2ImageView;

  @NonNull
  public final ImageView day3ImageView;

  @NonNull
  public final ImageView day4ImageView;

  @NonNull
  public final ImageView day5ImageView;

  @NonNull
  public final GridLayout infoCL;

  @NonNull
  public final ConstraintLayout loadingCL;

  @NonNull
  public final TextView moonrise1TextView;

  @NonNull
  public final TextView moonrise2TextView;

  @NonNull
  public final TextView moonrise3TextView;

  @NonNull
  public final TextView moonrise4TextView;

  @NonNull
  public final TextView moonrise5TextView;

  @NonNull
  public final TextView moonset1TextView;

  @NonNull
  public final TextView moonset2TextView;

  @NonNull
  public final TextView moonset3TextView;

  @NonNull
  public final TextView moonset4TextView;

  @NonNull
  public final TextView moonset5TextView;

  @NonNull
  public final TextView sunrise1TextView;

  @NonNull
  public final TextView sunrise2TextView;

  @NonNull
  public final TextView sunrise3TextView;

  @NonNull
  public final TextView sunrise4TextView;

  @NonNull
  public final TextView sunrise5TextView;

  @NonNull
  public final TextView sunset1TextView;

  @NonNull
  public final TextView sunset2TextView;

  @NonNull
  public final TextView sunset3TextView;

  @NonNull
  public final TextView sunset4TextView;

  @NonNull
  public final TextView sunset5TextView;

  @NonNull
  public final View v1;

  /**
   * Private so that bind is the only way to create an instance, which guarantees the lookups ran
   * first. The parameter order must match the single call in bind exactly; most parameters share
   * the type TextView, so swapping two of them would still compile but would wire a field to the
   * wrong view.
   */
  private IncludeOfCalendarBinding(@NonNull CardView rootView, @NonNull TextView dateTextView,
      @NonNull ImageView day1ImageView, @NonNull ImageView day2ImageView,
      @NonNull ImageView day3ImageView, @NonNull ImageView day4ImageView,
      @NonNull ImageView day5ImageView, @NonNull GridLayout infoCL,
      @NonNull ConstraintLayout loadingCL, @NonNull TextView moonrise1TextView,
      @NonNull TextView moonrise2TextView, @NonNull TextView moonrise3TextView,
      @NonNull TextView moonrise4TextView, @NonNull TextView moonrise5TextView,
      @NonNull TextView moonset1TextView, @NonNull TextView moonset2TextView,
      @NonNull TextView moonset3TextView, @NonNull TextView moonset4TextView,
      @NonNull TextView moonset5TextView, @NonNull TextView sunrise1TextView,
      @NonNull TextView sunrise2TextView, @NonNull TextView sunrise3TextView,
      @NonNull TextView sunrise4TextView, @NonNull TextView sunrise5TextView,
      @NonNull TextView sunset1TextView, @NonNull TextView sunset2TextView,
      @NonNull TextView sunset3TextView, @NonNull TextView sunset4TextView,
      @NonNull TextView sunset5TextView, @NonNull View v1) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.day1ImageView = day1ImageView;
    this.day2ImageView = day2ImageView;
    this.day3ImageView = day3ImageView;
    this.day4ImageView = day4ImageView;
    this.day5ImageView = day5ImageView;
    this.infoCL = infoCL;
    this.loadingCL = loadingCL;
    this.moonrise1TextView = moonrise1TextView;
    this.moonrise2TextView = moonrise2TextView;
    this.moonrise3TextView = moonrise3TextView;
    this.moonrise4TextView = moonrise4TextView;
    this.moonrise5TextView = moonrise5TextView;
    this.moonset1TextView = moonset1TextView;
    this.moonset2TextView = moonset2TextView;
    this.moonset3TextView = moonset3TextView;
    this.moonset4TextView = moonset4TextView;
    this.moonset5TextView = moonset5TextView;
    this.sunrise1TextView = sunrise1TextView;
    this.sunrise2TextView = sunrise2TextView;
    this.sunrise3TextView = sunrise3TextView;
    this.sunrise4TextView = sunrise4TextView;
    this.sunrise5TextView = sunrise5TextView;
    this.sunset1TextView = sunset1TextView;
    this.sunset2TextView = sunset2TextView;
    this.sunset3TextView = sunset3TextView;
    this.sunset4TextView = sunset4TextView;
    this.sunset5TextView = sunset5TextView;
    this.v1 = v1;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to CardView, so callers get the card
   * without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the layout_
   * attributes on the root element take no effect until the card is added to a container.
   */
  @NonNull
  public static IncludeOfCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOfCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and passes parent only so the inflater can build
    // layout params that suit that parent. When attachToRoot is true, LayoutInflater returns the
    // parent rather than the new view, so attaching separately below keeps root pointing at the
    // card itself.
    View root = inflater.inflate(R.layout.include_of_calendar, parent, false);
    // If attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required child is missing the exception is thrown while
    // the card is already inside parent.
    return bind(root);
  }

  @NonNull
  public static IncludeOfCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup and breaks on the first null, which skips the
    // constructor and reaches the throw below with id still naming the failed lookup. Because the
    // lookups run in this fixed order, only the first missing view is reported: if both
    // day3ImageView and sunset2TextView are absent, only day3ImageView is named.
    missingId: {
      id = R.id.dateTextView;
      // findChildViewById is generic and its return type is taken from this local, so the cast
      // happens at this assignment. A view that has this id but is of another class throws
      // ClassCastException here instead of breaking out with null.
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.day1ImageView;
      ImageView day1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (day1ImageView == null) {
        break missingId;
      }

      id = R.id.day2ImageView;
      ImageView day2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (day2ImageView == null) {
        break missingId;
      }

      id = R.id.day3ImageView;
      ImageView day3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (day3ImageView == null) {
        break missingId;
      }

      id = R.id.day4ImageView;
      ImageView day4ImageView = ViewBindings.findChildViewById(rootView, id);
      if (day4ImageView == null) {
        break missingId;
      }

      id = R.id.day5ImageView;
      ImageView day5ImageView = ViewBindings.findChildViewById(rootView, id);
      if (day5ImageView == null) {
        break missingId;
      }

      id = R.id.infoCL;
      GridLayout infoCL = ViewBindings.findChildViewById(rootView, id);
      if (infoCL == null) {
        break missingId;
      }

      id = R.id.loadingCL;
      ConstraintLayout loadingCL = ViewBindings.findChildViewById(rootView, id);
      if (loadingCL == null) {
        break missingId;
      }

      id = R.id.moonrise1TextView;
      TextView moonrise1TextView = ViewBindings.findChildViewById(rootView, id);
      if (moonrise1TextView == null) {
        break missingId;
      }

      id = R.id.moonrise2TextView;
      TextView moonrise2TextView = ViewBindings.findChildViewById(rootView, id);
      if (moonrise2TextView == null) {
        break missingId;
      }

      id = R.id.moonrise3TextView;
      TextView moonrise3TextView = ViewBindings.findChildViewById(rootView, id);
      if (moonrise3TextView == null) {
        break missingId;
      }

      id = R.id.moonrise4TextView;
      TextView moonrise4TextView = ViewBindings.findChildViewById(rootView, id);
      if (moonrise4TextView == null) {
        break missingId;
      }

      id = R.id.moonrise5TextView;
      TextView moonrise5TextView = ViewBindings.findChildViewById(rootView, id);
      if (moonrise5TextView == null) {
        break missingId;
      }

      id = R.id.moonset1TextView;
      TextView moonset1TextView = ViewBindings.findChildViewById(rootView, id);
      if (moonset1TextView == null) {
        break missingId;
      }

      id = R.id.moonset2TextView;
      TextView moonset2TextView = ViewBindings.findChildViewById(rootView, id);
      if (moonset2TextView == null) {
        break missingId;
      }

      id = R.id.moonset3TextView;
      TextView moonset3TextView = ViewBindings.findChildViewById(rootView, id);
      if (moonset3TextView == null) {
        break missingId;
      }

      id = R.id.moonset4TextView;
      TextView moonset4TextView = ViewBindings.findChildViewById(rootView, id);
      if (moonset4TextView == null) {
        break missingId;
      }

      id = R.id.moonset5TextView;
      TextView moonset5TextView = ViewBindings.findChildViewById(rootView, id);
      if (moonset5TextView == null) {
        break missingId;
      }

      id = R.id.sunrise1TextView;
      TextView sunrise1TextView = ViewBindings.findChildViewById(rootView, id);
      if (sunrise1TextView == null) {
        break missingId;
      }

      id = R.id.sunrise2TextView;
      TextView sunrise2TextView = ViewBindings.findChildViewById(rootView, id);
      if (sunrise2TextView == null) {
        break missingId;
      }

      id = R.id.sunrise3TextView;
      TextView sunrise3TextView = ViewBindings.findChildViewById(rootView, id);
      if (sunrise3TextView == null) {
        break missingId;
      }

      id = R.id.sunrise4TextView;
      TextView sunrise4TextView = ViewBindings.findChildViewById(rootView, id);
      if (sunrise4TextView == null) {
        break missingId;
      }

      id = R.id.sunrise5TextView;
      TextView sunrise5TextView = ViewBindings.findChildViewById(rootView, id);
      if (sunrise5TextView == null) {
        break missingId;
      }

      id = R.id.sunset1TextView;
      TextView sunset1TextView = ViewBindings.findChildViewById(rootView, id);
      if (sunset1TextView == null) {
        break missingId;
      }

      id = R.id.sunset2TextView;
      TextView sunset2TextView = ViewBindings.findChildViewById(rootView, id);
      if (sunset2TextView == null) {
        break missingId;
      }

      id = R.id.sunset3TextView;
      TextView sunset3TextView = ViewBindings.findChildViewById(rootView, id);
      if (sunset3TextView == null) {
        break missingId;
      }

      id = R.id.sunset4TextView;
      TextView sunset4TextView = ViewBindings.findChildViewById(rootView, id);
      if (sunset4TextView == null) {
        break missingId;
      }

      id = R.id.sunset5TextView;
      TextView sunset5TextView = ViewBindings.findChildViewById(rootView, id);
      if (sunset5TextView == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast to CardView happens only after all 29 lookups succeed. A root of another type
      // that has every child therefore throws ClassCastException here, while one that is missing a
      // child fails first with the missing-view exception.
      return new IncludeOfCalendarBinding((CardView) rootView, dateTextView, day1ImageView,
          day2ImageView, day3ImageView, day4ImageView, day5ImageView, infoCL, loadingCL,
          moonrise1TextView, moonrise2TextView, moonrise3TextView, moonrise4TextView,
          moonrise5TextView, moonset1TextView, moonset2TextView, moonset3TextView,
          moonset4TextView, moonset5TextView, sunrise1TextView, sunrise2TextView, sunrise3TextView,
          sunrise4TextView, sunrise5TextView, sunset1TextView, sunset2TextView, sunset3TextView,
          sunset4TextView, sunset5TextView, v1);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // for example one ending in id/day1ImageView when that is the first missing view, so the
    // message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch only resource or inflation
    // exceptions will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
