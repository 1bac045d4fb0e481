/*
 * Gives typed access to the views of the activity_widget_style_4 layout. Both inflate methods
 * build the view tree and pass its root to bind. bind finds each required child by id, wraps the
 * two included sections and the style-4 widget in their own binding objects, and hands them all to
 * the private constructor. Any missing child makes bind throw instead of returning a partly filled
 * object.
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

public final class ActivityWidgetStyle4Binding implements ViewBinding {
  /**
   * Reachable only through getRoot, and typed as ConstraintLayout because bind casts the root to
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
  public final WidgetStyle4Binding widgetStyle4;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityWidgetStyle4Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cv1,
      @NonNull View d1, @NonNull IncludeActivityWidgetApply1Binding includeActivityWidgetApply1,
      @NonNull IncludeActivityWidgetSettings1Binding includeActivityWidgetSettings1,
      @NonNull ScrollView sv1, @NonNull WidgetStyle4Binding widgetStyle4) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.d1 = d1;
    this.includeActivityWidgetApply1 = includeActivityWidgetApply1;
    this.includeActivityWidgetSettings1 = includeActivityWidgetSettings1;
    this.sv1 = sv1;
    this.widgetStyle4 = widgetStyle4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the layout_ attributes on the layout's root element are dropped, as the
   * inflater has nothing to build layout params from.
   */
  @NonNull
  public static ActivityWidgetStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static ActivityWidgetStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false makes the inflater build layout params that suit parent
    // while still returning the inflated root, which is then added by hand.
    View root = inflater.inflate(R.layout.activity_widget_style_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each child in a fixed order and stops at the first that is
   * missing.
   */
  @NonNull
  public static ActivityWidgetStyle4Binding bind(@NonNull View rootView) {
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

      id = R.id.widget_style_4;
      View widgetStyle4 = ViewBindings.findChildViewById(rootView, id);
      if (widgetStyle4 == null) {
        break missingId;
      }
      WidgetStyle4Binding binding_widgetStyle4 = WidgetStyle4Binding.bind(widgetStyle4);

      // The cast needs the layout's root to be a ConstraintLayout; another root type throws
      // ClassCastException here, not a missing-view error.
      return new ActivityWidgetStyle4Binding((ConstraintLayout) rootView, cv1, d1,
          binding_includeActivityWidgetApply1, binding_includeActivityWidgetSettings1, sv1,
          binding_widgetStyle4);
    }
    // Only a break reaches this point, so id keeps the value of the failed lookup. If the
    // ScrollView is absent, id is R.id.sv1 and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
