/*
 * Gives typed access to the views of the activity_widget_style_8 layout. Both inflate methods
 * build the view tree and hand its root to bind. bind finds each required child by id, wraps the
 * two included sections and the style-8 widget in their own binding objects, and passes all of
 * them to the private constructor. A missing child makes bind throw rather than return a partly
 * filled object.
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

public final class ActivityWidgetStyle8Binding implements ViewBinding {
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
  public final IncludeActivityWidgetApply1Binding includeActivityWidgetApply1;

  @NonNull
  public final IncludeActivityWidgetSettings1Binding includeActivityWidgetSettings1;

  @NonNull
  public final ScrollView sv1;

  @NonNull
  public final WidgetStyle8Binding widgetStyle8;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private ActivityWidgetStyle8Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cv1,
      @NonNull View d1, @NonNull IncludeActivityWidgetApply1Binding includeActivityWidgetApply1,
      @NonNull IncludeActivityWidgetSettings1Binding includeActivityWidgetSettings1,
      @NonNull ScrollView sv1, @NonNull WidgetStyle8Binding widgetStyle8) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.d1 = d1;
    this.includeActivityWidgetApply1 = includeActivityWidgetApply1;
    this.includeActivityWidgetSettings1 = includeActivityWidgetSettings1;
    this.sv1 = sv1;
    this.widgetStyle8 = widgetStyle8;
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
  public static ActivityWidgetStyle8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityWidgetStyle8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make layout params that suit parent yet return
    // the inflated root itself, which is then attached by hand.
    View root = inflater.inflate(R.layout.activity_widget_style_8, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the children up below rootView in a fixed order and stops at the first one not found.
   */
  @NonNull
  public static ActivityWidgetStyle8Binding bind(@NonNull View rootView) {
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

      id = R.id.include_activity_widget_apply_1;
      View includeActivityWidgetApply1 = ViewBindings.findChildViewById(rootView, id);
      if (includeActivityWidgetApply1 == null) {
        break missingId;
      }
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

      id = R.id.widget_style_8;
      View widgetStyle8 = ViewBindings.findChildViewById(rootView, id);
      if (widgetStyle8 == null) {
        break missingId;
      }
      WidgetStyle8Binding binding_widgetStyle8 = WidgetStyle8Binding.bind(widgetStyle8);

      // The layout's root must be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than a missing-view error.
      return new ActivityWidgetStyle8Binding((ConstraintLayout) rootView, cv1, d1,
          binding_includeActivityWidgetApply1, binding_includeActivityWidgetSettings1, sv1,
          binding_widgetStyle8);
    }
    // Reached only by a break, so id still holds the lookup that returned null. If the ScrollView
    // is absent, id equals R.id.sv1 and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
