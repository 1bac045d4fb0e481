/*
 * Binds the widget_style_16_child layout: a LinearLayout root containing seven required children.
 * These are a divider LinearLayout, an icon, the main title, unit, value and value-title texts,
 * and a LinearLayout named v2. inflate produces the view tree and bind resolves the children in
 * the order they are declared. The first absent one stops binding with a NullPointerException that
 * carries its resource name. A successful bind yields final, non-null references that all live
 * under the view returned by getRoot.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

public final class WidgetStyle16ChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, exposed a second time under this name.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final LinearLayout dividerFrameLayoutW16Child;

  @NonNull
  public final ImageView iconImageViewW16Child;

  @NonNull
  public final TextView mainTitleTextViewW16Child;

  @NonNull
  public final TextView unitTextViewW16Child;

  /**
   * Bound through the id R.id.v2 like the other required children. A layout lacking it cannot be
   * bound.
   */
  @NonNull
  public final LinearLayout v2;

  @NonNull
  public final TextView valueTextViewW16Child;

  @NonNull
  public final TextView valueTitleTextViewW16Child;

  private WidgetStyle16ChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull LinearLayout dividerFrameLayoutW16Child,
      @NonNull ImageView iconImageViewW16Child, @NonNull TextView mainTitleTextViewW16Child,
      @NonNull TextView unitTextViewW16Child, @NonNull LinearLayout v2,
      @NonNull TextView valueTextViewW16Child, @NonNull TextView valueTitleTextViewW16Child) {
    this.rootView = rootView;
    this.background = background;
    this.dividerFrameLayoutW16Child = dividerFrameLayoutW16Child;
    this.iconImageViewW16Child = iconImageViewW16Child;
    this.mainTitleTextViewW16Child = mainTitleTextViewW16Child;
    this.unitTextViewW16Child = unitTextViewW16Child;
    this.v2 = v2;
    this.valueTextViewW16Child = valueTextViewW16Child;
    this.valueTitleTextViewW16Child = valueTitleTextViewW16Child;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStyle16ChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle16ChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attachment happens only through addView below, which needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.widget_style_16_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStyle16ChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child is
      // checked.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.divider_frameLayout_w16_child;
      // The assignment performs the type check on the generic result. A non-LinearLayout carrying
      // this id throws ClassCastException, while an absent one yields null and breaks.
      LinearLayout dividerFrameLayoutW16Child = ViewBindings.findChildViewById(rootView, id);
      if (dividerFrameLayoutW16Child == null) {
        break missingId;
      }

      id = R.id.icon_imageView_w16_child;
      ImageView iconImageViewW16Child = ViewBindings.findChildViewById(rootView, id);
      if (iconImageViewW16Child == null) {
        break missingId;
      }

      // Order matters for diagnostics. With both the main title and the value text missing, only
      // the main title id is reported.
      id = R.id.mainTitle_textView_w16_child;
      TextView mainTitleTextViewW16Child = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleTextViewW16Child == null) {
        break missingId;
      }

      id = R.id.unit_textView_w16_child;
      TextView unitTextViewW16Child = ViewBindings.findChildViewById(rootView, id);
      if (unitTextViewW16Child == null) {
        break missingId;
      }

      id = R.id.v2;
      // Like every other check here, a null result leaves the labelled block, with id already set
      // to R.id.v2 for the message.
      LinearLayout v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.value_textView_w16_child;
      TextView valueTextViewW16Child = ViewBindings.findChildViewById(rootView, id);
      if (valueTextViewW16Child == null) {
        break missingId;
      }

      id = R.id.valueTitle_textView_w16_child;
      TextView valueTitleTextViewW16Child = ViewBindings.findChildViewById(rootView, id);
      if (valueTitleTextViewW16Child == null) {
        break missingId;
      }

      // Every argument is non-null at this point because each was checked above.
      return new WidgetStyle16ChildBinding((LinearLayout) rootView, background,
          dividerFrameLayoutW16Child, iconImageViewW16Child, mainTitleTextViewW16Child,
          unitTextViewW16Child, v2, valueTextViewW16Child, valueTitleTextViewW16Child);
    }
    // Only reached through a break, so id holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
