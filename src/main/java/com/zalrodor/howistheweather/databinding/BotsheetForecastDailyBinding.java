/*
 * Wraps the botsheet_forecast_daily layout in typed fields: four dismiss views, a card container
 * and an included layout bound through its own class. inflate produces the view tree and hands it
 * to bind, and bind can also be applied to a tree inflated elsewhere. Lookups run in a fixed
 * order, and the first absent id ends binding with a NullPointerException carrying that id's
 * resource name. Because the constructor is private and reached only after every lookup succeeds,
 * each field of an instance is non-null.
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

public final class BotsheetForecastDailyBinding implements ViewBinding {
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
  public final IncludeBotsheetForecastDailyBinding includeBotsheetForecastDaily;

  @NonNull
  public final CardView tabletContainerCardView;

  private BotsheetForecastDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dismiss1View, @NonNull View dismiss2View, @NonNull View dismiss3View,
      @NonNull View dismiss4View,
      @NonNull IncludeBotsheetForecastDailyBinding includeBotsheetForecastDaily,
      @NonNull CardView tabletContainerCardView) {
    this.rootView = rootView;
    this.dismiss1View = dismiss1View;
    this.dismiss2View = dismiss2View;
    this.dismiss3View = dismiss3View;
    this.dismiss4View = dismiss4View;
    this.includeBotsheetForecastDaily = includeBotsheetForecastDaily;
    this.tabletContainerCardView = tabletContainerCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotsheetForecastDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without a container's layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotsheetForecastDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's root as the return value. Attachment
    // follows through addView, so passing attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.botsheet_forecast_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotsheetForecastDailyBinding bind(@NonNull View rootView) {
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

      id = R.id.include_botsheet_forecast_daily;
      View includeBotsheetForecastDaily = ViewBindings.findChildViewById(rootView, id);
      if (includeBotsheetForecastDaily == null) {
        break missingId;
      }
      // Binding the include here means a missing view inside it surfaces from the nested bind,
      // before the card container lookup below runs.
      IncludeBotsheetForecastDailyBinding binding_includeBotsheetForecastDaily = IncludeBotsheetForecastDailyBinding.bind(includeBotsheetForecastDaily);

      id = R.id.tabletContainerCardView;
      CardView tabletContainerCardView = ViewBindings.findChildViewById(rootView, id);
      if (tabletContainerCardView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; a different root class throws
      // ClassCastException instead of the missing-view error.
      return new BotsheetForecastDailyBinding((ConstraintLayout) rootView, dismiss1View, dismiss2View,
          dismiss3View, dismiss4View, binding_includeBotsheetForecastDaily, tabletContainerCardView);
    }
    // id still holds the value set just before the failed lookup. For example, a missing
    // tabletContainerCardView gives a message naming that id in package:id/entry form, because
    // every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
