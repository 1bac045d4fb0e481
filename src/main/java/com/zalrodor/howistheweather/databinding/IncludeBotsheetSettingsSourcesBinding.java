/*
 * Gives typed access to the views of the include_botsheet_settings_sources layout. Callers either
 * inflate the layout through one of the two inflate methods or hand an existing root to bind. Both
 * routes end in bind, which looks up each child id in a fixed order and passes the results to the
 * private constructor. Twenty children are required and make bind throw if absent, while v1x and
 * v2x may be null. The binding holds only final references taken at bind time.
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

import com.zalrodor.howistheweather.R;

public final class IncludeBotsheetSettingsSourcesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bingTranslateTextView;

  @NonNull
  public final TextView ericFlowersTextView;

  @NonNull
  public final TextView flatIconTextView;

  @NonNull
  public final TextView freeUXTextView;

  @NonNull
  public final TextView googleTranslateTextView;

  @NonNull
  public final TextView here2TextView;

  @NonNull
  public final TextView hereTextView;

  @NonNull
  public final TextView iconDuckTextView;

  @NonNull
  public final TextView openWeatherMapTextView;

  @NonNull
  public final TextView pexelsTextView;

  @NonNull
  public final TextView pixabayTextView;

  @NonNull
  public final TextView svgRepoTextView;

  @NonNull
  public final TextView undrawTextView;

  @NonNull
  public final TextView unsplashTextView;

  @NonNull
  public final TextView v1;

  /**
   * May be null. bind fetches v1x without the id bookkeeping or null check used for required
   * views, so a layout lacking it still binds and leaves this field null. Check it before use.
   */
  @Nullable
  public final ConstraintLayout v1x;

  @NonNull
  public final View v2;

  /**
   * Same rule as v1x: bind never fails over it, so it may be null.
   */
  @Nullable
  public final ConstraintLayout v2x;

  @NonNull
  public final ImageView v3;

  @NonNull
  public final TextView waqiTextView;

  @NonNull
  public final TextView weatherApiTextView;

  @NonNull
  public final TextView webGradientsTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument marked
   * non-null. The constructor itself checks nothing and only stores the references.
   */
  private IncludeBotsheetSettingsSourcesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bingTranslateTextView, @NonNull TextView ericFlowersTextView,
      @NonNull TextView flatIconTextView, @NonNull TextView freeUXTextView,
      @NonNull TextView googleTranslateTextView, @NonNull TextView here2TextView,
      @NonNull TextView hereTextView, @NonNull TextView iconDuckTextView,
      @NonNull TextView openWeatherMapTextView, @NonNull TextView pexelsTextView,
      @NonNull TextView pixabayTextView, @NonNull TextView svgRepoTextView,
      @NonNull TextView undrawTextView, @NonNull TextView unsplashTextView,
      @NonNull TextView v1, @Nullable ConstraintLayout v1x,
      @NonNull View v2, @Nullable ConstraintLayout v2x,
      @NonNull ImageView v3, @NonNull TextView waqiTextView,
      @NonNull TextView weatherApiTextView, @NonNull TextView webGradientsTextView) {
    this.rootView = rootView;
    this.bingTranslateTextView = bingTranslateTextView;
    this.ericFlowersTextView = ericFlowersTextView;
    this.flatIconTextView = flatIconTextView;
    this.freeUXTextView = freeUXTextView;
    this.googleTranslateTextView = googleTranslateTextView;
    this.here2TextView = here2TextView;
    this.hereTextView = hereTextView;
    this.iconDuckTextView = iconDuckTextView;
    this.openWeatherMapTextView = openWeatherMapTextView;
    this.pexelsTextView = pexelsTextView;
    this.pixabayTextView = pixabayTextView;
    this.svgRepoTextView = svgRepoTextView;
    this.undrawTextView = undrawTextView;
    this.unsplashTextView = unsplashTextView;
    this.v1 = v1;
    this.v1x = v1x;
    this.v2 = v2;
    this.v2x = v2x;
    this.v3 = v3;
    this.waqiTextView = waqiTextView;
    this.weatherApiTextView = weatherApiTextView;
    this.webGradientsTextView = webGradientsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBotsheetSettingsSourcesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container. Use the
    // three-argument form when the view will go into a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBotsheetSettingsSourcesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root rather than the
    // parent, which is what bind needs. The parent is still passed so the root gets layout params
    // suited to that container.
    View root = inflater.inflate(R.layout.include_botsheet_settings_sources, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root of this layout, not only one from inflate. rootView must be
   * a ConstraintLayout, since the result is built with a cast.
   */
  @NonNull
  public static IncludeBotsheetSettingsSourcesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup writes its id into id before searching, so breaking out of this labeled
    // block leaves id holding the first missing view in lookup order. For example, if
    // pexelsTextView and waqiTextView were both absent, only pexelsTextView would be reported.
    missingId: {
      id = R.id.bingTranslateTextView;
      // The generic lookup is cast to the declared local type, so a view with this id that is not
      // a TextView fails with ClassCastException rather than the missing-view error.
      TextView bingTranslateTextView = ViewBindings.findChildViewById(rootView, id);
      if (bingTranslateTextView == null) {
        break missingId;
      }

      id = R.id.ericFlowersTextView;
      TextView ericFlowersTextView = ViewBindings.findChildViewById(rootView, id);
      if (ericFlowersTextView == null) {
        break missingId;
      }

      id = R.id.flatIconTextView;
      TextView flatIconTextView = ViewBindings.findChildViewById(rootView, id);
      if (flatIconTextView == null) {
        break missingId;
      }

      id = R.id.freeUXTextView;
      TextView freeUXTextView = ViewBindings.findChildViewById(rootView, id);
      if (freeUXTextView == null) {
        break missingId;
      }

      id = R.id.googleTranslateTextView;
      TextView googleTranslateTextView = ViewBindings.findChildViewById(rootView, id);
      if (googleTranslateTextView == null) {
        break missingId;
      }

      id = R.id.here2TextView;
      TextView here2TextView = ViewBindings.findChildViewById(rootView, id);
      if (here2TextView == null) {
        break missingId;
      }

      id = R.id.hereTextView;
      TextView hereTextView = ViewBindings.findChildViewById(rootView, id);
      if (hereTextView == null) {
        break missingId;
      }

      id = R.id.iconDuckTextView;
      TextView iconDuckTextView = ViewBindings.findChildViewById(rootView, id);
      if (iconDuckTextView == null) {
        break missingId;
      }

      id = R.id.openWeatherMapTextView;
      TextView openWeatherMapTextView = ViewBindings.findChildViewById(rootView, id);
      if (openWeatherMapTextView == null) {
        break missingId;
      }

      id = R.id.pexelsTextView;
      TextView pexelsTextView = ViewBindings.findChildViewById(rootView, id);
      if (pexelsTextView == null) {
        break missingId;
      }

      id = R.id.pixabayTextView;
      TextView pixabayTextView = ViewBindings.findChildViewById(rootView, id);
      if (pixabayTextView == null) {
        break missingId;
      }

      id = R.id.svgRepoTextView;
      TextView svgRepoTextView = ViewBindings.findChildViewById(rootView, id);
      if (svgRepoTextView == null) {
        break missingId;
      }

      id = R.id.undrawTextView;
      TextView undrawTextView = ViewBindings.findChildViewById(rootView, id);
      if (undrawTextView == null) {
        break missingId;
      }

      id = R.id.unsplashTextView;
      TextView unsplashTextView = ViewBindings.findChildViewById(rootView, id);
      if (unsplashTextView == null) {
        break missingId;
      }

      id = R.id.v1;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout configurations
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.v1x);

      id = R.id.v2;
      // Stored as a plain View, so any widget class carrying this id is accepted without a cast
      // failure.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout configurations
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.v2x);

      id = R.id.v3;
      // Cast to ImageView at assignment, so a different widget with this id throws
      // ClassCastException here.
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.waqiTextView;
      TextView waqiTextView = ViewBindings.findChildViewById(rootView, id);
      if (waqiTextView == null) {
        break missingId;
      }

      id = R.id.weatherApiTextView;
      TextView weatherApiTextView = ViewBindings.findChildViewById(rootView, id);
      if (weatherApiTextView == null) {
        break missingId;
      }

      id = R.id.webGradientsTextView;
      TextView webGradientsTextView = ViewBindings.findChildViewById(rootView, id);
      if (webGradientsTextView == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new IncludeBotsheetSettingsSourcesBinding((ConstraintLayout) rootView,
          bingTranslateTextView, ericFlowersTextView, flatIconTextView, freeUXTextView,
          googleTranslateTextView, here2TextView, hereTextView, iconDuckTextView,
          openWeatherMapTextView, pexelsTextView, pixabayTextView, svgRepoTextView,
          undrawTextView, unsplashTextView, headerTextView, headerLayout, separatorView,
          contentLayout, iconImageView, waqiTextView, weatherApiTextView, webGradientsTextView);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message,
    // which needs the id to exist in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, so callers that want to
    // handle a missing child must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
