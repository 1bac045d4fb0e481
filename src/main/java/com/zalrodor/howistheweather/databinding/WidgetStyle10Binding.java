/*
 * Holds typed references to every view of the widget_style_10 layout, so callers can update the
 * views without repeated lookups. The layout has a background image, a location label, a tonight
 * label, a today phase image and text, six days each with a date text, a phase image and a phase
 * text, and two divider frames. Callers get an instance either from inflate, which inflates the
 * layout unattached and then calls bind, or by calling bind directly on a view tree that is
 * already inflated. bind looks up each id in a fixed order and throws at the first one it cannot
 * find. Only when all the lookups succeed does it call the private constructor, so a returned
 * binding never holds a null view.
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

/**
 * Every field is final and set once by the private constructor, so a binding keeps pointing at the
 * same views for its whole life.
 */
public final class WidgetStyle10Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as background, because bind
   * uses the root itself for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgndImageViewW10;

  /**
   * Not a looked-up child: bind casts the root view itself into this field, so changes made
   * through background also apply to the root.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final TextView dateDay1TextViewW10;

  @NonNull
  public final TextView dateDay2TextViewW10;

  @NonNull
  public final TextView dateDay3TextViewW10;

  @NonNull
  public final TextView dateDay4TextViewW10;

  @NonNull
  public final TextView dateDay5TextViewW10;

  @NonNull
  public final TextView dateDay6TextViewW10;

  /**
   * The two divider frames are required like every other view, so removing either from the layout
   * makes bind throw.
   */
  @NonNull
  public final FrameLayout divider1FrameLayoutW10;

  @NonNull
  public final FrameLayout divider2FrameLayoutW10;

  @NonNull
  public final TextView locationTextViewW10;

  @NonNull
  public final ImageView phaseDay1ImageViewW10;

  @NonNull
  public final TextView phaseDay1TextViewW10;

  @NonNull
  public final ImageView phaseDay2ImageViewW10;

  @NonNull
  public final TextView phaseDay2TextViewW10;

  @NonNull
  public final ImageView phaseDay3ImageViewW10;

  @NonNull
  public final TextView phaseDay3TextViewW10;

  @NonNull
  public final ImageView phaseDay4ImageViewW10;

  @NonNull
  public final TextView phaseDay4TextViewW10;

  @NonNull
  public final ImageView phaseDay5ImageViewW10;

  @NonNull
  public final TextView phaseDay5TextViewW10;

  @NonNull
  public final ImageView phaseDay6ImageViewW10;

  @NonNull
  public final TextView phaseDay6TextViewW10;

  @NonNull
  public final ImageView todayPhaseImageViewW10;

  @NonNull
  public final TextView todayPhaseTextViewW10;

  @NonNull
  public final TextView tonightTextViewW10;

  /**
   * Private so that bind, after every lookup has succeeded, is the only way to build an instance;
   * the constructor only copies references and checks nothing.
   */
  private WidgetStyle10Binding(@NonNull FrameLayout rootView,
                               @NonNull ImageView backgndImageViewW10, @NonNull FrameLayout background,
                               @NonNull TextView dateDay1TextViewW10, @NonNull TextView dateDay2TextViewW10,
                               @NonNull TextView dateDay3TextViewW10, @NonNull TextView dateDay4TextViewW10,
                               @NonNull TextView dateDay5TextViewW10, @NonNull TextView dateDay6TextViewW10,
                               @NonNull FrameLayout divider1FrameLayoutW10,
                               @NonNull FrameLayout divider2FrameLayoutW10,
                               @NonNull TextView locationTextViewW10,
                               @NonNull ImageView phaseDay1ImageViewW10, @NonNull TextView phaseDay1TextViewW10,
                               @NonNull ImageView phaseDay2ImageViewW10, @NonNull TextView phaseDay2TextViewW10,
                               @NonNull ImageView phaseDay3ImageViewW10, @NonNull TextView phaseDay3TextViewW10,
                               @NonNull ImageView phaseDay4ImageViewW10, @NonNull TextView phaseDay4TextViewW10,
                               @NonNull ImageView phaseDay5ImageViewW10, @NonNull TextView phaseDay5TextViewW10,
                               @NonNull ImageView phaseDay6ImageViewW10, @NonNull TextView phaseDay6TextViewW10,
                               @NonNull ImageView todayPhaseImageViewW10, @NonNull TextView todayPhaseTextViewW10,
                               @NonNull TextView tonightTextViewW10) {
    this.rootView = rootView;
    this.backgndImageViewW10 = backgndImageViewW10;
    this.background = background;
    this.dateDay1TextViewW10 = dateDay1TextViewW10;
    this.dateDay2TextViewW10 = dateDay2TextViewW10;
    this.dateDay3TextViewW10 = dateDay3TextViewW10;
    this.dateDay4TextViewW10 = dateDay4TextViewW10;
    this.dateDay5TextViewW10 = dateDay5TextViewW10;
    this.dateDay6TextViewW10 = dateDay6TextViewW10;
    this.divider1FrameLayoutW10 = divider1FrameLayoutW10;
    this.divider2FrameLayoutW10 = divider2FrameLayoutW10;
    this.locationTextViewW10 = locationTextViewW10;
    this.phaseDay1ImageViewW10 = phaseDay1ImageViewW10;
    this.phaseDay1TextViewW10 = phaseDay1TextViewW10;
    this.phaseDay2ImageViewW10 = phaseDay2ImageViewW10;
    this.phaseDay2TextViewW10 = phaseDay2TextViewW10;
    this.phaseDay3ImageViewW10 = phaseDay3ImageViewW10;
    this.phaseDay3TextViewW10 = phaseDay3TextViewW10;
    this.phaseDay4ImageViewW10 = phaseDay4ImageViewW10;
    this.phaseDay4TextViewW10 = phaseDay4TextViewW10;
    this.phaseDay5ImageViewW10 = phaseDay5ImageViewW10;
    this.phaseDay5TextViewW10 = phaseDay5TextViewW10;
    this.phaseDay6ImageViewW10 = phaseDay6ImageViewW10;
    this.phaseDay6TextViewW10 = phaseDay6TextViewW10;
    this.todayPhaseImageViewW10 = todayPhaseImageViewW10;
    this.todayPhaseTextViewW10 = todayPhaseTextViewW10;
    this.tonightTextViewW10 = tonightTextViewW10;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout, so callers need no cast to reach
   * the root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; with no parent, the root's layout parameters
   * from the XML have no parent to resolve against.
   */
  @NonNull
  public static WidgetStyle10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStyle10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so root is the layout's own root and not the
    // parent; attaching is then done by hand so that bind still receives the layout root.
    View root = inflater.inflate(R.layout.widget_style_10, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root that is a FrameLayout and contains every id below. If the first lookup fails,
   * the exception names that id before the root is ever cast.
   */
  @NonNull
  public static WidgetStyle10Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the error message then uses.
    int id;
    // A labeled block that acts as a forward jump: any break skips the return and falls through to
    // the throw below.
    missingId: {
      id = R.id.backgnd_imageView_w10;
      // Looks for the id among the root's descendants and gives null when none matches.
      ImageView backgndImageViewW10 = ViewBindings.findChildViewById(rootView, id);
      if (backgndImageViewW10 == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with a ClassCastException, but only after the
      // background image has been found.
      FrameLayout background = (FrameLayout) rootView;

      // The order of the lookups decides which id is reported: if date_day3 and tonight are both
      // missing, the message names date_day3, because the first break ends the search.
      id = R.id.date_day1_textView_w10;
      TextView dateDay1TextViewW10 = ViewBindings.findChildViewById(rootView, id);
      if (dateDay1TextViewW10 == null) {
        break missingId;
      }

      id = R.id.date_day2_textView_w10;
      TextView dateDay2TextViewW10 = ViewBindings.findChildViewById(rootView, id);
      if (dateDay2TextViewW10 == null) {
        break missingId;
      }

      id = R.id.date_day3_textView_w10;
      TextView dateDay3TextViewW10 = ViewBindings.findChildViewById(rootView, id);
      if (dateDay3TextViewW10 == null) {
        break missingId;
      }

      id = R.id.date_day4_textView_w10;
      TextView dateDay4TextViewW10 = ViewBindings.findChildViewById(rootView, id);
      if (dateDay4TextViewW10 == null) {
        break missingId;
      }

      id = R.id.date_day5_textView_w10;
      TextView dateDay5TextViewW10 = ViewBindings.findChildViewById(rootView, id);
      if (dateDay5TextViewW10 == null) {
        break missingId;
      }

      id = R.id.date_day6_textView_w10;
      TextView dateDay6TextViewW10 = ViewBindings.findChildViewById(rootView, id);
      if (dateDay6TextViewW10 == null) {
        break missingId;
      }

      id = R.id.divider1_frameLayout_w10;
      FrameLayout divider1FrameLayoutW10 = ViewBindings.findChildViewById(rootView, id);
      if (divider1FrameLayoutW10 == null) {
        break missingId;
      }

      id = R.id.divider2_frameLayout_w10;
      FrameLayout divider2FrameLayoutW10 = ViewBindings.findChildViewById(rootView, id);
      if (divider2FrameLayoutW10 == null) {
        break missingId;
      }

      id = R.id.location_textView_w10;
      TextView locationTextViewW10 = ViewBindings.findChildViewById(rootView, id);
      if (locationTextViewW10 == null) {
        break missingId;
      }

      id = R.id.phase_day1_imageView_w10;
      ImageView phaseDay1ImageViewW10 = ViewBindings.findChildViewById(rootView, id);
      if (phaseDay1ImageViewW10 == null) {
        break missingId;
      }

      id = R.id.phase_day1_textView_w10;
      TextView phaseDay1TextViewW10 = ViewBindings.findChildViewById(rootView, id);
      if (phaseDay1TextViewW10 == null) {
        break missingId;
      }

      id = R.id.phase_day2_imageView_w10;
      ImageView phaseDay2ImageViewW10 = ViewBindings.findChildViewById(rootView, id);
      if (phaseDay2ImageViewW10 == null) {
        break missingId;
      }

      id = R.id.phase_day2_textView_w10;
      TextView phaseDay2TextViewW10 = ViewBindings.findChildViewById(rootView, id);
      if (phaseDay2TextViewW10 == null) {
        break missingId;
      }

      id = R.id.phase_day3_imageView_w10;
      ImageView phaseDay3ImageViewW10 = ViewBindings.findChildViewById(rootView, id);
      if (phaseDay3ImageViewW10 == null) {
        break missingId;
      }

      id = R.id.phase_day3_textView_w10;
      TextView phaseDay3TextViewW10 = ViewBindings.findChildViewById(rootView, id);
      if (phaseDay3TextViewW10 == null) {
        break missingId;
      }

      id = R.id.phase_day4_imageView_w10;
      ImageView phaseDay4ImageViewW10 = ViewBindings.findChildViewById(rootView, id);
      if (phaseDay4ImageViewW10 == null) {
        break missingId;
      }

      id = R.id.phase_day4_textView_w10;
      TextView phaseDay4TextViewW10 = ViewBindings.findChildViewById(rootView, id);
      if (phaseDay4TextViewW10 == null) {
        break missingId;
      }

      id = R.id.phase_day5_imageView_w10;
      ImageView phaseDay5ImageViewW10 = ViewBindings.findChildViewById(rootView, id);
      if (phaseDay5ImageViewW10 == null) {
        break missingId;
      }

      id = R.id.phase_day5_textView_w10;
      TextView phaseDay5TextViewW10 = ViewBindings.findChildViewById(rootView, id);
      if (phaseDay5TextViewW10 == null) {
        break missingId;
      }

      id = R.id.phase_day6_imageView_w10;
      ImageView phaseDay6ImageViewW10 = ViewBindings.findChildViewById(rootView, id);
      if (phaseDay6ImageViewW10 == null) {
        break missingId;
      }

      id = R.id.phase_day6_textView_w10;
      TextView phaseDay6TextViewW10 = ViewBindings.findChildViewById(rootView, id);
      if (phaseDay6TextViewW10 == null) {
        break missingId;
      }

      id = R.id.todayPhase_imageView_w10;
      ImageView todayPhaseImageViewW10 = ViewBindings.findChildViewById(rootView, id);
      if (todayPhaseImageViewW10 == null) {
        break missingId;
      }

      id = R.id.todayPhase_textView_w10;
      TextView todayPhaseTextViewW10 = ViewBindings.findChildViewById(rootView, id);
      if (todayPhaseTextViewW10 == null) {
        break missingId;
      }

      id = R.id.tonight_textView_w10;
      TextView tonightTextViewW10 = ViewBindings.findChildViewById(rootView, id);
      if (tonightTextViewW10 == null) {
        break missingId;
      }

      // The root is cast again and passed twice, as rootView and as background, so both fields
      // hold one object.
      return new WidgetStyle10Binding((FrameLayout) rootView, backgndImageViewW10, background,
          dateDay1TextViewW10, dateDay2TextViewW10, dateDay3TextViewW10, dateDay4TextViewW10,
          dateDay5TextViewW10, dateDay6TextViewW10, divider1FrameLayoutW10, divider2FrameLayoutW10,
          locationTextViewW10, phaseDay1ImageViewW10, phaseDay1TextViewW10, phaseDay2ImageViewW10,
          phaseDay2TextViewW10, phaseDay3ImageViewW10, phaseDay3TextViewW10, phaseDay4ImageViewW10,
          phaseDay4TextViewW10, phaseDay5ImageViewW10, phaseDay5TextViewW10, phaseDay6ImageViewW10,
          phaseDay6TextViewW10, todayPhaseImageViewW10, todayPhaseTextViewW10, tonightTextViewW10);
    }
    // getResourceName gives "package:type/entry", e.g.
    // "com.zalrodor.howistheweather:id/tonight_textView_w10" when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a half-bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
