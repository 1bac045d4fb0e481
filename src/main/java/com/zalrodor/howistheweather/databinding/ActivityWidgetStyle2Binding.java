/*
 * Binds the activity_widget_style_2 layout's views to final fields for typed access. inflate
 * inflates that layout and delegates to bind. bind finds cv1, d1, the apply-2 include, the
 * settings-2 include, sv1 and widget_style_2 in turn, wrapping the included and widget sub-layouts
 * in their own binding classes. If a view is missing, the remaining lookups are skipped and bind
 * throws an exception naming the first missing id, so a constructed binding always has every field
 * filled.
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

public final class ActivityWidgetStyle2Binding implements ViewBinding {
  /**
   * Cast to ConstraintLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final View d1;

  /**
   * Nested binding for the apply-2 include, built by IncludeActivityWidgetApply2Binding.bind from
   * the found view.
   */
  @NonNull
  public final IncludeActivityWidgetApply2Binding includeActivityWidgetApply2;

  @NonNull
  public final IncludeActivityWidgetSettings2Binding includeActivityWidgetSettings2;

  @NonNull
  public final ScrollView sv1;

  /**
   * Wraps the widget_style_2 sub-layout, so its own views are reached through this binding.
   */
  @NonNull
  public final WidgetStyle2Binding widgetStyle2;

  private ActivityWidgetStyle2Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cv1,
      @NonNull View d1, @NonNull IncludeActivityWidgetApply2Binding includeActivityWidgetApply2,
      @NonNull IncludeActivityWidgetSettings2Binding includeActivityWidgetSettings2,
      @NonNull ScrollView sv1, @NonNull WidgetStyle2Binding widgetStyle2) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.d1 = d1;
    this.includeActivityWidgetApply2 = includeActivityWidgetApply2;
    this.includeActivityWidgetSettings2 = includeActivityWidgetSettings2;
    this.sv1 = sv1;
    this.widgetStyle2 = widgetStyle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the result is the layout root; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_widget_style_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetStyle2Binding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cv1;
      // A null from findChildViewById means no view beneath rootView has this id; break jumps to
      // the throw with id set to that id.
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.d1;
      View d1 = ViewBindings.findChildViewById(rootView, id);
      if (d1 == null) {
        break missingId;
      }

      id = R.id.include_activity_widget_apply_2;
      View includeActivityWidgetApply2 = ViewBindings.findChildViewById(rootView, id);
      if (includeActivityWidgetApply2 == null) {
        break missingId;
      }
      IncludeActivityWidgetApply2Binding binding_includeActivityWidgetApply2 = IncludeActivityWidgetApply2Binding.bind(includeActivityWidgetApply2);

      id = R.id.include_activity_widget_settings_2;
      View includeActivityWidgetSettings2 = ViewBindings.findChildViewById(rootView, id);
      if (includeActivityWidgetSettings2 == null) {
        break missingId;
      }
      // Bound right after its lookup, so the settings binding exists before sv1 is searched.
      IncludeActivityWidgetSettings2Binding binding_includeActivityWidgetSettings2 = IncludeActivityWidgetSettings2Binding.bind(includeActivityWidgetSettings2);

      id = R.id.sv1;
      ScrollView sv1 = ViewBindings.findChildViewById(rootView, id);
      if (sv1 == null) {
        break missingId;
      }

      id = R.id.widget_style_2;
      View widgetStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (widgetStyle2 == null) {
        break missingId;
      }
      WidgetStyle2Binding binding_widgetStyle2 = WidgetStyle2Binding.bind(widgetStyle2);

      // Reached only when all six lookups succeed; the cast requires a ConstraintLayout root.
      return new ActivityWidgetStyle2Binding((ConstraintLayout) rootView, cv1, d1,
          binding_includeActivityWidgetApply2, binding_includeActivityWidgetSettings2, sv1,
          binding_widgetStyle2);
    }
    // id names the first missing view in lookup order, e.g.
    // com.zalrodor.howistheweather:id/include_activity_widget_settings_2.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown exception replaces the return value, so a missing view never yields a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
