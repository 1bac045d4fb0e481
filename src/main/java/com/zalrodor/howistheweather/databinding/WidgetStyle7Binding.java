/*
 * Binds the widget_style_7 layout's required views to typed fields, so callers reach each
 * ImageView and TextView without repeated lookups. inflate reads the layout and passes its root to
 * bind. bind searches for twenty-three child ids in a fixed order and throws a
 * NullPointerException naming the first one missing. If all are present, it builds one holder
 * whose fields are set once. Many fields come in parallel sets whose names carry here, owm or
 * weatherapi: a background image, an icon, a summary, a temperature and a feelsLike text for each.
 * The root FrameLayout doubles as the background field.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

/**
 * Each public field is final and non-null once built, so a freshly inflated root needs a new bind
 * call rather than reassigning views here.
 */
public final class WidgetStyle7Binding implements ViewBinding {
  /**
   * Outermost view of the bound layout, returned by getRoot. It is the same object stored in
   * background.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgndHereImageViewW7;

  @NonNull
  public final ImageView backgndImageViewW7;

  @NonNull
  public final ImageView backgndOwmImageViewW7;

  @NonNull
  public final ImageView backgndWeatherapiImageViewW7;

  /**
   * Filled by casting the root, not by a child lookup, so it always equals rootView.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final TextView dateLandTextViewW7;

  @NonNull
  public final TextView dateNTimePortTextViewW7;

  @NonNull
  public final TextView feelsLikeHereTextViewW7;

  @NonNull
  public final TextView feelsLikeOwmTextViewW7;

  @NonNull
  public final TextView feelsLikeWeatherapiTextViewW7;

  @NonNull
  public final ImageView iconHereImageViewW7;

  @NonNull
  public final ImageView iconOwmImageViewW7;

  @NonNull
  public final ImageView iconWeatherapiImageViewW7;

  @NonNull
  public final TextView location1LandTextViewW7;

  @NonNull
  public final TextView location2LandTextViewW7;

  @NonNull
  public final TextView locationPortTextViewW7;

  @NonNull
  public final TextView summaryHereTextViewW7;

  @NonNull
  public final TextView summaryOwmTextViewW7;

  @NonNull
  public final TextView summaryWeatherapiTextViewW7;

  @NonNull
  public final TextView tempHereTextViewW7;

  @NonNull
  public final TextView tempOwmTextViewW7;

  /**
   * Spelled with lowercase textview, unlike its sibling text fields. It mirrors the id
   * temp_weatherapi_textview_w7, so both must change together.
   */
  @NonNull
  public final TextView tempWeatherapiTextviewW7;

  @NonNull
  public final TextView timeLandTextViewW7;

