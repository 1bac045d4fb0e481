/*
 * Gives typed, non-null access to the root and six children of the botsheet_selected_location
 * layout: four plain views, a card and a nested binding for an included layout. Callers go through
 * inflate, which inflates and optionally attaches the root, or call bind directly on a root they
 * already have. In both cases bind must find every child or it throws, and the private constructor
 * just keeps the results in final fields.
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

public final class BotsheetSelectedLocationBinding implements ViewBinding {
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
   * Holds the included layout's own binding, created in bind from the view with ID
   * include_botsheet_selected_location, not the raw included view.
   */
  @NonNull
  public final IncludeBotsheetSelectedLocationBinding includeBotsheetSelectedLocation;

  @NonNull
  public final CardView tabletContainerCardView;

  private BotsheetSelectedLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dismiss1View, @NonNull View dismiss2View, @NonNull View dismiss3View,
      @NonNull View dismiss4View, @NonNull IncludeBotsheetSelectedLocationBinding includeBotsheetSelectedLocation,
      @NonNull CardView tabletContainerCardView) {
    this.rootView = rootView;
    this.dismiss1View = dismiss1View;
    this.dismiss2View = dismiss2View;
    this.dismiss3View = dismiss3View;
    this.dismiss4View = dismiss4View;
    this.includeBotsheetSelectedLocation = includeBotsheetSelectedLocation;
    this.tabletContainerCardView = tabletContainerCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotsheetSelectedLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotsheetSelectedLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below does that only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.botsheet_selected_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotsheetSelectedLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the constructor call and lands on the throw, with id
    // naming the lookup that failed.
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

      id = R.id.include_botsheet_selected_location;
      View includeBotsheetSelectedLocation = ViewBindings.findChildViewById(rootView, id);
      if (includeBotsheetSelectedLocation == null) {
        break missingId;
      }
      // Only runs after the include root was found; exceptions from the nested bind are not caught
      // here.
      IncludeBotsheetSelectedLocationBinding binding_includeBotsheetSelectedLocation = IncludeBotsheetSelectedLocationBinding.bind(includeBotsheetSelectedLocation);

      // Checked after the nested bind, so a missing card is reported only once the included layout
      // has bound successfully.
      id = R.id.tabletContainerCardView;
      CardView tabletContainerCardView = ViewBindings.findChildViewById(rootView, id);
      if (tabletContainerCardView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, even if all six lookups
      // succeeded.
      return new BotsheetSelectedLocationBinding((ConstraintLayout) rootView, dismiss1View,
          dismiss2View, dismiss3View, dismiss4View, binding_includeBotsheetSelectedLocation,
          tabletContainerCardView);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which ID was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
