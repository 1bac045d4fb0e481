/*
 * Wraps the activity_widget_style_13 layout in an object that holds its root ConstraintLayout, the
 * cv1, d1 and sv1 views, and nested bindings for the included apply (3), settings (3) and
 * widget_style_13 sections. inflate inflates the layout and forwards the root to bind. bind finds
 * the six required children under that root one by one and binds each included section as it
 * reaches it. It returns the object only when all children exist; otherwise it throws a
 * NullPointerException that names the first missing resource.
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

public final class ActivityWidgetStyle13Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final View d1;

  @NonNull
  public final IncludeActivityWidgetApply3Binding includeActivityWidgetApply3;

  @NonNull
  public final IncludeActivityWidgetSettings3Binding includeActivityWidgetSettings3;

  @NonNull
  public final ScrollView sv1;

  @NonNull
  public final WidgetStyle13Binding widgetStyle13;

  private ActivityWidgetStyle13Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cv1,
      @NonNull View d1, @NonNull IncludeActivityWidgetApply3Binding includeActivityWidgetApply3,
      @NonNull IncludeActivityWidgetSettings3Binding includeActivityWidgetSettings3,
      @NonNull ScrollView sv1, @NonNull WidgetStyle13Binding widgetStyle13) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.d1 = d1;
    this.includeActivityWidgetApply3 = includeActivityWidgetApply3;
    this.includeActivityWidgetSettings3 = includeActivityWidgetSettings3;
    this.sv1 = sv1;
    this.widgetStyle13 = widgetStyle13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetStyle13Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching. The result is a free-standing root that the caller must place
    // in a view tree via getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetStyle13Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done below, while the parent supplies layout
    // params. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_widget_style_13, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs rootView to be a ConstraintLayout with all six ids present. Otherwise a
   * ClassCastException or NullPointerException results.
   */
  @NonNull
  public static ActivityWidgetStyle13Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookups stop at the first null in field order. With sv1 and widget_style_13 both
      // missing, sv1 is named.
      CardView cv1 = ViewBindings.findChildViewById(rootView, R.id.cv1);
      if (cv1 == null) {
        id = R.id.cv1;
        break missingId;
      }
      View d1 = ViewBindings.findChildViewById(rootView, R.id.d1);
      if (d1 == null) {
        id = R.id.d1;
        break missingId;
      }
      View include_activity_widget_apply_3 = ViewBindings.findChildViewById(rootView, R.id.include_activity_widget_apply_3);
      if (include_activity_widget_apply_3 == null) {
        id = R.id.include_activity_widget_apply_3;
        break missingId;
      }
      // The nested bind runs right after its view is found. Its exceptions therefore precede the
      // checks for the ids that follow.
      IncludeActivityWidgetApply3Binding binding_include_activity_widget_apply_3 = IncludeActivityWidgetApply3Binding.bind(include_activity_widget_apply_3);
      View include_activity_widget_settings_3 = ViewBindings.findChildViewById(rootView, R.id.include_activity_widget_settings_3);
      if (include_activity_widget_settings_3 == null) {
        id = R.id.include_activity_widget_settings_3;
        break missingId;
      }
      IncludeActivityWidgetSettings3Binding binding_include_activity_widget_settings_3 = IncludeActivityWidgetSettings3Binding.bind(include_activity_widget_settings_3);
      ScrollView sv1 = ViewBindings.findChildViewById(rootView, R.id.sv1);
      if (sv1 == null) {
        id = R.id.sv1;
        break missingId;
      }
      View widget_style_13 = ViewBindings.findChildViewById(rootView, R.id.widget_style_13);
      if (widget_style_13 == null) {
        id = R.id.widget_style_13;
        break missingId;
      }
      WidgetStyle13Binding binding_widget_style_13 = WidgetStyle13Binding.bind(widget_style_13);
      return new ActivityWidgetStyle13Binding((ConstraintLayout) rootView, cv1, d1,
          binding_include_activity_widget_apply_3, binding_include_activity_widget_settings_3, sv1,
          binding_widget_style_13);
    }
    // Only a break reaches this line. It converts the missing child's id to its full resource name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
