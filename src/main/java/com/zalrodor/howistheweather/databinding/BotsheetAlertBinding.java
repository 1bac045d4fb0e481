/*
 * Gives typed access to the botsheet_alert layout: four dismiss views, a card container and one
 * included layout wrapped by its own binding. An instance is made through inflate, which always
 * finishes in bind, or through bind on an existing root. bind checks ids in declaration order and
 * stops at the first one missing, throwing a NullPointerException with that id's resource name. A
 * returned instance therefore has no null field.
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

public final class BotsheetAlertBinding implements ViewBinding {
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
  public final IncludeBotsheetAlertBinding includeBotsheetAlert;

  @NonNull
  public final CardView tabletContainerCardView;

  private BotsheetAlertBinding(@NonNull ConstraintLayout rootView, @NonNull View dismiss1View,
      @NonNull View dismiss2View, @NonNull View dismiss3View, @NonNull View dismiss4View,
      @NonNull IncludeBotsheetAlertBinding includeBotsheetAlert,
      @NonNull CardView tabletContainerCardView) {
    this.rootView = rootView;
    this.dismiss1View = dismiss1View;
    this.dismiss2View = dismiss2View;
    this.dismiss3View = dismiss3View;
    this.dismiss4View = dismiss4View;
    this.includeBotsheetAlert = includeBotsheetAlert;
    this.tabletContainerCardView = tabletContainerCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotsheetAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotsheetAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that the returned view is the layout's root. A true
    // attachToParent then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.botsheet_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotsheetAlertBinding bind(@NonNull View rootView) {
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

      id = R.id.include_botsheet_alert;
      View includeBotsheetAlert = ViewBindings.findChildViewById(rootView, id);
      if (includeBotsheetAlert == null) {
        break missingId;
      }
      // The included layout is bound at once, so a child missing inside it throws from this call
      // before tabletContainerCardView is checked.
      IncludeBotsheetAlertBinding binding_includeBotsheetAlert = IncludeBotsheetAlertBinding.bind(includeBotsheetAlert);

      id = R.id.tabletContainerCardView;
      CardView tabletContainerCardView = ViewBindings.findChildViewById(rootView, id);
      if (tabletContainerCardView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown rather than the missing-view message.
      return new BotsheetAlertBinding((ConstraintLayout) rootView, dismiss1View, dismiss2View,
          dismiss3View, dismiss4View, binding_includeBotsheetAlert, tabletContainerCardView);
    }
    // Only a break leads here, leaving id at the lookup that failed. For example, if the dismiss
    // views are all found but include_botsheet_alert is not, that id's package:id/entry name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
