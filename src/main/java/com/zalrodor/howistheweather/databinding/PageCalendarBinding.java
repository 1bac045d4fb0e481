/*
 * Gives typed access to the views of the page_calendar layout. inflate builds the view tree from
 * R.layout.page_calendar, adds it to a parent if asked, and passes the root to bind. bind finds
 * each child by ID, casts the root to ConstraintLayout and hands everything to the private
 * constructor, so every instance comes from bind. The fields are final and point at views inside
 * that one inflated tree, so a binding stays tied to the hierarchy it was built from.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.wear.widget.BoxInsetLayout;

import com.zalrodor.howistheweather.R;

public final class PageCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nullable because bind never checks it: when the layout has no box1 view this field is null.
   * Callers must test it before use, unlike every other view field here.
   */
  @Nullable
  public final BoxInsetLayout box1;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final ConstraintLayout cl3;

  @NonNull
  public final ConstraintLayout cl4;

  @NonNull
  public final View d1;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView moonriseImageView;

  @NonNull
  public final TextView moonriseTextView;

  @NonNull
  public final ImageView moonsetImageView;

  @NonNull
  public final TextView moonsetTextView;

  @NonNull
  public final ImageView sunriseImageView;

  @NonNull
  public final TextView sunriseTextView;

  @NonNull
  public final ImageView sunsetImageView;

  @NonNull
  public final TextView sunsetTextView;

  private PageCalendarBinding(@NonNull ConstraintLayout rootView, @Nullable BoxInsetLayout box1,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull ConstraintLayout cl3,
      @NonNull ConstraintLayout cl4, @NonNull View d1, @NonNull TextView dateTextView,
      @NonNull ImageView moonriseImageView, @NonNull TextView moonriseTextView,
      @NonNull ImageView moonsetImageView, @NonNull TextView moonsetTextView,
      @NonNull ImageView sunriseImageView, @NonNull TextView sunriseTextView,
      @NonNull ImageView sunsetImageView, @NonNull TextView sunsetTextView) {
    this.rootView = rootView;
    this.box1 = box1;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.cl4 = cl4;
    this.d1 = d1;
    this.dateTextView = dateTextView;
    this.moonriseImageView = moonriseImageView;
    this.moonriseTextView = moonriseTextView;
    this.moonsetImageView = moonsetImageView;
    this.moonsetTextView = moonsetTextView;
    this.sunriseImageView = sunriseImageView;
    this.sunriseTextView = sunriseTextView;
    this.sunsetImageView = sunsetImageView;
    this.sunsetTextView = sunsetTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere; the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent only supplies layout
    // parameters here, and attaching happens on the next lines, so bind receives the inflated page
    // root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.page_calendar, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageCalendarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the ID that failed. Lookups run top to bottom, so the error names the first missing
    // view in that order: if both cl2 and d1 are absent, only cl2 is reported.
    missingId: {
      // box1 is optional and may be absent from this layout
      id = R.id.box1;
      BoxInsetLayout box1 = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.cl3;
      ConstraintLayout cl3 = ViewBindings.findChildViewById(rootView, id);
      if (cl3 == null) {
        break missingId;
      }

      id = R.id.cl4;
      ConstraintLayout cl4 = ViewBindings.findChildViewById(rootView, id);
      if (cl4 == null) {
        break missingId;
      }

      id = R.id.d1;
      View d1 = ViewBindings.findChildViewById(rootView, id);
      if (d1 == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.moonriseImageView;
      ImageView moonriseImageView = ViewBindings.findChildViewById(rootView, id);
      if (moonriseImageView == null) {
        break missingId;
      }

      id = R.id.moonriseTextView;
      TextView moonriseTextView = ViewBindings.findChildViewById(rootView, id);
      if (moonriseTextView == null) {
        break missingId;
      }

      id = R.id.moonsetImageView;
      ImageView moonsetImageView = ViewBindings.findChildViewById(rootView, id);
      if (moonsetImageView == null) {
        break missingId;
      }

      id = R.id.moonsetTextView;
      TextView moonsetTextView = ViewBindings.findChildViewById(rootView, id);
      if (moonsetTextView == null) {
        break missingId;
      }

      id = R.id.sunriseImageView;
      ImageView sunriseImageView = ViewBindings.findChildViewById(rootView, id);
      if (sunriseImageView == null) {
        break missingId;
      }

      id = R.id.sunriseTextView;
      TextView sunriseTextView = ViewBindings.findChildViewById(rootView, id);
      if (sunriseTextView == null) {
        break missingId;
      }

      id = R.id.sunsetImageView;
      ImageView sunsetImageView = ViewBindings.findChildViewById(rootView, id);
      if (sunsetImageView == null) {
        break missingId;
      }

      id = R.id.sunsetTextView;
      TextView sunsetTextView = ViewBindings.findChildViewById(rootView, id);
      if (sunsetTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, even after every required child was found.
      return new PageCalendarBinding((ConstraintLayout) rootView, box1, cl1, cl2, cl3, cl4, d1,
          dateTextView, moonriseImageView, moonriseTextView, moonsetImageView, moonsetTextView,
          sunriseImageView, sunriseTextView, sunsetImageView, sunsetTextView);
    }
    // getResourceName turns the numeric ID into its resource name, so the message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
