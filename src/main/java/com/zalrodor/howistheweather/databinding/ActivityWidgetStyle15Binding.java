/*
 * Gives typed, non-null access to the views of the activity_widget_style_15 layout. Either inflate
 * overload inflates that layout and passes its root to bind. bind finds each required child by id
 * in a fixed order, wraps the apply, settings and widget_style_15 sub-layouts in their own binding
 * classes, and hands every result to the private constructor. An instance exists only when every
 * lookup has succeeded, so all its fields are set; a missing view ends bind with an exception and
 * no instance.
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

public final class ActivityWidgetStyle15Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv1;

  /**
   * Typed as plain View, so any view class carrying the d1 id is accepted.
   */
  @NonNull
  public final View d1;

  /**
   * Holds a nested binding rather than a view: bind wraps the included layout's root, so its
   * children are reached through this object.
   */
  @NonNull
  public final IncludeActivityWidgetApply3Binding includeActivityWidgetApply3;

  @NonNull
  public final IncludeActivityWidgetSettings4Binding includeActivityWidgetSettings4;

  @NonNull
  public final ScrollView sv1;

  @NonNull
  public final WidgetStyle15Binding widgetStyle15;

  private ActivityWidgetStyle15Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cv1,
      @NonNull View d1, @NonNull IncludeActivityWidgetApply3Binding includeActivityWidgetApply3,
      @NonNull IncludeActivityWidgetSettings4Binding includeActivityWidgetSettings4,
      @NonNull ScrollView sv1, @NonNull WidgetStyle15Binding widgetStyle15) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.d1 = d1;
    this.includeActivityWidgetApply3 = includeActivityWidgetApply3;
    this.includeActivityWidgetSettings4 = includeActivityWidgetSettings4;
    this.sv1 = sv1;
    this.widgetStyle15 = widgetStyle15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetStyle15Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetStyle15Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false so the inflater returns the layout root itself rather than
    // the parent, while a non-null parent still supplies layout params; attaching is done by hand
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_widget_style_15, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetStyle15Binding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cv1;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id; each null breaks out of the labeled block straight to the throw.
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
      // The nested binding is built as soon as its root is found, before the next id is looked up.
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

      id = R.id.widget_style_15;
      View widgetStyle15 = ViewBindings.findChildViewById(rootView, id);
      if (widgetStyle15 == null) {
        break missingId;
      }
      WidgetStyle15Binding binding_widgetStyle15 = WidgetStyle15Binding.bind(widgetStyle15);

      // Reached only after all six lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityWidgetStyle15Binding((ConstraintLayout) rootView, cv1, d1,
          binding_includeActivityWidgetApply3, binding_includeActivityWidgetSettings4, sv1,
          binding_widgetStyle15);
    }
    // Only the first missing id in lookup order is reported. For example, an absent sv1 gives
    // "Missing required view with ID: com.zalrodor.howistheweather:id/sv1".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is created on this path, so a caller gets either a fully populated binding or
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
