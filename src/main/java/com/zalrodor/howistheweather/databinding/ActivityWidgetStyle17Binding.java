/*
 * Exposes the views of the activity_widget_style_17 layout as final, non-null fields. inflate
 * inflates the layout and passes its root to bind. bind looks up cv1, d1, the apply include, the
 * settings include, sv1 and widget_style_17 in that order, and wraps the three sub-layouts in
 * their own bindings. Unlike styles 15 and 16, this binding uses the settings-5 include. A missing
 * id makes bind throw before any instance is built.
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

public final class ActivityWidgetStyle17Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final View d1;

  @NonNull
  public final IncludeActivityWidgetApply3Binding includeActivityWidgetApply3;

  /**
   * Nested binding for the include_activity_widget_settings_5 view; its inner views come from
   * IncludeActivityWidgetSettings5Binding.bind.
   */
  @NonNull
  public final IncludeActivityWidgetSettings5Binding includeActivityWidgetSettings5;

  @NonNull
  public final ScrollView sv1;

  /**
   * Child binding for widget_style_17, built inside bind from the view with that id.
   */
  @NonNull
  public final WidgetStyle17Binding widgetStyle17;

  private ActivityWidgetStyle17Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cv1,
      @NonNull View d1, @NonNull IncludeActivityWidgetApply3Binding includeActivityWidgetApply3,
      @NonNull IncludeActivityWidgetSettings5Binding includeActivityWidgetSettings5,
      @NonNull ScrollView sv1, @NonNull WidgetStyle17Binding widgetStyle17) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.d1 = d1;
    this.includeActivityWidgetApply3 = includeActivityWidgetApply3;
    this.includeActivityWidgetSettings5 = includeActivityWidgetSettings5;
    this.sv1 = sv1;
    this.widgetStyle17 = widgetStyle17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetStyle17Binding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached with no parent, so the caller is responsible for placing
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetStyle17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent;
    // when attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_widget_style_17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetStyle17Binding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cv1;
      // Each lookup searches beneath rootView only; a null result leaves id set to this id and
      // exits the labeled block.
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
      IncludeActivityWidgetApply3Binding binding_includeActivityWidgetApply3 = IncludeActivityWidgetApply3Binding.bind(includeActivityWidgetApply3);

      id = R.id.include_activity_widget_settings_5;
      View includeActivityWidgetSettings5 = ViewBindings.findChildViewById(rootView, id);
      if (includeActivityWidgetSettings5 == null) {
        break missingId;
      }
      // Nested bindings are made in lookup order, so the settings include is bound before sv1 is
      // searched.
      IncludeActivityWidgetSettings5Binding binding_includeActivityWidgetSettings5 = IncludeActivityWidgetSettings5Binding.bind(includeActivityWidgetSettings5);

      id = R.id.sv1;
      ScrollView sv1 = ViewBindings.findChildViewById(rootView, id);
      if (sv1 == null) {
        break missingId;
      }

      id = R.id.widget_style_17;
      View widgetStyle17 = ViewBindings.findChildViewById(rootView, id);
      if (widgetStyle17 == null) {
        break missingId;
      }
      WidgetStyle17Binding binding_widgetStyle17 = WidgetStyle17Binding.bind(widgetStyle17);

      // Reached once all six views are found; a root that is not a ConstraintLayout fails at this
      // cast.
      return new ActivityWidgetStyle17Binding((ConstraintLayout) rootView, cv1, d1,
          binding_includeActivityWidgetApply3, binding_includeActivityWidgetSettings5, sv1,
          binding_widgetStyle17);
    }
    // The message names the first absent view in lookup order, for example
    // com.zalrodor.howistheweather:id/d1 when d1 is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces any result, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
