/*
 * Gives typed access to the views of the activity_widget_style_6 layout. Both inflate methods
 * build the view tree and hand its root to bind. bind finds each required child by id, wraps the
 * two included sections and the style-6 widget in their own binding objects, and passes them to
 * the private constructor. Unlike the styles that use the "_1" includes, this layout's included
 * sections are bound with the "_3" apply and settings bindings. A missing child makes bind throw
 * rather than return a partly filled object.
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

public final class ActivityWidgetStyle6Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as ConstraintLayout because bind casts the root to
   * that class.
   */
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
  public final WidgetStyle6Binding widgetStyle6;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ActivityWidgetStyle6Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cv1,
      @NonNull View d1, @NonNull IncludeActivityWidgetApply3Binding includeActivityWidgetApply3,
      @NonNull IncludeActivityWidgetSettings3Binding includeActivityWidgetSettings3,
      @NonNull ScrollView sv1, @NonNull WidgetStyle6Binding widgetStyle6) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.d1 = d1;
    this.includeActivityWidgetApply3 = includeActivityWidgetApply3;
    this.includeActivityWidgetSettings3 = includeActivityWidgetSettings3;
    this.sv1 = sv1;
    this.widgetStyle6 = widgetStyle6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the layout_
   * attributes on the layout's root element are dropped.
   */
  @NonNull
  public static ActivityWidgetStyle6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityWidgetStyle6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives layout params that suit parent but returns the inflated root
    // itself, which is then attached by hand.
    View root = inflater.inflate(R.layout.activity_widget_style_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the children up below rootView in a fixed order and stops at the first one not found.
   */
  @NonNull
  public static ActivityWidgetStyle6Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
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
      IncludeActivityWidgetApply3Binding binding_includeActivityWidgetApply3 = IncludeActivityWidgetApply3Binding.bind(includeActivityWidgetApply3);

      id = R.id.include_activity_widget_settings_3;
      View includeActivityWidgetSettings3 = ViewBindings.findChildViewById(rootView, id);
      if (includeActivityWidgetSettings3 == null) {
        break missingId;
      }
      IncludeActivityWidgetSettings3Binding binding_includeActivityWidgetSettings3 = IncludeActivityWidgetSettings3Binding.bind(includeActivityWidgetSettings3);

      id = R.id.sv1;
      ScrollView sv1 = ViewBindings.findChildViewById(rootView, id);
      if (sv1 == null) {
        break missingId;
      }

      id = R.id.widget_style_6;
      View widgetStyle6 = ViewBindings.findChildViewById(rootView, id);
      if (widgetStyle6 == null) {
        break missingId;
      }
      WidgetStyle6Binding binding_widgetStyle6 = WidgetStyle6Binding.bind(widgetStyle6);

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new ActivityWidgetStyle6Binding((ConstraintLayout) rootView, cv1, d1,
          binding_includeActivityWidgetApply3, binding_includeActivityWidgetSettings3, sv1,
          binding_widgetStyle6);
    }
    // Reached only by a break, so id still holds the lookup that returned null. If the ScrollView
    // is absent, id equals R.id.sv1 and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
