/*
 * Gives typed, non-null access to the botsheet_settings_subs_info layout: its ConstraintLayout
 * root, four plain views, a card and the binding of an included layout. inflate creates the root,
 * optionally adds it to a parent and passes it to bind, which can also be called on an existing
 * root. bind requires every child and reports the first absent one by name in a
 * NullPointerException. Otherwise it builds the instance through the private constructor, whose
 * final fields never change afterwards.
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

public final class BotsheetSettingsSubsInfoBinding implements ViewBinding {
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
   * Holds the included layout's binding, made in bind from the view with ID
   * include_botsheet_settings_subs_info.
   */
  @NonNull
  public final IncludeBotsheetSettingsSubsInfoBinding includeBotsheetSettingsSubsInfo;

  @NonNull
  public final CardView tabletContainerCardView;

  private BotsheetSettingsSubsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dismiss1View, @NonNull View dismiss2View, @NonNull View dismiss3View,
      @NonNull View dismiss4View,
      @NonNull IncludeBotsheetSettingsSubsInfoBinding includeBotsheetSettingsSubsInfo,
      @NonNull CardView tabletContainerCardView) {
    this.rootView = rootView;
    this.dismiss1View = dismiss1View;
    this.dismiss2View = dismiss2View;
    this.dismiss3View = dismiss3View;
    this.dismiss4View = dismiss4View;
    this.includeBotsheetSettingsSubsInfo = includeBotsheetSettingsSubsInfo;
    this.tabletContainerCardView = tabletContainerCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static BotsheetSettingsSubsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotsheetSettingsSubsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below, not by the inflater; parent only lends
    // layout params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.botsheet_settings_subs_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotsheetSettingsSubsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // The return is the only normal exit; each break falls through to the throw with id on the
    // failed lookup.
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

      id = R.id.include_botsheet_settings_subs_info;
      View includeBotsheetSettingsSubsInfo = ViewBindings.findChildViewById(rootView, id);
      if (includeBotsheetSettingsSubsInfo == null) {
        break missingId;
      }
      // Runs only after the include root is found, and is not guarded, so its exceptions leave
      // this method directly.
      IncludeBotsheetSettingsSubsInfoBinding binding_includeBotsheetSettingsSubsInfo = IncludeBotsheetSettingsSubsInfoBinding.bind(includeBotsheetSettingsSubsInfo);

      // Checked after the nested bind has already run, so an absent card is noticed last.
      id = R.id.tabletContainerCardView;
      CardView tabletContainerCardView = ViewBindings.findChildViewById(rootView, id);
      if (tabletContainerCardView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even with every child
      // present.
      return new BotsheetSettingsSubsInfoBinding((ConstraintLayout) rootView, dismiss1View,
          dismiss2View, dismiss3View, dismiss4View, binding_includeBotsheetSettingsSubsInfo,
          tabletContainerCardView);
    }
    // Converts id to the package:type/entry resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