  /**
   * Private, so bind is the only source of instances. It assigns each argument unchanged, relying
   * on bind's checks for non-null views.
   */
  private WidgetStyle7Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView backgndHereImageViewW7, @NonNull ImageView backgndImageViewW7,
      @NonNull ImageView backgndOwmImageViewW7, @NonNull ImageView backgndWeatherapiImageViewW7,
      @NonNull FrameLayout background, @NonNull TextView dateLandTextViewW7,
      @NonNull TextView dateNTimePortTextViewW7, @NonNull TextView feelsLikeHereTextViewW7,
      @NonNull TextView feelsLikeOwmTextViewW7, @NonNull TextView feelsLikeWeatherapiTextViewW7,
      @NonNull ImageView iconHereImageViewW7, @NonNull ImageView iconOwmImageViewW7,
      @NonNull ImageView iconWeatherapiImageViewW7, @NonNull TextView location1LandTextViewW7,
      @NonNull TextView location2LandTextViewW7, @NonNull TextView locationPortTextViewW7,
      @NonNull TextView summaryHereTextViewW7, @NonNull TextView summaryOwmTextViewW7,
      @NonNull TextView summaryWeatherapiTextViewW7, @NonNull TextView tempHereTextViewW7,
      @NonNull TextView tempOwmTextViewW7, @NonNull TextView tempWeatherapiTextviewW7,
      @NonNull TextView timeLandTextViewW7) {
    this.rootView = rootView;
    this.backgndHereImageViewW7 = backgndHereImageViewW7;
    this.backgndImageViewW7 = backgndImageViewW7;
    this.backgndOwmImageViewW7 = backgndOwmImageViewW7;
    this.backgndWeatherapiImageViewW7 = backgndWeatherapiImageViewW7;
    this.background = background;
    this.dateLandTextViewW7 = dateLandTextViewW7;
    this.dateNTimePortTextViewW7 = dateNTimePortTextViewW7;
    this.feelsLikeHereTextViewW7 = feelsLikeHereTextViewW7;
    this.feelsLikeOwmTextViewW7 = feelsLikeOwmTextViewW7;
    this.feelsLikeWeatherapiTextViewW7 = feelsLikeWeatherapiTextViewW7;
    this.iconHereImageViewW7 = iconHereImageViewW7;
    this.iconOwmImageViewW7 = iconOwmImageViewW7;
    this.iconWeatherapiImageViewW7 = iconWeatherapiImageViewW7;
    this.location1LandTextViewW7 = location1LandTextViewW7;
    this.location2LandTextViewW7 = location2LandTextViewW7;
    this.locationPortTextViewW7 = locationPortTextViewW7;
    this.summaryHereTextViewW7 = summaryHereTextViewW7;
    this.summaryOwmTextViewW7 = summaryOwmTextViewW7;
    this.summaryWeatherapiTextViewW7 = summaryWeatherapiTextViewW7;
    this.tempHereTextViewW7 = tempHereTextViewW7;
    this.tempOwmTextViewW7 = tempOwmTextViewW7;
    this.tempWeatherapiTextviewW7 = tempWeatherapiTextviewW7;
    this.timeLandTextViewW7 = timeLandTextViewW7;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStyle7Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root unattached, and its root-element layout
    // parameters have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the root is added by hand below. parent is still passed so
    // LayoutInflater can give the root element layout parameters from it.
    View root = inflater.inflate(R.layout.widget_style_7, parent, false);
    // attachToParent true with a null parent calls addView on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is raised while the root
    // already sits inside parent.
    return bind(root);
  }

  /**
   * Requires rootView to be a FrameLayout, since the root is cast to fill background and rootView.
   */
  @NonNull
  public static WidgetStyle7Binding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in "id".
    int id;
    missingId: {
      // The four background images are checked first. A root that is not a FrameLayout is only
      // caught at the cast after them, and a missing one of these images is reported before any
      // type problem.
      id = R.id.backgnd_here_imageView_w7;
      ImageView backgndHereImageViewW7 = ViewBindings.findChildViewById(rootView, id);
      if (backgndHereImageViewW7 == null) {
        break missingId;
      }

      id = R.id.backgnd_imageView_w7;
      ImageView backgndImageViewW7 = ViewBindings.findChildViewById(rootView, id);
      if (backgndImageViewW7 == null) {
        break missingId;
      }

      id = R.id.backgnd_owm_imageView_w7;
      ImageView backgndOwmImageViewW7 = ViewBindings.findChildViewById(rootView, id);
      if (backgndOwmImageViewW7 == null) {
        break missingId;
      }

      id = R.id.backgnd_weatherapi_imageView_w7;
      ImageView backgndWeatherapiImageViewW7 = ViewBindings.findChildViewById(rootView, id);
      if (backgndWeatherapiImageViewW7 == null) {
        break missingId;
      }

      // If this cast fails, ClassCastException escapes bind directly instead of the missing-view
      // exception below.
      FrameLayout background = (FrameLayout) rootView;

      // From here the order decides which id is reported when several are absent. For example,
      // with dateLand_textView_w7 and timeLand_textView_w7 both missing, id still holds the
      // dateLand id at the break, so the message names only that one.
      id = R.id.dateLand_textView_w7;
      TextView dateLandTextViewW7 = ViewBindings.findChildViewById(rootView, id);
      if (dateLandTextViewW7 == null) {
        break missingId;
      }

      id = R.id.dateNTimePort_textView_w7;
      TextView dateNTimePortTextViewW7 = ViewBindings.findChildViewById(rootView, id);
      if (dateNTimePortTextViewW7 == null) {
        break missingId;
      }

      id = R.id.feelsLike_here_textView_w7;
      TextView feelsLikeHereTextViewW7 = ViewBindings.findChildViewById(rootView, id);
      if (feelsLikeHereTextViewW7 == null) {
        break missingId;
      }

      id = R.id.feelsLike_owm_textView_w7;
      TextView feelsLikeOwmTextViewW7 = ViewBindings.findChildViewById(rootView, id);
      if (feelsLikeOwmTextViewW7 == null) {
        break missingId;
      }

      id = R.id.feelsLike_weatherapi_textView_w7;
      TextView feelsLikeWeatherapiTextViewW7 = ViewBindings.findChildViewById(rootView, id);
      if (feelsLikeWeatherapiTextViewW7 == null) {
        break missingId;
      }

      id = R.id.icon_here_imageView_w7;
      ImageView iconHereImageViewW7 = ViewBindings.findChildViewById(rootView, id);
      if (iconHereImageViewW7 == null) {
        break missingId;
      }

      id = R.id.icon_owm_imageView_w7;
      ImageView iconOwmImageViewW7 = ViewBindings.findChildViewById(rootView, id);
      if (iconOwmImageViewW7 == null) {
        break missingId;
      }

      id = R.id.icon_weatherapi_imageView_w7;
      ImageView iconWeatherapiImageViewW7 = ViewBindings.findChildViewById(rootView, id);
      if (iconWeatherapiImageViewW7 == null) {
        break missingId;
      }

      id = R.id.location1Land_textView_w7;
      TextView location1LandTextViewW7 = ViewBindings.findChildViewById(rootView, id);
      if (location1LandTextViewW7 == null) {
        break missingId;
      }

      id = R.id.location2Land_textView_w7;
      TextView location2LandTextViewW7 = ViewBindings.findChildViewById(rootView, id);
      if (location2LandTextViewW7 == null) {
        break missingId;
      }

      id = R.id.locationPort_textView_w7;
      TextView locationPortTextViewW7 = ViewBindings.findChildViewById(rootView, id);
      if (locationPortTextViewW7 == null) {
        break missingId;
      }

      id = R.id.summary_here_textView_w7;
      TextView summaryHereTextViewW7 = ViewBindings.findChildViewById(rootView, id);
      if (summaryHereTextViewW7 == null) {
        break missingId;
      }

      id = R.id.summary_owm_textView_w7;
      TextView summaryOwmTextViewW7 = ViewBindings.findChildViewById(rootView, id);
      if (summaryOwmTextViewW7 == null) {
        break missingId;
      }

      id = R.id.summary_weatherapi_textView_w7;
      TextView summaryWeatherapiTextViewW7 = ViewBindings.findChildViewById(rootView, id);
      if (summaryWeatherapiTextViewW7 == null) {
        break missingId;
      }

      id = R.id.temp_here_textView_w7;
      TextView tempHereTextViewW7 = ViewBindings.findChildViewById(rootView, id);
      if (tempHereTextViewW7 == null) {
        break missingId;
      }

      id = R.id.temp_owm_textView_w7;
      TextView tempOwmTextViewW7 = ViewBindings.findChildViewById(rootView, id);
      if (tempOwmTextViewW7 == null) {
        break missingId;
      }

      // This lookup uses the lowercase textview id, matching the field spelling.
      id = R.id.temp_weatherapi_textview_w7;
      TextView tempWeatherapiTextviewW7 = ViewBindings.findChildViewById(rootView, id);
      if (tempWeatherapiTextviewW7 == null) {
        break missingId;
      }

      id = R.id.timeLand_textView_w7;
      TextView timeLandTextViewW7 = ViewBindings.findChildViewById(rootView, id);
      if (timeLandTextViewW7 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded, so no constructor argument is null.
      return new WidgetStyle7Binding((FrameLayout) rootView, backgndHereImageViewW7,
          backgndImageViewW7, backgndOwmImageViewW7, backgndWeatherapiImageViewW7, background,
          dateLandTextViewW7, dateNTimePortTextViewW7, feelsLikeHereTextViewW7,
          feelsLikeOwmTextViewW7, feelsLikeWeatherapiTextViewW7, iconHereImageViewW7,
          iconOwmImageViewW7, iconWeatherapiImageViewW7, location1LandTextViewW7,
          location2LandTextViewW7, locationPortTextViewW7, summaryHereTextViewW7,
          summaryOwmTextViewW7, summaryWeatherapiTextViewW7, tempHereTextViewW7, tempOwmTextViewW7,
          tempWeatherapiTextviewW7, timeLandTextViewW7);
    }
    // Only reachable by a break, with id left at the failing lookup. getResourceName expands it to
    // the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller gets either a fully bound holder or no holder at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
