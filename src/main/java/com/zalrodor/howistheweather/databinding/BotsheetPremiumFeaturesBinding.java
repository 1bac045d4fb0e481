/*
 * Holds typed references to the botsheet_premium_features layout: four dismiss views, a card
 * container and an included layout represented by its own binding. Instances come from inflate,
 * which always passes the new tree to bind, or from bind on an existing tree. bind validates ids
 * in a fixed order and binds the include as soon as it is found. It throws a NullPointerException
 * naming the first missing id, so an instance never has a null field.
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

public final class BotsheetPremiumFeaturesBinding implements ViewBinding {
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

  @NonNull
  public final IncludeBotsheetPremiumFeaturesBinding includeBotsheetPremiumFeatures;

  @NonNull
  public final CardView tabletContainerCardView;

  private BotsheetPremiumFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dismiss1View, @NonNull View dismiss2View, @NonNull View dismiss3View,
      @NonNull View dismiss4View,
      @NonNull IncludeBotsheetPremiumFeaturesBinding includeBotsheetPremiumFeatures,
      @NonNull CardView tabletContainerCardView) {
    this.rootView = rootView;
    this.dismiss1View = dismiss1View;
    this.dismiss2View = dismiss2View;
    this.dismiss3View = dismiss3View;
    this.dismiss4View = dismiss4View;
    this.includeBotsheetPremiumFeatures = includeBotsheetPremiumFeatures;
    this.tabletContainerCardView = tabletContainerCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotsheetPremiumFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without a container's layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotsheetPremiumFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's root, not the parent, is returned. Attaching
    // is done with addView, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.botsheet_premium_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotsheetPremiumFeaturesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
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

      id = R.id.include_botsheet_premium_features;
      View includeBotsheetPremiumFeatures = ViewBindings.findChildViewById(rootView, id);
      if (includeBotsheetPremiumFeatures == null) {
        break missingId;
      }
      // The include is validated here by its own bind, so a child missing inside it throws before
      // the card container below is looked up.
      IncludeBotsheetPremiumFeaturesBinding binding_includeBotsheetPremiumFeatures = IncludeBotsheetPremiumFeaturesBinding.bind(includeBotsheetPremiumFeatures);

      id = R.id.tabletContainerCardView;
      CardView tabletContainerCardView = ViewBindings.findChildViewById(rootView, id);
      if (tabletContainerCardView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; otherwise this cast throws ClassCastException
      // rather than the missing-view message.
      return new BotsheetPremiumFeaturesBinding((ConstraintLayout) rootView, dismiss1View,
          dismiss2View, dismiss3View, dismiss4View, binding_includeBotsheetPremiumFeatures,
          tabletContainerCardView);
    }
    // id is left at the lookup that broke out of the block. For example, if
    // include_botsheet_premium_features is absent, every dismiss view was already found and that
    // include's full package:id/entry name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
