/*
 * Binds the activity_widget_style_16 layout to typed fields, with the same flow as the other
 * activity widget bindings. inflate builds the view tree and calls bind. bind resolves six ids in
 * order, turns the two include roots and the widget_style_16 root into nested bindings, and passes
 * them to the private constructor. Any absent id stops the lookups and raises an exception that
 * names it, so a constructed instance always has every field filled.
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

public final class ActivityWidgetStyle16Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final View d1;

  /**
   * A child binding made from the include_activity_widget_apply_3 view, shared in type with the
   * style 15 and 17 bindings.
   */
  @NonNull
  public final IncludeActivityWidgetApply3Binding includeActivityWidgetApply3;

  @NonNull
  public final IncludeActivityWidgetSettings4Binding includeActivityWidgetSettings4;

  @NonNull
  public final ScrollView sv1;

  /**
   * Wraps the widget_style_16 sub-layout, so its own views are reached through this nested
   * binding.
   */
  @NonNull
  public final WidgetStyle16Binding widgetStyle16;

  private ActivityWidgetStyle16Binding(@NonNull ConstraintLayout rootView, @NonNull CardView cv1,
      @NonNull View d1, @NonNull IncludeActivityWidgetApply3Binding includeActivityWidgetApply3,
      @NonNull IncludeActivityWidgetSettings4Binding includeActivityWidgetSettings4,
      @NonNull ScrollView sv1, @NonNull WidgetStyle16Binding widgetStyle16) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.d1 = d1;
    this.includeActivityWidgetApply3 = includeActivityWidgetApply3;
    this.includeActivityWidgetSettings4 = includeActivityWidgetSettings4;
    this.sv1 = sv1;
    this.widgetStyle16 = widgetStyle16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWidgetStyle16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetStyle16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root; the manual addView below does
    // the attaching, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_widget_style_16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetStyle16Binding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cv1;
      // A null result means no view beneath rootView has this id; break skips the return and jumps
      // to the throw after the block.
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
      // Bound right after its lookup, so the nested binding exists before the settings include is
      // searched.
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

      id = R.id.widget_style_16;
      View widgetStyle16 = ViewBindings.findChildViewById(rootView, id);
      if (widgetStyle16 == null) {
        break missingId;
      }
      WidgetStyle16Binding binding_widgetStyle16 = WidgetStyle16Binding.bind(widgetStyle16);

      // All six ids were found; the cast fails if the layout root is not a ConstraintLayout.
      return new ActivityWidgetStyle16Binding((ConstraintLayout) rootView, cv1, d1,
          binding_includeActivityWidgetApply3, binding_includeActivityWidgetSettings4, sv1,
          binding_widgetStyle16);
    }
    // id still holds the last id assigned, which is the first one not found; if d1 and sv1 were
    // both absent, d1 is checked first, so only d1 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
