/*
 * Provides typed references into the botsheet_forecast_hourly layout: four dismiss views, a card
 * container and one included layout carried as its own binding. Callers either inflate, which
 * always delegates to bind, or call bind directly on an inflated root. bind walks the required ids
 * in a set order, nests the include's binding and builds the instance only if all lookups succeed.
 * Otherwise it throws a NullPointerException that names the first id it could not find.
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

public final class BotsheetForecastHourlyBinding implements ViewBinding {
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
  public final IncludeBotsheetForecastHourlyBinding includeBotsheetForecastHourly;

  @NonNull
  public final CardView tabletContainerCardView;

  private BotsheetForecastHourlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dismiss1View, @NonNull View dismiss2View, @NonNull View dismiss3View,
      @NonNull View dismiss4View,
      @NonNull IncludeBotsheetForecastHourlyBinding includeBotsheetForecastHourly,
      @NonNull CardView tabletContainerCardView) {
    this.rootView = rootView;
    this.dismiss1View = dismiss1View;
    this.dismiss2View = dismiss2View;
    this.dismiss3View = dismiss3View;
    this.dismiss4View = dismiss4View;
    this.includeBotsheetForecastHourly = includeBotsheetForecastHourly;
    this.tabletContainerCardView = tabletContainerCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotsheetForecastHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotsheetForecastHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, which keeps the layout's root as the
    // result. The manual addView afterwards needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.botsheet_forecast_hourly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotsheetForecastHourlyBinding bind(@NonNull View rootView) {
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

      id = R.id.include_botsheet_forecast_hourly;
      View includeBotsheetForecastHourly = ViewBindings.findChildViewById(rootView, id);
      if (includeBotsheetForecastHourly == null) {
        break missingId;
      }
      // The nested bind validates the included layout immediately, so its own missing-view error
      // comes out of this line ahead of later checks.
      IncludeBotsheetForecastHourlyBinding binding_includeBotsheetForecastHourly = IncludeBotsheetForecastHourlyBinding.bind(includeBotsheetForecastHourly);

      id = R.id.tabletContainerCardView;
      CardView tabletContainerCardView = ViewBindings.findChildViewById(rootView, id);
      if (tabletContainerCardView == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root, and any other root class throws
      // ClassCastException.
      return new BotsheetForecastHourlyBinding((ConstraintLayout) rootView, dismiss1View, dismiss2View,
          dismiss3View, dismiss4View, binding_includeBotsheetForecastHourly, tabletContainerCardView);
    }
    // Reached by break only, so id names the first failed lookup. For example, with dismiss1View
    // and dismiss2View present but dismiss3View absent, the message reports R.id.dismiss3View's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
