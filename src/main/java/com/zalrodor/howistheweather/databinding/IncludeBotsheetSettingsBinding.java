/*
 * Binds the child views of the include_botsheet_settings layout, mostly TrsButton instances, to
 * typed final fields. inflate builds the tree from that layout and hands its root to bind. bind
 * can also be called on an existing tree. bind looks up each view by ID and throws if a required
 * one is missing. v3 and v5 are the only views allowed to be absent, and they are then stored as
 * null. getRoot returns the root passed to bind.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.customview.TrsButton;

/**
 * Fields are final and set once, so an instance stays tied to the tree it was bound from.
 */
public final class IncludeBotsheetSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TrsButton autoRefreshButton;

  @NonNull
  public final TrsButton notiButton;

  @NonNull
  public final TrsButton privacyPolicyButton;

  @NonNull
  public final TrsButton rateAppButton;

  @NonNull
  public final TrsButton sourcesButton;

  @NonNull
  public final TrsButton subsInfoButton;

  @NonNull
  public final TrsButton themeButton;

  @NonNull
  public final TrsButton unitButton;

  @NonNull
  public final TextView v1;

  /**
   * Typed only as View, like v4, so any widget class under this ID binds without a cast failure.
   */
  @NonNull
  public final View v2;

  /**
   * Can be null, as can v5, because bind stores their lookups without a null check.
   */
  @Nullable
  public final NestedScrollView v3;

  @NonNull
  public final View v4;

  @Nullable
  public final NestedScrollView v5;

  @NonNull
  public final TrsButton wearButton;

  @NonNull
  public final TrsButton whatsNewButton;

  /**
   * Private, so instances come only from bind, after every required lookup has succeeded.
   */
  private IncludeBotsheetSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TrsButton autoRefreshButton, @NonNull TrsButton notiButton,
      @NonNull TrsButton privacyPolicyButton, @NonNull TrsButton rateAppButton,
      @NonNull TrsButton sourcesButton, @NonNull TrsButton subsInfoButton,
      @NonNull TrsButton themeButton, @NonNull TrsButton unitButton, @NonNull TextView v1,
      @NonNull View v2, @Nullable NestedScrollView v3, @NonNull View v4, @Nullable NestedScrollView v5,
      @NonNull TrsButton wearButton, @NonNull TrsButton whatsNewButton) {
    this.rootView = rootView;
    this.autoRefreshButton = autoRefreshButton;
    this.notiButton = notiButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.rateAppButton = rateAppButton;
    this.sourcesButton = sourcesButton;
    this.subsInfoButton = subsInfoButton;
    this.themeButton = themeButton;
    this.unitButton = unitButton;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.v5 = v5;
    this.wearButton = wearButton;
    this.whatsNewButton = whatsNewButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view bind received, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static IncludeBotsheetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent or parent layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBotsheetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root itself; the parent
    // only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.include_botsheet_settings, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBotsheetSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup sets id first, so breaking out of this block leaves id naming the view
    // that was missing; lookup order decides which ID is reported when several are missing.
    missingId: {
      id = R.id.autoRefreshButton;
      TrsButton autoRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (autoRefreshButton == null) {
        break missingId;
      }

      id = R.id.notiButton;
      TrsButton notiButton = ViewBindings.findChildViewById(rootView, id);
      if (notiButton == null) {
        break missingId;
      }

      id = R.id.privacyPolicyButton;
      TrsButton privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }

      id = R.id.rateAppButton;
      TrsButton rateAppButton = ViewBindings.findChildViewById(rootView, id);
      if (rateAppButton == null) {
        break missingId;
      }

      id = R.id.sourcesButton;
      TrsButton sourcesButton = ViewBindings.findChildViewById(rootView, id);
      if (sourcesButton == null) {
        break missingId;
      }

      id = R.id.subsInfoButton;
      TrsButton subsInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (subsInfoButton == null) {
        break missingId;
      }

      id = R.id.themeButton;
      TrsButton themeButton = ViewBindings.findChildViewById(rootView, id);
      if (themeButton == null) {
        break missingId;
      }

      id = R.id.unitButton;
      TrsButton unitButton = ViewBindings.findChildViewById(rootView, id);
      if (unitButton == null) {
        break missingId;
      }

      id = R.id.v1;
      // A view of another class under this ID causes a ClassCastException on assignment, not a
      // null.
      TextView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout configurations
      NestedScrollView v3 = ViewBindings.findChildViewById(rootView, R.id.v3);

      // id still held R.id.v2 after the unchecked v3 lookup, so it is reset here before the next
      // required check.
      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout configurations
      NestedScrollView v5 = ViewBindings.findChildViewById(rootView, R.id.v5);

      // Reset again after the unchecked v5 lookup for the same reason.
      id = R.id.wearButton;
      TrsButton wearButton = ViewBindings.findChildViewById(rootView, id);
      if (wearButton == null) {
        break missingId;
      }

      id = R.id.whatsNewButton;
      TrsButton whatsNewButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewButton == null) {
        break missingId;
      }

      // Reached only when every required view was found; the cast expects the layout root to be a
      // ConstraintLayout.
      return new IncludeBotsheetSettingsBinding((ConstraintLayout) rootView, autoRefreshButton,
          notiButton, privacyPolicyButton, rateAppButton, sourcesButton, subsInfoButton, themeButton,
          unitButton, v1, v2, v3, v4, v5, wearButton, whatsNewButton);
    }
    // Reached only through a break; converts the numeric ID into its resource name for the
    // message, and throws Resources.NotFoundException if that ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout variant lacking a required ID fails here at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
