/*
 * Binds the include_botsheet_settings_theme layout, exposing a TabLayout and a ViewPager2
 * alongside v1, v2, v3 and the optional v1x and v2x. Either inflate method builds the view tree
 * and hands it to bind. bind checks each required child in a fixed order and throws if one is
 * absent. Nothing here links the tab layout to the pager.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zalrodor.howistheweather.R;
import com.google.android.material.tabs.TabLayout;

public final class IncludeBotsheetSettingsThemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout themesTabLayout;

  @NonNull
  public final ViewPager2 themesVp2;

  @NonNull
  public final TextView v1;

  /**
   * May be null: bind fetches v1x and v2x without a null check, so their absence never makes bind
   * fail.
   */
  @Nullable
  public final ConstraintLayout v1x;

  @NonNull
  public final View v2;

  @Nullable
  public final ConstraintLayout v2x;

  @NonNull
  public final ImageView v3;

  private IncludeBotsheetSettingsThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout themesTabLayout, @NonNull ViewPager2 themesVp2,
      @NonNull TextView v1, @Nullable ConstraintLayout v1x,
      @NonNull View v2, @Nullable ConstraintLayout v2x,
      @NonNull ImageView v3) {
    this.rootView = rootView;
    this.themesTabLayout = themesTabLayout;
    this.themesVp2 = themesVp2;
    this.v1 = v1;
    this.v1x = v1x;
    this.v2 = v2;
    this.v2x = v2x;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBotsheetSettingsThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBotsheetSettingsThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields the layout root plus parent-based layout params.
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_botsheet_settings_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBotsheetSettingsThemeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, so a layout missing both themesTabLayout and themesVp2 reports
    // themesTabLayout, the first one checked.
    missingId: {
      id = R.id.themesTabLayout;
      TabLayout themesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (themesTabLayout == null) {
        break missingId;
      }

      id = R.id.themesVp2;
      // Cast to ViewPager2 at assignment, so a view with this id of another class throws
      // ClassCastException instead of the missing-view error.
      ViewPager2 themesVp2 = ViewBindings.findChildViewById(rootView, id);
      if (themesVp2 == null) {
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
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout configurations
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.v2x);

      id = R.id.v3;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      // Reached only when all five required lookups succeeded. rootView must be a ConstraintLayout
      // for the cast.
      return new IncludeBotsheetSettingsThemeBinding((ConstraintLayout) rootView, themesTabLayout,
          themesVp2, headerTextView, headerLayout, separatorView, contentLayout, iconImageView);
    }
    // Resolves the captured id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
