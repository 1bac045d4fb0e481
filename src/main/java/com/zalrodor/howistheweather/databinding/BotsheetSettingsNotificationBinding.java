/*
 * Binds the botsheet_settings_notification layout so callers reach its root, four plain views, a
 * card and an included layout's binding as typed, non-null fields. Both inflate overloads end in
 * bind, which can also take a root inflated elsewhere. bind resolves the children in a fixed order
 * and stops at the first one missing with a NullPointerException naming it; otherwise it passes
 * them all to the private constructor. Fields are final, so a binding keeps the same views for its
 * lifetime.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class BotsheetSettingsNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dismiss1View;

  @NonNull
  public final View dismiss2View;

  @NonNull
  public final View dismiss3View;

  @NonNull
  public final View dismiss4View;

  /**
   * The included layout is kept as its own binding, built in bind from the view with ID
   * include_botsheet_settings_notification.
   */
  @NonNull
  public final IncludeBotsheetSettingsNotificationBinding includeBotsheetSettingsNotification;

  @NonNull
  public final CardView tabletContainerCardView;

  private BotsheetSettingsNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dismiss1View, @NonNull View dismiss2View, @NonNull View dismiss3View,
      @NonNull View dismiss4View,
      @NonNull IncludeBotsheetSettingsNotificationBinding includeBotsheetSettingsNotification,
      @NonNull CardView tabletContainerCardView) {
    this.rootView = rootView;
    this.dismiss1View = dismiss1View;
    this.dismiss2View = dismiss2View;
    this.dismiss3View = dismiss3View;
    this.dismiss4View = dismiss4View;
    this.includeBotsheetSettingsNotification = includeBotsheetSettingsNotification;
    this.tabletContainerCardView = tabletContainerCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object that bind received, cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static BotsheetSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotsheetSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params here; attaching happens in the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.botsheet_settings_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotsheetSettingsNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Breaking out lands on the throw below with id set to the lookup that failed; success returns
    // from inside the block.
    missingId: {
      id = R.id.dismiss1View;
      View dismiss1View = ViewBindings.findChildViewById(rootView, id);
      if (dismiss1View == null) {
        break missingId;
      }

      id = R.id.dismiss2View;
      View dismiss2View = ViewBindings.findChildViewById(rootView, id);
      if (dismiss2View == null) {
        break missingId;
      }

      id = R.id.dismiss3View;
      View dismiss3View = ViewBindings.findChildViewById(rootView, id);
      if (dismiss3View == null) {
        break missingId;
      }

      id = R.id.dismiss4View;
      View dismiss4View = ViewBindings.findChildViewById(rootView, id);
      if (dismiss4View == null) {
        break missingId;
      }

      id = R.id.include_botsheet_settings_notification;
      View includeBotsheetSettingsNotification = ViewBindings.findChildViewById(rootView, id);
      if (includeBotsheetSettingsNotification == null) {
        break missingId;
      }
      // Exceptions from the nested bind propagate as they are, before the card lookup that
      // follows.
      IncludeBotsheetSettingsNotificationBinding binding_includeBotsheetSettingsNotification = IncludeBotsheetSettingsNotificationBinding.bind(includeBotsheetSettingsNotification);

      id = R.id.tabletContainerCardView;
      CardView tabletContainerCardView = ViewBindings.findChildViewById(rootView, id);
      if (tabletContainerCardView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new BotsheetSettingsNotificationBinding((ConstraintLayout) rootView, dismiss1View,
          dismiss2View, dismiss3View, dismiss4View, binding_includeBotsheetSettingsNotification,
          tabletContainerCardView);
    }
    // Maps id to its package:type/entry resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
