/*
 * Maps the activity_widget_style_1 layout onto typed fields. inflate inflates the layout and calls
 * bind. bind searches six ids in order, turns the apply-1 include, the settings-1 include and
 * widget_style_1 into nested bindings, and passes everything to the private constructor. The
 * layout matches the other style bindings in shape but uses the first variants of the apply and
 * settings includes. Any missing id aborts bind with an exception, so no half-built instance is
 * created.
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

public final class ActivityWidgetStyle1Binding implements ViewBinding {
  /**
   * The root handed to bind, cast to ConstraintLayout; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final View d1;

  /**
   * Nested binding for the include_activity_widget_apply_1 view rather than the view itself.
   */
  @NonNull
  public final IncludeActivityWidgetApply1Binding includeActivityWidgetApply1;

  @NonNull
  public final IncludeActivityWidgetSettings1Binding includeActivityWidgetSettings1;

  @NonNull
  public final ScrollView sv1;

  /**
   * Child binding for widget_style_1, made in bind from the view with that id.
   */
  @NonNull
  public final WidgetStyle1Binding widgetStyle1;

  private ActivityWidgetStyle1Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cv1,
      @NonNull View d1, @NonNull IncludeActivityWidgetApply1Binding includeActivityWidgetApply1,
      @NonNull IncludeActivityWidgetSettings1Binding includeActivityWidgetSettings1,
      @NonNull ScrollView sv1, @NonNull WidgetStyle1Binding widgetStyle1) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.d1 = d1;
    this.includeActivityWidgetApply1 = includeActivityWidgetApply1;
    this.includeActivityWidgetSettings1 = includeActivityWidgetSettings1;
    this.sv1 = sv1;
    this.widgetStyle1 = widgetStyle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, while a non-null parent still
    // supplies layout params; the manual addView attaches it and requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_widget_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetStyle1Binding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cv1;
      // Lookups run beneath rootView in a fixed order; the first null result exits the labeled
      // block with id still set to the missing id.
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.d1;
      View d1 = ViewBindings.findChildViewById(rootView, id);
      if (d1 == null) {
        break missingId;
      }

      id = R.id.include_activity_widget_apply_1;
      View includeActivityWidgetApply1 = ViewBindings.findChildViewById(rootView, id);
      if (includeActivityWidgetApply1 == null) {
        break missingId;
      }
      // The include is bound right after it is found, before the settings include is searched.
      IncludeActivityWidgetApply1Binding binding_includeActivityWidgetApply1 = IncludeActivityWidgetApply1Binding.bind(includeActivityWidgetApply1);

      id = R.id.include_activity_widget_settings_1;
      View includeActivityWidgetSettings1 = ViewBindings.findChildViewById(rootView, id);
      if (includeActivityWidgetSettings1 == null) {
        break missingId;
      }
      IncludeActivityWidgetSettings1Binding binding_includeActivityWidgetSettings1 = IncludeActivityWidgetSettings1Binding.bind(includeActivityWidgetSettings1);

      id = R.id.sv1;
      ScrollView sv1 = ViewBindings.findChildViewById(rootView, id);
      if (sv1 == null) {
        break missingId;
      }

      id = R.id.widget_style_1;
      View widgetStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (widgetStyle1 == null) {
        break missingId;
      }
      WidgetStyle1Binding binding_widgetStyle1 = WidgetStyle1Binding.bind(widgetStyle1);

      // All six views exist at this point; the cast fails unless the root is a ConstraintLayout.
      return new ActivityWidgetStyle1Binding((ConstraintLayout) rootView, cv1, d1,
          binding_includeActivityWidgetApply1, binding_includeActivityWidgetSettings1, sv1,
          binding_widgetStyle1);
    }
    // Only the first missing id is named, e.g. "Missing required view with ID:
    // com.zalrodor.howistheweather:id/widget_style_1".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is the only way out of this path, so callers get a complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
