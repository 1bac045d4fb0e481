/*
 * Provides a typed view binding for the activity_widget_style_18_19 layout, which the
 * widget_style_18_19 sub-layout serves. inflate produces the view tree and sends it to bind. bind
 * finds six ids in a fixed order and wraps the apply-3 include, the settings-5 include and the
 * widget sub-layout as nested bindings. If any id is missing, bind throws a NullPointerException
 * naming the first absent one, so every constructed instance has all fields set.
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

public final class ActivityWidgetStyle1819Binding implements ViewBinding {
  /**
   * Same view passed to bind, stored after a cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv1;

  /**
   * Declared as View, so the d1 lookup accepts any view class.
   */
  @NonNull
  public final View d1;

  @NonNull
  public final IncludeActivityWidgetApply3Binding includeActivityWidgetApply3;

  @NonNull
  public final IncludeActivityWidgetSettings5Binding includeActivityWidgetSettings5;

  @NonNull
  public final ScrollView sv1;

  /**
   * Binding for the shared widget_style_18_19 sub-layout, built from the view with that id.
   */
  @NonNull
  public final WidgetStyle1819Binding widgetStyle1819;

  private ActivityWidgetStyle1819Binding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cv1, @NonNull View d1,
      @NonNull IncludeActivityWidgetApply3Binding includeActivityWidgetApply3,
      @NonNull IncludeActivityWidgetSettings5Binding includeActivityWidgetSettings5,
      @NonNull ScrollView sv1, @NonNull WidgetStyle1819Binding widgetStyle1819) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.d1 = d1;
    this.includeActivityWidgetApply3 = includeActivityWidgetApply3;
    this.includeActivityWidgetSettings5 = includeActivityWidgetSettings5;
    this.sv1 = sv1;
    this.widgetStyle1819 = widgetStyle1819;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetStyle1819Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetStyle1819Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the returned view is the layout root; attachment is done
    // manually afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_widget_style_18_19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetStyle1819Binding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cv1;
      // findChildViewById returns null when no view beneath rootView has this id; break then skips
      // every later lookup and the return.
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
      IncludeActivityWidgetSettings5Binding binding_includeActivityWidgetSettings5 = IncludeActivityWidgetSettings5Binding.bind(includeActivityWidgetSettings5);

      id = R.id.sv1;
      ScrollView sv1 = ViewBindings.findChildViewById(rootView, id);
      if (sv1 == null) {
        break missingId;
      }

      id = R.id.widget_style_18_19;
      View widgetStyle1819 = ViewBindings.findChildViewById(rootView, id);
      if (widgetStyle1819 == null) {
        break missingId;
      }
      // The widget sub-layout is bound last, just before construction, because its id is the last
      // in lookup order.
      WidgetStyle1819Binding binding_widgetStyle1819 = WidgetStyle1819Binding.bind(widgetStyle1819);

      // Every lookup has succeeded here; the cast requires a ConstraintLayout root.
      return new ActivityWidgetStyle1819Binding((ConstraintLayout) rootView, cv1, d1,
          binding_includeActivityWidgetApply3, binding_includeActivityWidgetSettings5, sv1,
          binding_widgetStyle1819);
    }
    // id is the first id not found, for example widget_style_18_19 when only that view is absent,
    // and getResourceName turns it into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
