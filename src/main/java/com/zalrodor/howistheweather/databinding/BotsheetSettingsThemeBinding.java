/*
 * Binds the botsheet_settings_theme layout, exposing its ConstraintLayout root, four plain views,
 * a card and an included layout's binding as non-null fields. Both inflate overloads inflate the
 * layout and end in bind, which also works on a root inflated elsewhere. bind looks each child up
 * in a fixed order and throws a NullPointerException naming the first absent ID. Otherwise it
 * stores them all through the private constructor into final fields.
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

public final class BotsheetSettingsThemeBinding implements ViewBinding {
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
   * Stored as the included layout's binding, which bind builds from the view with ID
   * include_botsheet_settings_theme.
   */
  @NonNull
  public final IncludeBotsheetSettingsThemeBinding includeBotsheetSettingsTheme;

  @NonNull
  public final CardView tabletContainerCardView;

  private BotsheetSettingsThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dismiss1View, @NonNull View dismiss2View, @NonNull View dismiss3View,
      @NonNull View dismiss4View,
      @NonNull IncludeBotsheetSettingsThemeBinding includeBotsheetSettingsTheme,
      @NonNull CardView tabletContainerCardView) {
    this.rootView = rootView;
    this.dismiss1View = dismiss1View;
    this.dismiss2View = dismiss2View;
    this.dismiss3View = dismiss3View;
    this.dismiss4View = dismiss4View;
    this.includeBotsheetSettingsTheme = includeBotsheetSettingsTheme;
    this.tabletContainerCardView = tabletContainerCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotsheetSettingsThemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotsheetSettingsThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout params while attaching stays with
    // the addView below; a null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.botsheet_settings_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotsheetSettingsThemeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Each break skips the return and reaches the throw, with id left on the lookup that returned
    // null.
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

      id = R.id.include_botsheet_settings_theme;
      View includeBotsheetSettingsTheme = ViewBindings.findChildViewById(rootView, id);
      if (includeBotsheetSettingsTheme == null) {
        break missingId;
      }
      // The nested bind runs before the card check, and its exceptions are not caught here.
      IncludeBotsheetSettingsThemeBinding binding_includeBotsheetSettingsTheme = IncludeBotsheetSettingsThemeBinding.bind(includeBotsheetSettingsTheme);

      id = R.id.tabletContainerCardView;
      CardView tabletContainerCardView = ViewBindings.findChildViewById(rootView, id);
      if (tabletContainerCardView == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new BotsheetSettingsThemeBinding((ConstraintLayout) rootView, dismiss1View,
          dismiss2View, dismiss3View, dismiss4View, binding_includeBotsheetSettingsTheme,
          tabletContainerCardView);
    }
    // Produces the package:type/entry resource name of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
