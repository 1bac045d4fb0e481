/*
 * Binds the views of the botsheet_settings_whats_new layout to typed final fields and nests the
 * binding of its included whats-new layout. The inflate overloads inflate the layout and hand the
 * root to bind. bind checks each required child in a fixed order and calls the private constructor
 * only when all are present, so instances exist only with every field non-null. The first missing
 * child stops the checks and is reported by resource name in a thrown NullPointerException.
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

public final class BotsheetSettingsWhatsNewBinding implements ViewBinding {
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
  public final IncludeBotsheetSettingsWhatsNewBinding includeBotsheetSettingsWhatsNew;

  @NonNull
  public final CardView tabletContainerCardView;

  private BotsheetSettingsWhatsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dismiss1View, @NonNull View dismiss2View, @NonNull View dismiss3View,
      @NonNull View dismiss4View,
      @NonNull IncludeBotsheetSettingsWhatsNewBinding includeBotsheetSettingsWhatsNew,
      @NonNull CardView tabletContainerCardView) {
    this.rootView = rootView;
    this.dismiss1View = dismiss1View;
    this.dismiss2View = dismiss2View;
    this.dismiss3View = dismiss3View;
    this.dismiss4View = dismiss4View;
    this.includeBotsheetSettingsWhatsNew = includeBotsheetSettingsWhatsNew;
    this.tabletContainerCardView = tabletContainerCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BotsheetSettingsWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the root then gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BotsheetSettingsWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so addView is the only attach.
    // attachToParent set to true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.botsheet_settings_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BotsheetSettingsWhatsNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The shared id variable is overwritten before every lookup, which is why the code after this
    // block can report the failing child. If only tabletContainerCardView is absent, the four
    // dismiss views and the include all pass and id ends as R.id.tabletContainerCardView.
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

      id = R.id.include_botsheet_settings_whats_new;
      View include_botsheet_settings_whats_new = ViewBindings.findChildViewById(rootView, id);
      if (include_botsheet_settings_whats_new == null) {
        break missingId;
      }
      // The include's root view is handed to the nested binding's own bind. An exception from that
      // call propagates out of this method.
      IncludeBotsheetSettingsWhatsNewBinding includeBotsheetSettingsWhatsNew = IncludeBotsheetSettingsWhatsNewBinding.bind(include_botsheet_settings_whats_new);

      id = R.id.tabletContainerCardView;
      CardView tabletContainerCardView = ViewBindings.findChildViewById(rootView, id);
      if (tabletContainerCardView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all lookups succeed, so a layout whose root has a
      // different type fails here with ClassCastException.
      return new BotsheetSettingsWhatsNewBinding((ConstraintLayout) rootView, dismiss1View,
          dismiss2View, dismiss3View, dismiss4View, includeBotsheetSettingsWhatsNew,
          tabletContainerCardView);
    }
    // getResourceName returns "package:type/entry", for example
    // "com.zalrodor.howistheweather:id/dismiss3View". An id unknown to these resources raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, not as an exception type of its own.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
