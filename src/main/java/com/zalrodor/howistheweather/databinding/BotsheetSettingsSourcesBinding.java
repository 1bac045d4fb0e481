/*
 * Gives typed, non-null access to the root of the botsheet_settings_sources layout and six
 * children: four plain views, a card, and an included layout held as its own binding. Every path
 * ends in bind, whether it is reached through inflate or called on an existing root. bind resolves
 * the children one by one and throws a NullPointerException with the name of the first missing ID.
 * Otherwise it hands all of them to the private constructor, which stores them in final fields.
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

public final class BotsheetSettingsSourcesBinding implements ViewBinding {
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
   * Built in bind from the view with ID include_botsheet_settings_sources and stored as that
   * layout's binding, not as a View.
   */
  @NonNull
  public final IncludeBotsheetSettingsSourcesBinding includeBotsheetSettingsSources;

  @NonNull
  public final CardView tabletContainerCardView;

  private BotsheetSettingsSourcesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dismiss1View, @NonNull View dismiss2View, @NonNull View dismiss3View,
      @NonNull View dismiss4View,
      @NonNull IncludeBotsheetSettingsSourcesBinding includeBotsheetSettingsSources,
      @NonNull CardView tabletContainerCardView) {
    this.rootView = rootView;
    this.dismiss1View = dismiss1View;
    this.dismiss2View = dismiss2View;
    this.dismiss3View = dismiss3View;
    this.dismiss4View = dismiss4View;
    this.includeBotsheetSettingsSources = includeBotsheetSettingsSources;
    this.tabletContainerCardView = tabletContainerCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotsheetSettingsSourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not built for a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotsheetSettingsSourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately lets the parent shape the layout
    // params either way; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.botsheet_settings_sources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotsheetSettingsSourcesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw, leaving id on the lookup that came back null.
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

      id = R.id.include_botsheet_settings_sources;
      View includeBotsheetSettingsSources = ViewBindings.findChildViewById(rootView, id);
      if (includeBotsheetSettingsSources == null) {
        break missingId;
      }
      // Only reached once the include root is found; an exception inside the nested bind
      // propagates out of this method.
      IncludeBotsheetSettingsSourcesBinding binding_includeBotsheetSettingsSources = IncludeBotsheetSettingsSourcesBinding.bind(includeBotsheetSettingsSources);

      // Looked up after the nested bind, so a missing card is reported only after the include
      // bound successfully.
      id = R.id.tabletContainerCardView;
      CardView tabletContainerCardView = ViewBindings.findChildViewById(rootView, id);
      if (tabletContainerCardView == null) {
        break missingId;
      }

      // ClassCastException results here if the root is not a ConstraintLayout.
      return new BotsheetSettingsSourcesBinding((ConstraintLayout) rootView, dismiss1View,
          dismiss2View, dismiss3View, dismiss4View, binding_includeBotsheetSettingsSources,
          tabletContainerCardView);
    }
    // getResourceName yields the package:type/entry form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
