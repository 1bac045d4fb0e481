/*
 * Wraps the activity_widget_style_11 layout in an object that holds its root ConstraintLayout, the
 * cv1, d1 and sv1 views, and nested bindings for the included apply (1), settings (1) and
 * widget_style_11 sections. inflate inflates the layout and hands the root to bind. bind looks up
 * all six required children under that root in a fixed order and binds each included section the
 * moment it is found. The object is built only when nothing is missing; otherwise a
 * NullPointerException names the first missing resource.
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

public final class ActivityWidgetStyle11Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final View d1;

  @NonNull
  public final IncludeActivityWidgetApply1Binding includeActivityWidgetApply1;

  @NonNull
  public final IncludeActivityWidgetSettings1Binding includeActivityWidgetSettings1;

  @NonNull
  public final ScrollView sv1;

  @NonNull
  public final WidgetStyle11Binding widgetStyle11;

  private ActivityWidgetStyle11Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cv1,
      @NonNull View d1, @NonNull IncludeActivityWidgetApply1Binding includeActivityWidgetApply1,
      @NonNull IncludeActivityWidgetSettings1Binding includeActivityWidgetSettings1,
      @NonNull ScrollView sv1, @NonNull WidgetStyle11Binding widgetStyle11) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.d1 = d1;
    this.includeActivityWidgetApply1 = includeActivityWidgetApply1;
    this.includeActivityWidgetSettings1 = includeActivityWidgetSettings1;
    this.sv1 = sv1;
    this.widgetStyle11 = widgetStyle11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetStyle11Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    // The caller must add getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetStyle11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while the parent still shapes the root's
    // layout params. Attaching is done by hand below, so attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_widget_style_11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that contains every bound id. Otherwise a
   * ClassCastException or NullPointerException is thrown.
   */
  @NonNull
  public static ActivityWidgetStyle11Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks follow field order and end at the first null. If d1 and widget_style_11 are
      // both missing, d1 is reported.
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
      View include_activity_widget_apply_1 = ViewBindings.findChildViewById(rootView, R.id.include_activity_widget_apply_1);
      if (include_activity_widget_apply_1 == null) {
        id = R.id.include_activity_widget_apply_1;
        break missingId;
      }
      // The apply section is bound before the settings lookup, so an exception from its bind comes
      // ahead of any later missing-id error.
      IncludeActivityWidgetApply1Binding binding_include_activity_widget_apply_1 = IncludeActivityWidgetApply1Binding.bind(include_activity_widget_apply_1);
      View include_activity_widget_settings_1 = ViewBindings.findChildViewById(rootView, R.id.include_activity_widget_settings_1);
      if (include_activity_widget_settings_1 == null) {
        id = R.id.include_activity_widget_settings_1;
        break missingId;
      }
      IncludeActivityWidgetSettings1Binding binding_include_activity_widget_settings_1 = IncludeActivityWidgetSettings1Binding.bind(include_activity_widget_settings_1);
      ScrollView sv1 = ViewBindings.findChildViewById(rootView, R.id.sv1);
      if (sv1 == null) {
        id = R.id.sv1;
        break missingId;
      }
      View widget_style_11 = ViewBindings.findChildViewById(rootView, R.id.widget_style_11);
      if (widget_style_11 == null) {
        id = R.id.widget_style_11;
        break missingId;
      }
      WidgetStyle11Binding binding_widget_style_11 = WidgetStyle11Binding.bind(widget_style_11);
      return new ActivityWidgetStyle11Binding((ConstraintLayout) rootView, cv1, d1,
          binding_include_activity_widget_apply_1, binding_include_activity_widget_settings_1, sv1,
          binding_widget_style_11);
    }
    // Only a break reaches this line. It turns the recorded id into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
