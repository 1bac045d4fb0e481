/*
 * Holds typed references to the views of the activity_widget_style_9 layout, so callers reach them
 * through fields instead of repeated id lookups. Both inflate overloads end in bind, and bind can
 * also be called on a root that is already inflated. bind resolves each required child in a fixed
 * order and wraps the three included sub-layouts in their own binding objects. It fails with a
 * NullPointerException naming the first id it cannot find, so any instance it returns has every
 * field set.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class ActivityWidgetStyle9Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final View d1;

  @NonNull
  public final IncludeActivityWidgetApply3Binding includeActivityWidgetApply3;

  @NonNull
  public final IncludeActivityWidgetSettings4Binding includeActivityWidgetSettings4;

  @NonNull
  public final ScrollView sv1;

  @NonNull
  public final WidgetStyle9Binding widgetStyle9;

  private ActivityWidgetStyle9Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cv1,
      @NonNull View d1, @NonNull IncludeActivityWidgetApply3Binding includeActivityWidgetApply3,
      @NonNull IncludeActivityWidgetSettings4Binding includeActivityWidgetSettings4,
      @NonNull ScrollView sv1, @NonNull WidgetStyle9Binding widgetStyle9) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.d1 = d1;
    this.includeActivityWidgetApply3 = includeActivityWidgetApply3;
    this.includeActivityWidgetSettings4 = includeActivityWidgetSettings4;
    this.sv1 = sv1;
    this.widgetStyle9 = widgetStyle9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetStyle9Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container shapes the inflated root's layout params, and the result is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetStyle9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and not the parent.
    // Attaching is then done by hand, and attachToParent true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_widget_style_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetStyle9Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cv1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.d1;
      View d1 = ViewBindings.findChildViewById(rootView, id);
      if (d1 == null) {
        break missingId;
      }

      id = R.id.include_activity_widget_apply_3;
      View includeActivityWidgetApply3 = ViewBindings.findChildViewById(rootView, id);
      if (includeActivityWidgetApply3 == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups here, so a child missing inside the
      // included layout throws from that call first.
      IncludeActivityWidgetApply3Binding binding_includeActivityWidgetApply3 = IncludeActivityWidgetApply3Binding.bind(includeActivityWidgetApply3);

      id = R.id.include_activity_widget_settings_4;
      View includeActivityWidgetSettings4 = ViewBindings.findChildViewById(rootView, id);
      if (includeActivityWidgetSettings4 == null) {
        break missingId;
      }
      IncludeActivityWidgetSettings4Binding binding_includeActivityWidgetSettings4 = IncludeActivityWidgetSettings4Binding.bind(includeActivityWidgetSettings4);

      id = R.id.sv1;
      ScrollView sv1 = ViewBindings.findChildViewById(rootView, id);
      if (sv1 == null) {
        break missingId;
      }

      id = R.id.widget_style_9;
      View widgetStyle9 = ViewBindings.findChildViewById(rootView, id);
      if (widgetStyle9 == null) {
        break missingId;
      }
      WidgetStyle9Binding binding_widgetStyle9 = WidgetStyle9Binding.bind(widgetStyle9);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityWidgetStyle9Binding((ConstraintLayout) rootView, cv1, d1,
          binding_includeActivityWidgetApply3, binding_includeActivityWidgetSettings4, sv1,
          binding_widgetStyle9);
    }
    // This is reached only through a break, and id then holds the first lookup that returned null.
    // For example, if cv1 is found and d1 is not, id is R.id.d1, and the message ends with its
    // full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
