/*
 * Binds the botsheet_settings layout: a ConstraintLayout root, four plain views, a card and the
 * binding of an included layout, all required. inflate creates the root and hands it to bind, and
 * bind can also be called on an existing root. bind checks each child in a fixed order and throws
 * naming the first missing one; only when all are found does it call the private constructor,
 * which stores the results in final fields.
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

public final class BotsheetSettingsBinding implements ViewBinding {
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
   * Not a View but the included layout's own binding, made in bind from the view with ID
   * include_botsheet_settings.
   */
  @NonNull
  public final IncludeBotsheetSettingsBinding includeBotsheetSettings;

  @NonNull
  public final CardView tabletContainerCardView;

  private BotsheetSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull View dismiss1View,
      @NonNull View dismiss2View, @NonNull View dismiss3View, @NonNull View dismiss4View,
      @NonNull IncludeBotsheetSettingsBinding includeBotsheetSettings,
      @NonNull CardView tabletContainerCardView) {
    this.rootView = rootView;
    this.dismiss1View = dismiss1View;
    this.dismiss2View = dismiss2View;
    this.dismiss3View = dismiss3View;
    this.dismiss4View = dismiss4View;
    this.includeBotsheetSettings = includeBotsheetSettings;
    this.tabletContainerCardView = tabletContainerCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotsheetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotsheetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater; the
    // parent, if given, still shapes the root's layout params. A true flag with a null parent
    // throws in addView.
    View root = inflater.inflate(R.layout.botsheet_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotsheetSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any break skips to the throw after this block, leaving id on the failed lookup; only the
    // return exits on success.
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

      id = R.id.include_botsheet_settings;
      View includeBotsheetSettings = ViewBindings.findChildViewById(rootView, id);
      if (includeBotsheetSettings == null) {
        break missingId;
      }
      // The nested bind runs before tabletContainerCardView is checked, so its own exceptions
      // surface first.
      IncludeBotsheetSettingsBinding binding_includeBotsheetSettings = IncludeBotsheetSettingsBinding.bind(includeBotsheetSettings);

      id = R.id.tabletContainerCardView;
      CardView tabletContainerCardView = ViewBindings.findChildViewById(rootView, id);
      if (tabletContainerCardView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new BotsheetSettingsBinding((ConstraintLayout) rootView, dismiss1View, dismiss2View,
          dismiss3View, dismiss4View, binding_includeBotsheetSettings, tabletContainerCardView);
    }
    // Resolves id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
