/*
 * Gives typed access to the views of the widget_style_3 layout. An inflate call builds the view
 * tree and hands its root to bind. bind looks up each required child by id and passes them all to
 * the private constructor. The root FrameLayout is stored twice: once as the root returned by
 * getRoot and once as the background field. Every field is final and set once, so a binding
 * reflects only the tree it was built from, and another root needs its own call to bind. If any
 * required child is absent, bind stops at the first missing one and throws a NullPointerException
 * naming it.
 */
package com.zalrodor.howistheweather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrodor.howistheweather.R;

@SuppressWarnings("ALL")
public final class WidgetStyle3Binding implements ViewBinding {
  /**
   * The top-level view of the bound tree, as passed to bind and cast to FrameLayout there.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public view fields from here on are filled only by bind, each from a child lookup that had
   * to succeed, so none is null once a binding exists.
   */
  @NonNull
  public final ImageView backgndImageViewW3;

  /**
   * Not a child lookup: bind assigns the root itself here, so background and getRoot() refer to
   * the same FrameLayout object.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView detail1ImageViewW3;

  @NonNull
  public final TextView detail1SubtextTextViewW3;

  @NonNull
  public final TextView detail1TextViewW3;

  @NonNull
  public final ImageView detail2ImageViewW3;

  @NonNull
  public final TextView detail2SubtextTextViewW3;

  @NonNull
  public final TextView detail2TextViewW3;

  @NonNull
  public final ImageView detail3ImageViewW3;

  @NonNull
  public final TextView detail3SubtextTextViewW3;

  @NonNull
  public final TextView detail3TextViewW3;

  @NonNull
  public final FrameLayout divider1FrameLayoutW3;

  @NonNull
  public final FrameLayout divider2FrameLayoutW3;

  @NonNull
  public final TextView highTempTextViewW3;

  @NonNull
  public final TextView locationNTimeTextViewW3;

  @NonNull
  public final TextView lowTempTextViewW3;

  @NonNull
  public final TextView summaryTextViewW3;

  @NonNull
  public final TextView tempTextViewW3;

  @NonNull
  public final ImageView weatherIconImageViewW3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private WidgetStyle3Binding(@NonNull FrameLayout rootView, @NonNull ImageView backgndImageViewW3,
      @NonNull FrameLayout background, @NonNull ImageView detail1ImageViewW3,
      @NonNull TextView detail1SubtextTextViewW3, @NonNull TextView detail1TextViewW3,
      @NonNull ImageView detail2ImageViewW3, @NonNull TextView detail2SubtextTextViewW3,
      @NonNull TextView detail2TextViewW3, @NonNull ImageView detail3ImageViewW3,
      @NonNull TextView detail3SubtextTextViewW3, @NonNull TextView detail3TextViewW3,
      @NonNull FrameLayout divider1FrameLayoutW3, @NonNull FrameLayout divider2FrameLayoutW3,
      @NonNull TextView highTempTextViewW3, @NonNull TextView locationNTimeTextViewW3,
      @NonNull TextView lowTempTextViewW3, @NonNull TextView summaryTextViewW3,
      @NonNull TextView tempTextViewW3, @NonNull ImageView weatherIconImageViewW3) {
    this.rootView = rootView;
    this.backgndImageViewW3 = backgndImageViewW3;
    this.background = background;
    this.detail1ImageViewW3 = detail1ImageViewW3;
    this.detail1SubtextTextViewW3 = detail1SubtextTextViewW3;
    this.detail1TextViewW3 = detail1TextViewW3;
    this.detail2ImageViewW3 = detail2ImageViewW3;
    this.detail2SubtextTextViewW3 = detail2SubtextTextViewW3;
    this.detail2TextViewW3 = detail2TextViewW3;
    this.detail3ImageViewW3 = detail3ImageViewW3;
    this.detail3SubtextTextViewW3 = detail3SubtextTextViewW3;
    this.detail3TextViewW3 = detail3TextViewW3;
    this.divider1FrameLayoutW3 = divider1FrameLayoutW3;
    this.divider2FrameLayoutW3 = divider2FrameLayoutW3;
    this.highTempTextViewW3 = highTempTextViewW3;
    this.locationNTimeTextViewW3 = locationNTimeTextViewW3;
    this.lowTempTextViewW3 = lowTempTextViewW3;
    this.summaryTextViewW3 = summaryTextViewW3;
    this.tempTextViewW3 = tempTextViewW3;
    this.weatherIconImageViewW3 = weatherIconImageViewW3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same object as the background field.
    return rootView;
  }

  @NonNull
  public static WidgetStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root-level layout_ attributes have no parent to
    // build LayoutParams from and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is still used to create
    // the root's LayoutParams, and the root is then added by hand. parent must be non-null
    // whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.widget_style_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object wraps the same root that now sits
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static WidgetStyle3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id it searched for,
    // which skips the return and falls through to the throw below. Lookups run in this fixed order
    // and stop at the first miss. For example, if both detail1_imageView_w3 and temp_textView_w3
    // were absent, only detail1_imageView_w3 would be named.
    missingId: {
      id = R.id.backgnd_imageView_w3;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // It returns null when nothing matches, and the null check turns that into the break.
      ImageView backgndImageViewW3 = ViewBindings.findChildViewById(rootView, id);
      if (backgndImageViewW3 == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a root that is not a FrameLayout throws
      // ClassCastException here, unless backgnd_imageView_w3 was already missing.
      FrameLayout background = (FrameLayout) rootView;

      id = R.id.detail1_imageView_w3;
      ImageView detail1ImageViewW3 = ViewBindings.findChildViewById(rootView, id);
      if (detail1ImageViewW3 == null) {
        break missingId;
      }

      id = R.id.detail1_subtext_textView_w3;
      TextView detail1SubtextTextViewW3 = ViewBindings.findChildViewById(rootView, id);
      if (detail1SubtextTextViewW3 == null) {
        break missingId;
      }

      id = R.id.detail1_textView_w3;
      TextView detail1TextViewW3 = ViewBindings.findChildViewById(rootView, id);
      if (detail1TextViewW3 == null) {
        break missingId;
      }

      id = R.id.detail2_imageView_w3;
      ImageView detail2ImageViewW3 = ViewBindings.findChildViewById(rootView, id);
      if (detail2ImageViewW3 == null) {
        break missingId;
      }

      id = R.id.detail2_subtext_textView_w3;
      TextView detail2SubtextTextViewW3 = ViewBindings.findChildViewById(rootView, id);
      if (detail2SubtextTextViewW3 == null) {
        break missingId;
      }

      id = R.id.detail2_textView_w3;
      TextView detail2TextViewW3 = ViewBindings.findChildViewById(rootView, id);
      if (detail2TextViewW3 == null) {
        break missingId;
      }

      id = R.id.detail3_imageView_w3;
      ImageView detail3ImageViewW3 = ViewBindings.findChildViewById(rootView, id);
      if (detail3ImageViewW3 == null) {
        break missingId;
      }

      id = R.id.detail3_subtext_textView_w3;
      TextView detail3SubtextTextViewW3 = ViewBindings.findChildViewById(rootView, id);
      if (detail3SubtextTextViewW3 == null) {
        break missingId;
      }

      id = R.id.detail3_textView_w3;
      TextView detail3TextViewW3 = ViewBindings.findChildViewById(rootView, id);
      if (detail3TextViewW3 == null) {
        break missingId;
      }

      id = R.id.divider1_frameLayout_w3;
      // The generic result of findChildViewById is cast to the declared type at assignment, so a
      // view with this id that is not a FrameLayout fails with ClassCastException rather than the
      // missing-view message.
      FrameLayout divider1FrameLayoutW3 = ViewBindings.findChildViewById(rootView, id);
      if (divider1FrameLayoutW3 == null) {
        break missingId;
      }

      id = R.id.divider2_frameLayout_w3;
      FrameLayout divider2FrameLayoutW3 = ViewBindings.findChildViewById(rootView, id);
      if (divider2FrameLayoutW3 == null) {
        break missingId;
      }

      id = R.id.highTemp_textView_w3;
      TextView highTempTextViewW3 = ViewBindings.findChildViewById(rootView, id);
      if (highTempTextViewW3 == null) {
        break missingId;
      }

      id = R.id.locationNTime_textView_w3;
      TextView locationNTimeTextViewW3 = ViewBindings.findChildViewById(rootView, id);
      if (locationNTimeTextViewW3 == null) {
        break missingId;
      }

      id = R.id.lowTemp_textView_w3;
      TextView lowTempTextViewW3 = ViewBindings.findChildViewById(rootView, id);
      if (lowTempTextViewW3 == null) {
        break missingId;
      }

      id = R.id.summary_textView_w3;
      TextView summaryTextViewW3 = ViewBindings.findChildViewById(rootView, id);
      if (summaryTextViewW3 == null) {
        break missingId;
      }

      id = R.id.temp_textView_w3;
      TextView tempTextViewW3 = ViewBindings.findChildViewById(rootView, id);
      if (tempTextViewW3 == null) {
        break missingId;
      }

      id = R.id.weatherIcon_imageView_w3;
      ImageView weatherIconImageViewW3 = ViewBindings.findChildViewById(rootView, id);
      if (weatherIconImageViewW3 == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups found a view; the root is passed twice, once
      // as rootView and once as background.
      return new WidgetStyle3Binding((FrameLayout) rootView, backgndImageViewW3, background,
          detail1ImageViewW3, detail1SubtextTextViewW3, detail1TextViewW3, detail2ImageViewW3,
          detail2SubtextTextViewW3, detail2TextViewW3, detail3ImageViewW3,
          detail3SubtextTextViewW3, detail3TextViewW3, divider1FrameLayoutW3, divider2FrameLayoutW3,
          highTempTextViewW3, locationNTimeTextViewW3, lowTempTextViewW3, summaryTextViewW3,
          tempTextViewW3, weatherIconImageViewW3);
    }
    // Reached only through a break, so id is the last id searched. getResourceName turns it into a
    // package:type/entry name, for example the one for lowTemp_textView_w3 if that view were the
    // first missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to handle a layout
    // that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
