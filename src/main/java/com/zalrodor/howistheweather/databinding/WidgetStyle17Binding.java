/*
 * Binds the widget_style_17 layout: a FrameLayout root with one required StackView. bind returns
 * the root and the StackView or throws, naming the missing StackView id.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.StackView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class WidgetStyle17Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Aliases rootView under the background name.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final StackView stackviewW17;

  private WidgetStyle17Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout background,
      @NonNull StackView stackviewW17) {
    this.rootView = rootView;
    this.background = background;
    this.stackviewW17 = stackviewW17;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStyle17Binding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle17Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView below does so on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_style_17, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStyle17Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // ClassCastException here if the root is not a FrameLayout, before the StackView lookup.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.stackview_w17;
      // The generic result is checked against StackView on assignment. A view of another type
      // under this id throws ClassCastException rather than breaking.
      StackView stackviewW17 = ViewBindings.findChildViewById(rootView, id);
      if (stackviewW17 == null) {
        break missingId;
      }

      return new WidgetStyle17Binding((FrameLayout) rootView, background, stackviewW17);
    }
    // The failing id is converted to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
