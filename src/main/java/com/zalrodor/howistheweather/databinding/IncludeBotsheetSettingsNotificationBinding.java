/*
 * Binds the child views of the include_botsheet_settings_notification layout to typed final
 * fields. These include a Switch, a TabLayout and a ViewPager2. inflate builds the tree from that
 * layout and passes its root to bind. bind looks up each view by ID and stops with an exception at
 * the first required view that is missing. v1x and v2x may be absent and are then stored as null.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.customview.TrsButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Fields are final and assigned once, so a new binding is needed for each inflated tree.
 */
public final class IncludeBotsheetSettingsNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TrsButton allowAlarmButton;

  /**
   * Must be an android.widget.Switch or a subclass in the layout; another class under this ID
   * gives a ClassCastException in bind.
   */
  @NonNull
  public final Switch notiSwitch;

  @NonNull
  public final TrsButton recommendButton;

  @NonNull
  public final TabLayout stylesTabLayout;

  @NonNull
  public final ViewPager2 stylesVp2;

  @NonNull
  public final View v1;

  /**
   * Can be null, as can v2x, since bind stores both lookups unchecked.
   */
  @Nullable
  public final ConstraintLayout v1x;

  @Nullable
  public final ConstraintLayout v2x;

  @NonNull
  public final ImageView v3;

  /**
   * Private, so only bind creates instances, after the required views have been checked.
   */
  private IncludeBotsheetSettingsNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TrsButton allowAlarmButton, @NonNull Switch notiSwitch,
      @NonNull TrsButton recommendButton, @NonNull TabLayout stylesTabLayout,
      @NonNull ViewPager2 stylesVp2, @NonNull View v1, @Nullable ConstraintLayout v1x,
      @Nullable ConstraintLayout v2x, @NonNull ImageView v3) {
    this.rootView = rootView;
    this.allowAlarmButton = allowAlarmButton;
    this.notiSwitch = notiSwitch;
    this.recommendButton = recommendButton;
    this.stylesTabLayout = stylesTabLayout;
    this.stylesVp2 = stylesVp2;
    this.v1 = v1;
    this.v1x = v1x;
    this.v2x = v2x;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBotsheetSettingsNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no parent layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBotsheetSettingsNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.include_botsheet_settings_notification, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBotsheetSettingsNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each required lookup, so a break leaves it naming the first missing view in
    // this order.
    missingId: {
      id = R.id.allowAlarmButton;
      TrsButton allowAlarmButton = ViewBindings.findChildViewById(rootView, id);
      if (allowAlarmButton == null) {
        break missingId;
      }

      id = R.id.notiSwitch;
      Switch notiSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notiSwitch == null) {
        break missingId;
      }

      id = R.id.recommendButton;
      TrsButton recommendButton = ViewBindings.findChildViewById(rootView, id);
      if (recommendButton == null) {
        break missingId;
      }

      id = R.id.stylesTabLayout;
      TabLayout stylesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (stylesTabLayout == null) {
        break missingId;
      }

      id = R.id.stylesVp2;
      ViewPager2 stylesVp2 = ViewBindings.findChildViewById(rootView, id);
      if (stylesVp2 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Optional views: may be absent in some layout configurations
      ConstraintLayout v1x = ViewBindings.findChildViewById(rootView, R.id.v1x);

      // Neither optional lookup updates id, so it still holds R.id.v1 until the next required
      // lookup resets it.
      ConstraintLayout v2x = ViewBindings.findChildViewById(rootView, R.id.v2x);

      id = R.id.v3;
      ImageView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // Reached only when all required views exist; the cast expects the layout root to be a
      // ConstraintLayout.
      return new IncludeBotsheetSettingsNotificationBinding((ConstraintLayout) rootView,
          allowAlarmButton, notiSwitch, recommendButton, stylesTabLayout, stylesVp2, v1, v1x, v2x,
          v3);
    }
    // Runs only after a break; getResourceName gives the ID's resource name and throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required view fails here at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
