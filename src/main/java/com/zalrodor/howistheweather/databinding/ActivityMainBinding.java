/*
 * Inflates the activity_main layout and resolves its child views into typed public fields. inflate
 * creates the view tree and passes its root to bind. bind looks up each ID in a fixed order, binds
 * each included sub-layout through its own binding class, and hands the results to the private
 * constructor. Two lookups have no null check and leave their fields null when the view is absent.
 * Every other lookup is required, and the first one that fails ends the search and throws a
 * NullPointerException that names that ID.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrodor.howistheweather.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding implementation that looks up IDs once [.bind] is called.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind fills it by casting the view it was given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Optional view; may be null when the layout has no view with this ID.
   */
  @Nullable
  public final View d1;

  @NonNull
  public final TabLayout dailyTabLayout;

  @NonNull
  public final ViewPager2 dailyVP2;

  @NonNull
  public final CardView hourlyCardView;

  @NonNull
  public final CardView hourlyWeatherDataCardView;

  /**
   * Four fields share IncludeMainHourlyBinding; each is bound from its own included view, so each
   * refers to a separate set of views.
   */
  @NonNull
  public final IncludeMainHourlyBinding includeHourly1;

  @NonNull
  public final IncludeMainHourlyBinding includeHourly2;

  @NonNull
  public final IncludeMainHourlyBinding includeHourly3;

  @NonNull
  public final IncludeMainHourlyBinding includeHourly4;

  /**
   * Each Include binding field holds a nested binding for an included layout rather than the
   * included View, so the included layout's views are reached through that binding's fields.
   */
  @NonNull
  public final IncludeMainAirQualityBinding includeMainAirQuality;

  @NonNull
  public final IncludeMainCalendarBinding includeMainCalendar;

  @NonNull
  public final IncludeMainCurrentBinding includeMainCurrent;

  @NonNull
  public final IncludeMainGraphsBinding includeMainGraphs;

  @NonNull
  public final IncludeMainLocationsBinding includeMainLocations;

  @NonNull
  public final IncludeMainLunarPhaseBinding includeMainLunarPhase;

  @NonNull
  public final IncludeMainProviderHereBinding includeMainProviderHere;

  @NonNull
  public final IncludeMainProviderOwmBinding includeMainProviderOwm;

  @NonNull
  public final IncludeMainProviderWeatherapiBinding includeMainProviderWeatherapi;

  @NonNull
  public final IncludeMainSettingsBinding includeMainSettings;

  @NonNull
  public final IncludeMainSubscribeBinding includeMainSubscribe;

  @NonNull
  public final IncludeNativeAdMainBinding includeNativeAdMain;

  /**
   * Plain views found directly by ID and cast to these declared types inside bind.
   */
  @NonNull
  public final RadioGroup providerRadioGroup;

  @NonNull
  public final HorizontalScrollView providersScrollView;

  /**
   * Optional view; may be null when the layout has no view with this ID.
   */
  @Nullable
  public final ScrollView s1;

  /**
   * Called only from bind, after every required view has been found, so each non-null parameter
   * holds a real view or nested binding.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @Nullable View d1,
      @NonNull TabLayout dailyTabLayout, @NonNull ViewPager2 dailyVP2,
      @NonNull CardView hourlyCardView, @NonNull CardView hourlyWeatherDataCardView,
      @NonNull IncludeMainHourlyBinding includeHourly1,
      @NonNull IncludeMainHourlyBinding includeHourly2,
      @NonNull IncludeMainHourlyBinding includeHourly3,
      @NonNull IncludeMainHourlyBinding includeHourly4,
      @NonNull IncludeMainAirQualityBinding includeMainAirQuality,
      @NonNull IncludeMainCalendarBinding includeMainCalendar,
      @NonNull IncludeMainCurrentBinding includeMainCurrent,
      @NonNull IncludeMainGraphsBinding includeMainGraphs,
      @NonNull IncludeMainLocationsBinding includeMainLocations,
      @NonNull IncludeMainLunarPhaseBinding includeMainLunarPhase,
      @NonNull IncludeMainProviderHereBinding includeMainProviderHere,
      @NonNull IncludeMainProviderOwmBinding includeMainProviderOwm,
      @NonNull IncludeMainProviderWeatherapiBinding includeMainProviderWeatherapi,
      @NonNull IncludeMainSettingsBinding includeMainSettings,
      @NonNull IncludeMainSubscribeBinding includeMainSubscribe,
      @NonNull IncludeNativeAdMainBinding includeNativeAdMain,
      @NonNull RadioGroup providerRadioGroup,
      @NonNull HorizontalScrollView providersScrollView, @Nullable ScrollView s1) {
    this.rootView = rootView;
    this.d1 = d1;
    this.dailyTabLayout = dailyTabLayout;
    this.dailyVP2 = dailyVP2;
    this.hourlyCardView = hourlyCardView;
    this.hourlyWeatherDataCardView = hourlyWeatherDataCardView;
    this.includeHourly1 = includeHourly1;
    this.includeHourly2 = includeHourly2;
    this.includeHourly3 = includeHourly3;
    this.includeHourly4 = includeHourly4;
    this.includeMainAirQuality = includeMainAirQuality;
    this.includeMainCalendar = includeMainCalendar;
    this.includeMainCurrent = includeMainCurrent;
    this.includeMainGraphs = includeMainGraphs;
    this.includeMainLocations = includeMainLocations;
    this.includeMainLunarPhase = includeMainLunarPhase;
    this.includeMainProviderHere = includeMainProviderHere;
    this.includeMainProviderOwm = includeMainProviderOwm;
    this.includeMainProviderWeatherapi = includeMainProviderWeatherapi;
    this.includeMainSettings = includeMainSettings;
    this.includeMainSubscribe = includeMainSubscribe;
    this.includeNativeAdMain = includeNativeAdMain;
    this.providerRadioGroup = providerRadioGroup;
    this.providersScrollView = providersScrollView;
    this.s1 = s1;
  }

  /**
   * Returns the root that was passed to bind, the top of the inflated tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and added by addView below, so the returned
    // root is the layout's own root rather than the parent. Passing attachToParent as true
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id is set before each lookup and still holds the last ID tried when a break leaves the
    // block, so the error below names the view that was missing.
    int id;
    // Labelled block: each failed required check breaks out of it to the throw, so reaching the
    // return means every required view exists.
    missingId: {
      id = R.id.d1;
      // No null check follows this lookup, so this field may end up null.
      View d1 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.dailyTabLayout;
      // The cast throws ClassCastException if the view with this ID is of another type.
      TabLayout dailyTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (dailyTabLayout == null) {
        break missingId;
      }

      id = R.id.dailyVP2;
      ViewPager2 dailyVP2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (dailyVP2 == null) {
        break missingId;
      }

      id = R.id.hourlyCardView;
      CardView hourlyCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (hourlyCardView == null) {
        break missingId;
      }

      id = R.id.hourlyWeatherDataCardView;
      CardView hourlyWeatherDataCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (hourlyWeatherDataCardView == null) {
        break missingId;
      }

      id = R.id.includeHourly1;
      // Included layouts are looked up as plain Views and then passed to the matching binding's
      // bind, which resolves the included layout's own children.
      View includeHourly1 = ViewBindings.findChildViewById(rootView, id);
      if (includeHourly1 == null) {
        break missingId;
      }
      // Binding the included view right after its null check means an exception from the nested
      // bind propagates before any later view is looked up.
      IncludeMainHourlyBinding binding_includeHourly1 = IncludeMainHourlyBinding.bind(includeHourly1);

      id = R.id.includeHourly2;
      View includeHourly2 = ViewBindings.findChildViewById(rootView, id);
      if (includeHourly2 == null) {
        break missingId;
      }
      IncludeMainHourlyBinding binding_includeHourly2 = IncludeMainHourlyBinding.bind(includeHourly2);

      id = R.id.includeHourly3;
      View includeHourly3 = ViewBindings.findChildViewById(rootView, id);
      if (includeHourly3 == null) {
        break missingId;
      }
      IncludeMainHourlyBinding binding_includeHourly3 = IncludeMainHourlyBinding.bind(includeHourly3);

      id = R.id.includeHourly4;
      View includeHourly4 = ViewBindings.findChildViewById(rootView, id);
      if (includeHourly4 == null) {
        break missingId;
      }
      IncludeMainHourlyBinding binding_includeHourly4 = IncludeMainHourlyBinding.bind(includeHourly4);

      // Lookups run in this fixed order, so when several views are missing, only the first one
      // reached is reported.
      id = R.id.include_main_air_quality;
      View includeMainAirQuality = ViewBindings.findChildViewById(rootView, id);
      if (includeMainAirQuality == null) {
        break missingId;
      }
      IncludeMainAirQualityBinding binding_includeMainAirQuality = IncludeMainAirQualityBinding.bind(includeMainAirQuality);

      id = R.id.include_main_calendar;
      View includeMainCalendar = ViewBindings.findChildViewById(rootView, id);
      if (includeMainCalendar == null) {
        break missingId;
      }
      IncludeMainCalendarBinding binding_includeMainCalendar = IncludeMainCalendarBinding.bind(includeMainCalendar);

      id = R.id.include_main_current;
      View includeMainCurrent = ViewBindings.findChildViewById(rootView, id);
      if (includeMainCurrent == null) {
        break missingId;
      }
      IncludeMainCurrentBinding binding_includeMainCurrent = IncludeMainCurrentBinding.bind(includeMainCurrent);

      id = R.id.include_main_graphs;
      View includeMainGraphs = ViewBindings.findChildViewById(rootView, id);
      if (includeMainGraphs == null) {
        break missingId;
      }
      IncludeMainGraphsBinding binding_includeMainGraphs = IncludeMainGraphsBinding.bind(includeMainGraphs);

      id = R.id.include_main_locations;
      View includeMainLocations = ViewBindings.findChildViewById(rootView, id);
      if (includeMainLocations == null) {
        break missingId;
      }
      IncludeMainLocationsBinding binding_includeMainLocations = IncludeMainLocationsBinding.bind(includeMainLocations);

      id = R.id.include_main_lunar_phase;
      View includeMainLunarPhase = ViewBindings.findChildViewById(rootView, id);
      if (includeMainLunarPhase == null) {
        break missingId;
      }
      IncludeMainLunarPhaseBinding binding_includeMainLunarPhase = IncludeMainLunarPhaseBinding.bind(includeMainLunarPhase);

      id = R.id.include_main_provider_here;
      View includeMainProviderHere = ViewBindings.findChildViewById(rootView, id);
      if (includeMainProviderHere == null) {
        break missingId;
      }
      IncludeMainProviderHereBinding binding_includeMainProviderHere = IncludeMainProviderHereBinding.bind(includeMainProviderHere);

      id = R.id.include_main_provider_owm;
      View includeMainProviderOwm = ViewBindings.findChildViewById(rootView, id);
      if (includeMainProviderOwm == null) {
        break missingId;
      }
      IncludeMainProviderOwmBinding binding_includeMainProviderOwm = IncludeMainProviderOwmBinding.bind(includeMainProviderOwm);

      id = R.id.include_main_provider_weatherapi;
      View includeMainProviderWeatherapi = ViewBindings.findChildViewById(rootView, id);
      if (includeMainProviderWeatherapi == null) {
        break missingId;
      }
      IncludeMainProviderWeatherapiBinding binding_includeMainProviderWeatherapi = IncludeMainProviderWeatherapiBinding.bind(includeMainProviderWeatherapi);

      id = R.id.include_main_settings;
      View includeMainSettings = ViewBindings.findChildViewById(rootView, id);
      if (includeMainSettings == null) {
        break missingId;
      }
      IncludeMainSettingsBinding binding_includeMainSettings = IncludeMainSettingsBinding.bind(includeMainSettings);

      id = R.id.include_main_subscribe;
      View includeMainSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (includeMainSubscribe == null) {
        break missingId;
      }
      IncludeMainSubscribeBinding binding_includeMainSubscribe = IncludeMainSubscribeBinding.bind(includeMainSubscribe);

      id = R.id.include_native_ad_main;
      View includeNativeAdMain = ViewBindings.findChildViewById(rootView, id);
      if (includeNativeAdMain == null) {
        break missingId;
      }
      IncludeNativeAdMainBinding binding_includeNativeAdMain = IncludeNativeAdMainBinding.bind(includeNativeAdMain);

      id = R.id.providerRadioGroup;
      // Like the earlier typed lookups, this is cast straight to the field's type, so a view of
      // another type with this ID throws ClassCastException.
      RadioGroup providerRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (providerRadioGroup == null) {
        break missingId;
      }

      id = R.id.providersScrollView;
      HorizontalScrollView providersScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (providersScrollView == null) {
        break missingId;
      }

      id = R.id.s1;
      // Like the first lookup, this one has no null check, so s1 may be null.
      ScrollView s1 = (ScrollView) ViewBindings.findChildViewById(rootView, id);

      // Casting rootView requires the layout's root to be a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, d1, dailyTabLayout,
          dailyVP2, hourlyCardView, hourlyWeatherDataCardView, binding_includeHourly1,
          binding_includeHourly2, binding_includeHourly3, binding_includeHourly4,
          binding_includeMainAirQuality, binding_includeMainCalendar, binding_includeMainCurrent,
          binding_includeMainGraphs, binding_includeMainLocations, binding_includeMainLunarPhase,
          binding_includeMainProviderHere, binding_includeMainProviderOwm,
          binding_includeMainProviderWeatherapi, binding_includeMainSettings,
          binding_includeMainSubscribe, binding_includeNativeAdMain, providerRadioGroup,
          providersScrollView, s1);
    }
    // getResourceName returns package:type/entry. For example, a missing hourlyCardView gives the
    // message Missing required view with ID: com.zalrodor.howistheweather:id/hourlyCardView.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException that carries the resource name is thrown here, so the missing view is
    // reported at bind time rather than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
