/*
 * Binds the views of the botsheet_subscribe layout to typed final fields, including a nested
 * binding for its included subscribe layout. Inflation goes through inflate, which hands the
 * inflated root to bind. bind finds each required child by id in a fixed order and constructs the
 * binding only after all are found. Otherwise it throws with the name of the first missing id.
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

public final class BotsheetSubscribeBinding implements ViewBinding {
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
  public final IncludeBotsheetSubscribeBinding includeBotsheetSubscribe;

  @NonNull
  public final CardView tabletContainerCardView;

  private BotsheetSubscribeBinding(@NonNull ConstraintLayout rootView, @NonNull View dismiss1View,
      @NonNull View dismiss2View, @NonNull View dismiss3View, @NonNull View dismiss4View,
      @NonNull IncludeBotsheetSubscribeBinding includeBotsheetSubscribe,
      @NonNull CardView tabletContainerCardView) {
    this.rootView = rootView;
    this.dismiss1View = dismiss1View;
    this.dismiss2View = dismiss2View;
    this.dismiss3View = dismiss3View;
    this.dismiss4View = dismiss4View;
    this.includeBotsheetSubscribe = includeBotsheetSubscribe;
    this.tabletContainerCardView = tabletContainerCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotsheetSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so its layout params from XML are dropped and it is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotsheetSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; when attachToParent is true, parent must be non-null for
    // the addView that follows.
    View root = inflater.inflate(R.layout.botsheet_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotsheetSubscribeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block serves as an early exit: any failed check breaks out with id still set to
    // the view that was not found. For example, if dismiss4View is missing, the first three checks
    // pass and the thrown message names dismiss4View.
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

      id = R.id.include_botsheet_subscribe;
      View include_botsheet_subscribe = ViewBindings.findChildViewById(rootView, id);
      if (include_botsheet_subscribe == null) {
        break missingId;
      }
      // This is built only after the include root is confirmed non-null. Anything the nested bind
      // throws skips the remaining check and the constructor.
      IncludeBotsheetSubscribeBinding includeBotsheetSubscribe = IncludeBotsheetSubscribeBinding.bind(include_botsheet_subscribe);

      id = R.id.tabletContainerCardView;
      CardView tabletContainerCardView = ViewBindings.findChildViewById(rootView, id);
      if (tabletContainerCardView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // the lookups.
      return new BotsheetSubscribeBinding((ConstraintLayout) rootView, dismiss1View, dismiss2View,
          dismiss3View, dismiss4View, includeBotsheetSubscribe, tabletContainerCardView);
    }
    // This is reached only via break. The id is turned into its full resource name so the message
    // identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
