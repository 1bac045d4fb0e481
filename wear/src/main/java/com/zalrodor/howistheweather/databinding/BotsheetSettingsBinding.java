/*
 * Holds typed references to the eight buttons of the botsheet_settings layout and to its
 * SwipeDismissFrameLayout root. inflate inflates that layout and passes it to bind, which looks
 * each button up by id in a fixed order and returns a binding only when all eight are found;
 * otherwise it throws a NullPointerException naming the first id not found. Callers then reach the
 * buttons through the public fields and the root through getRoot.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.wear.widget.SwipeDismissFrameLayout;

import com.zalrodor.howistheweather.R;

/**
 * The Wear app's binding for botsheet_settings (wear/src/main/res): the settings sheet's buttons
 * inside a SwipeDismissFrameLayout. The phone app's sheet of the same name has its own binding.
 */
public final class BotsheetSettingsBinding implements ViewBinding {
  @NonNull
  private final SwipeDismissFrameLayout rootView;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final Button providersButton;

  @NonNull
  public final Button unitsButton;

  @NonNull
  public final Button subsInfoButton;

  @NonNull
  public final Button rateAppButton;

  @NonNull
  public final Button whatsNewButton;

  @NonNull
  public final Button privacyPolicyButton;

  @NonNull
  public final Button phoneButton;

  /**
   * Private: only bind creates a binding, after every lookup succeeded, so no field is ever null.
   */
  private BotsheetSettingsBinding(@NonNull SwipeDismissFrameLayout rootView, @NonNull Button subscribeButton, @NonNull Button providersButton, @NonNull Button unitsButton, @NonNull Button subsInfoButton, @NonNull Button rateAppButton, @NonNull Button whatsNewButton, @NonNull Button privacyPolicyButton, @NonNull Button phoneButton) {
    this.rootView = rootView;
    this.subscribeButton = subscribeButton;
    this.providersButton = providersButton;
    this.unitsButton = unitsButton;
    this.subsInfoButton = subsInfoButton;
    this.rateAppButton = rateAppButton;
    this.whatsNewButton = whatsNewButton;
    this.privacyPolicyButton = privacyPolicyButton;
    this.phoneButton = phoneButton;
  }

  @Override
  @NonNull
  public SwipeDismissFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotsheetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotsheetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when asked to attach: inflate with true would return
    // the parent, while bind needs the layout's own root. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.botsheet_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotsheetSettingsBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.subscribeButton;
      // findChildViewById searches rootView's children and their descendants, never rootView
      // itself.
      Button subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }
      id = R.id.providersButton;
      Button providersButton = ViewBindings.findChildViewById(rootView, id);
      if (providersButton == null) {
        break missingId;
      }
      id = R.id.unitsButton;
      Button unitsButton = ViewBindings.findChildViewById(rootView, id);
      if (unitsButton == null) {
        break missingId;
      }
      id = R.id.subsInfoButton;
      Button subsInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (subsInfoButton == null) {
        break missingId;
      }
      id = R.id.rateAppButton;
      Button rateAppButton = ViewBindings.findChildViewById(rootView, id);
      if (rateAppButton == null) {
        break missingId;
      }
      id = R.id.whatsNewButton;
      Button whatsNewButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsNewButton == null) {
        break missingId;
      }
      id = R.id.privacyPolicyButton;
      Button privacyPolicyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyButton == null) {
        break missingId;
      }
      id = R.id.phoneButton;
      Button phoneButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneButton == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout root is not a SwipeDismissFrameLayout; it
      // is only reached once all eight buttons were found.
      return new BotsheetSettingsBinding((SwipeDismissFrameLayout) rootView, subscribeButton, providersButton, unitsButton, subsInfoButton, rateAppButton, whatsNewButton, privacyPolicyButton, phoneButton);
    }
    // getResourceName gives the package:type/name form, so a missing phoneButton reports "Missing
    // required view with ID: com.zalrodor.howistheweather:id/phoneButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
