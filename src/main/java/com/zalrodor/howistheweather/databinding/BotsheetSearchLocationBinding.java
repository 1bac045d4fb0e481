/*
 * Gives typed, non-null access to the root and six children of the botsheet_search_location
 * layout, one of which is wrapped in its own nested binding. Both inflate overloads end in bind,
 * which finds every child under an already inflated root and throws a NullPointerException naming
 * the first one missing. The private constructor only stores what bind found in final fields, so
 * an instance does not change afterwards.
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

public final class BotsheetSearchLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView containerCardView;

  @NonNull
  public final View dismiss1View;

  @NonNull
  public final View dismiss2View;

  @NonNull
  public final View dismiss3View;

  @NonNull
  public final View dismiss4View;

  /**
   * Typed as the included layout's binding rather than a plain View; bind builds it from the view
   * with ID include_botsheet_search_location.
   */
  @NonNull
  public final IncludeBotsheetSearchLocationBinding includeBotsheetSearchLocation;

  private BotsheetSearchLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView containerCardView, @NonNull View dismiss1View, @NonNull View dismiss2View,
      @NonNull View dismiss3View, @NonNull View dismiss4View,
      @NonNull IncludeBotsheetSearchLocationBinding includeBotsheetSearchLocation) {
    this.rootView = rootView;
    this.containerCardView = containerCardView;
    this.dismiss1View = dismiss1View;
    this.dismiss2View = dismiss2View;
    this.dismiss3View = dismiss3View;
    this.dismiss4View = dismiss4View;
    this.includeBotsheetSearchLocation = includeBotsheetSearchLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotsheetSearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotsheetSearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attaching is
    // done separately below; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.botsheet_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotsheetSearchLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and falls through to the throw below, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.containerCardView;
      CardView containerCardView = ViewBindings.findChildViewById(rootView, id);
      if (containerCardView == null) {
        break missingId;
      }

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

      id = R.id.include_botsheet_search_location;
      View includeBotsheetSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (includeBotsheetSearchLocation == null) {
        break missingId;
      }
      // Reached only once the include root exists; an exception raised inside the nested bind is
      // not caught and leaves this method unchanged.
      IncludeBotsheetSearchLocationBinding binding_includeBotsheetSearchLocation = IncludeBotsheetSearchLocationBinding.bind(includeBotsheetSearchLocation);

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // child was found.
      return new BotsheetSearchLocationBinding((ConstraintLayout) rootView, containerCardView,
          dismiss1View, dismiss2View, dismiss3View, dismiss4View, binding_includeBotsheetSearchLocation);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
