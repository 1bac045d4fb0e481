/*
 * Binds the views of the botsheet_settings_unit layout to typed final fields so callers can reach
 * them without repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind resolves each required child by id, builds the nested binding for the included
 * layout, and only then calls the private constructor. A missing child makes bind throw, so a
 * returned binding has every field set.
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

public final class BotsheetSettingsUnitBinding implements ViewBinding {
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
  public final IncludeBotsheetSettingsUnitBinding includeBotsheetSettingsUnit;

  @NonNull
  public final CardView tabletContainerCardView;

  private BotsheetSettingsUnitBinding(@NonNull ConstraintLayout rootView, @NonNull View dismiss1View,
      @NonNull View dismiss2View, @NonNull View dismiss3View, @NonNull View dismiss4View,
      @NonNull IncludeBotsheetSettingsUnitBinding includeBotsheetSettingsUnit,
      @NonNull CardView tabletContainerCardView) {
    this.rootView = rootView;
    this.dismiss1View = dismiss1View;
    this.dismiss2View = dismiss2View;
    this.dismiss3View = dismiss3View;
    this.dismiss4View = dismiss4View;
    this.includeBotsheetSettingsUnit = includeBotsheetSettingsUnit;
    this.tabletContainerCardView = tabletContainerCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotsheetSettingsUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotsheetSettingsUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so parent only supplies layout params and the addView
    // below does the one attach. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.botsheet_settings_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotsheetSettingsUnitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break out of this labeled block leaves id
    // naming the first child that was not found. For example, if dismiss1View is present and
    // dismiss2View is absent, the second check breaks and id equals R.id.dismiss2View.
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

      id = R.id.include_botsheet_settings_unit;
      View include_botsheet_settings_unit = ViewBindings.findChildViewById(rootView, id);
      if (include_botsheet_settings_unit == null) {
        break missingId;
      }
      // If this nested bind throws, bind exits before tabletContainerCardView is looked up.
      IncludeBotsheetSettingsUnitBinding includeBotsheetSettingsUnit = IncludeBotsheetSettingsUnitBinding.bind(include_botsheet_settings_unit);

      id = R.id.tabletContainerCardView;
      CardView tabletContainerCardView = ViewBindings.findChildViewById(rootView, id);
      if (tabletContainerCardView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root raises
      // ClassCastException here even when every child was found.
      return new BotsheetSettingsUnitBinding((ConstraintLayout) rootView, dismiss1View,
          dismiss2View, dismiss3View, dismiss4View, includeBotsheetSettingsUnit,
          tabletContainerCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only through a break. Callers that catch the failure must catch
    // NullPointerException, because no other exception type is used for a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
