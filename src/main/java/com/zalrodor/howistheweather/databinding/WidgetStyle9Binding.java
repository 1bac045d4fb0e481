/*
 * Holds typed references to every view of the widget_style_9 layout, so callers can set text and
 * images without looking views up again. Both inflate overloads build the view tree and pass it to
 * bind. bind can also be called alone on a tree that already exists. It resolves each child by id,
 * casts the root to FrameLayout and hands all references to the private constructor. The fields
 * are final and set once, so a binding always points at the one tree it was built from, and a
 * missing required child makes bind throw instead of returning a partial binding.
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
 * Views come in numbered sets 1 to 5 for sunrise, sunset, moonrise, moonset and the day images,
 * plus one unnumbered ImageView for each of sunrise, sunset, moonrise and moonset. The class only
 * holds references, so any change to what is shown is made by writing into these view objects
 * directly.
 */
public final class WidgetStyle9Binding implements ViewBinding {
  /**
   * bind stores the same object here and in background, so both fields always refer to one
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backgndImageViewW9;

  /**
   * Not found by id: bind casts the root view itself, so this is the instance getRoot returns.
   */
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final TextView dateTextViewW9;

  @NonNull
  public final ImageView day1ImageViewW9;

  @NonNull
  public final ImageView day2ImageViewW9;

  @NonNull
  public final ImageView day3ImageViewW9;

  @NonNull
  public final ImageView day4ImageViewW9;

  @NonNull
  public final ImageView day5ImageViewW9;

  /**
   * Declared as FrameLayout, so the views under this id and divider2's id must be FrameLayouts in
   * the layout, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout divider1FrameLayoutW9;

  @NonNull
  public final FrameLayout divider2FrameLayoutW9;

  @NonNull
  public final TextView locationTextViewW9;

  @NonNull
  public final TextView moonrise1TextViewW9;

  @NonNull
  public final TextView moonrise2TextViewW9;

  @NonNull
  public final TextView moonrise3TextViewW9;

  @NonNull
  public final TextView moonrise4TextViewW9;

  @NonNull
  public final TextView moonrise5TextViewW9;

  @NonNull
  public final ImageView moonriseImageViewW9;

  @NonNull
  public final TextView moonset1TextViewW9;

  @NonNull
  public final TextView moonset2TextViewW9;

  @NonNull
  public final TextView moonset3TextViewW9;

  @NonNull
  public final TextView moonset4TextViewW9;

  @NonNull
  public final TextView moonset5TextViewW9;

  @NonNull
  public final ImageView moonsetImageViewW9;

  @NonNull
  public final TextView sunrise1TextViewW9;

  @NonNull
  public final TextView sunrise2TextViewW9;

  @NonNull
  public final TextView sunrise3TextViewW9;

  @NonNull
  public final TextView sunrise4TextViewW9;

  @NonNull
  public final TextView sunrise5TextViewW9;

  @NonNull
  public final ImageView sunriseImageViewW9;

  @NonNull
  public final TextView sunset1TextViewW9;

  @NonNull
  public final TextView sunset2TextViewW9;

  @NonNull
  public final TextView sunset3TextViewW9;

  @NonNull
  public final TextView sunset4TextViewW9;

  @NonNull
  public final TextView sunset5TextViewW9;

  @NonNull
  public final ImageView sunsetImageViewW9;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The parameters follow the field order and the lookup order in bind, and reordering one
   * list means reordering the others to keep views matched to fields.
   */
  private WidgetStyle9Binding(@NonNull FrameLayout rootView, @NonNull ImageView backgndImageViewW9,
      @NonNull FrameLayout background, @NonNull TextView dateTextViewW9, @NonNull ImageView day1ImageViewW9,
      @NonNull ImageView day2ImageViewW9, @NonNull ImageView day3ImageViewW9,
      @NonNull ImageView day4ImageViewW9, @NonNull ImageView day5ImageViewW9,
      @NonNull FrameLayout divider1FrameLayoutW9, @NonNull FrameLayout divider2FrameLayoutW9,
      @NonNull TextView locationTextViewW9, @NonNull TextView moonrise1TextViewW9,
      @NonNull TextView moonrise2TextViewW9, @NonNull TextView moonrise3TextViewW9,
      @NonNull TextView moonrise4TextViewW9, @NonNull TextView moonrise5TextViewW9,
      @NonNull ImageView moonriseImageViewW9, @NonNull TextView moonset1TextViewW9,
      @NonNull TextView moonset2TextViewW9, @NonNull TextView moonset3TextViewW9,
      @NonNull TextView moonset4TextViewW9, @NonNull TextView moonset5TextViewW9,
      @NonNull ImageView moonsetImageViewW9, @NonNull TextView sunrise1TextViewW9,
      @NonNull TextView sunrise2TextViewW9, @NonNull TextView sunrise3TextViewW9,
      @NonNull TextView sunrise4TextViewW9, @NonNull TextView sunrise5TextViewW9,
      @NonNull ImageView sunriseImageViewW9, @NonNull TextView sunset1TextViewW9,
      @NonNull TextView sunset2TextViewW9, @NonNull TextView sunset3TextViewW9,
      @NonNull TextView sunset4TextViewW9, @NonNull TextView sunset5TextViewW9,
      @NonNull ImageView sunsetImageViewW9) {
    this.rootView = rootView;
    this.backgndImageViewW9 = backgndImageViewW9;
    this.background = background;
    this.dateTextViewW9 = dateTextViewW9;
    this.day1ImageViewW9 = day1ImageViewW9;
    this.day2ImageViewW9 = day2ImageViewW9;
    this.day3ImageViewW9 = day3ImageViewW9;
    this.day4ImageViewW9 = day4ImageViewW9;
    this.day5ImageViewW9 = day5ImageViewW9;
    this.divider1FrameLayoutW9 = divider1FrameLayoutW9;
    this.divider2FrameLayoutW9 = divider2FrameLayoutW9;
    this.locationTextViewW9 = locationTextViewW9;
    this.moonrise1TextViewW9 = moonrise1TextViewW9;
    this.moonrise2TextViewW9 = moonrise2TextViewW9;
    this.moonrise3TextViewW9 = moonrise3TextViewW9;
    this.moonrise4TextViewW9 = moonrise4TextViewW9;
    this.moonrise5TextViewW9 = moonrise5TextViewW9;
    this.moonriseImageViewW9 = moonriseImageViewW9;
    this.moonset1TextViewW9 = moonset1TextViewW9;
    this.moonset2TextViewW9 = moonset2TextViewW9;
    this.moonset3TextViewW9 = moonset3TextViewW9;
    this.moonset4TextViewW9 = moonset4TextViewW9;
    this.moonset5TextViewW9 = moonset5TextViewW9;
    this.moonsetImageViewW9 = moonsetImageViewW9;
    this.sunrise1TextViewW9 = sunrise1TextViewW9;
    this.sunrise2TextViewW9 = sunrise2TextViewW9;
    this.sunrise3TextViewW9 = sunrise3TextViewW9;
    this.sunrise4TextViewW9 = sunrise4TextViewW9;
    this.sunrise5TextViewW9 = sunrise5TextViewW9;
    this.sunriseImageViewW9 = sunriseImageViewW9;
    this.sunset1TextViewW9 = sunset1TextViewW9;
    this.sunset2TextViewW9 = sunset2TextViewW9;
    this.sunset3TextViewW9 = sunset3TextViewW9;
    this.sunset4TextViewW9 = sunset4TextViewW9;
    this.sunset5TextViewW9 = sunset5TextViewW9;
    this.sunsetImageViewW9 = sunsetImageViewW9;
  }

  /**
   * Returns the FrameLayout that was bound. When the binding was made with attachToParent false,
   * this is the view the caller must place or render itself.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and is
   * attached nowhere.
   */
  @NonNull
  public static WidgetStyle9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added afterwards only on request.
   * parent therefore supplies layout params, and it must be non-null when attachToParent is true,
   * because addView is then called on it.
   */
  @NonNull
  public static WidgetStyle9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater lets it create matching layout params for the root, even
    // though it does not attach it here.
    View root = inflater.inflate(R.layout.widget_style_9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Checking the fresh tree here makes a layout that lacks a required id fail at inflation, not
    // on first use of a field.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a FrameLayout. If the root is of another type, the background
   * cast throws ClassCastException, unless the first lookup has already failed and sent control to
   * the missing-id error.
   */
  @NonNull
  public static WidgetStyle9Binding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // The lookups run in field order and stop at the first null, so one call reports only one
    // missing view. Of the 34 ids checked, a layout lacking several shows them one at a time as
    // each is restored.
    missingId: {
      id = R.id.backgnd_imageView_w9;
      // findChildViewById returns the type of the variable it is assigned to. A view that has this
      // id but is not an ImageView therefore throws ClassCastException, not the missing-id error.
      ImageView backgndImageViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (backgndImageViewW9 == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so this step can never break out of the block.
      FrameLayout background = (FrameLayout) rootView;

      // id is assigned before each lookup so that, after a break, it names exactly the view that
      // was not found.
      id = R.id.date_textView_w9;
      TextView dateTextViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (dateTextViewW9 == null) {
        break missingId;
      }

      id = R.id.day1_imageView_w9;
      ImageView day1ImageViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (day1ImageViewW9 == null) {
        break missingId;
      }

      id = R.id.day2_imageView_w9;
      ImageView day2ImageViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (day2ImageViewW9 == null) {
        break missingId;
      }

      id = R.id.day3_imageView_w9;
      ImageView day3ImageViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (day3ImageViewW9 == null) {
        break missingId;
      }

      id = R.id.day4_imageView_w9;
      ImageView day4ImageViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (day4ImageViewW9 == null) {
        break missingId;
      }

      id = R.id.day5_imageView_w9;
      ImageView day5ImageViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (day5ImageViewW9 == null) {
        break missingId;
      }

      // The dividers are looked up as FrameLayouts; an ImageView or TextView under these ids would
      // fail at the assignment, not with a null.
      id = R.id.divider1_frameLayout_w9;
      FrameLayout divider1FrameLayoutW9 = ViewBindings.findChildViewById(rootView, id);
      if (divider1FrameLayoutW9 == null) {
        break missingId;
      }

      id = R.id.divider2_frameLayout_w9;
      FrameLayout divider2FrameLayoutW9 = ViewBindings.findChildViewById(rootView, id);
      if (divider2FrameLayoutW9 == null) {
        break missingId;
      }

      // A single location TextView, unlike the time rows, which each have five numbered TextViews
      // and one image.
      id = R.id.location_textView_w9;
      TextView locationTextViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (locationTextViewW9 == null) {
        break missingId;
      }

      id = R.id.moonrise1_textView_w9;
      TextView moonrise1TextViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (moonrise1TextViewW9 == null) {
        break missingId;
      }

      id = R.id.moonrise2_textView_w9;
      TextView moonrise2TextViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (moonrise2TextViewW9 == null) {
        break missingId;
      }

      id = R.id.moonrise3_textView_w9;
      TextView moonrise3TextViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (moonrise3TextViewW9 == null) {
        break missingId;
      }

      id = R.id.moonrise4_textView_w9;
      TextView moonrise4TextViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (moonrise4TextViewW9 == null) {
        break missingId;
      }

      id = R.id.moonrise5_textView_w9;
      TextView moonrise5TextViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (moonrise5TextViewW9 == null) {
        break missingId;
      }

      // Comes after the five numbered moonrise texts, matching the field order: numbered texts
      // first, then the image, for each of the four rows.
      id = R.id.moonrise_imageView_w9;
      ImageView moonriseImageViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (moonriseImageViewW9 == null) {
        break missingId;
      }

      id = R.id.moonset1_textView_w9;
      TextView moonset1TextViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (moonset1TextViewW9 == null) {
        break missingId;
      }

      id = R.id.moonset2_textView_w9;
      TextView moonset2TextViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (moonset2TextViewW9 == null) {
        break missingId;
      }

      id = R.id.moonset3_textView_w9;
      TextView moonset3TextViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (moonset3TextViewW9 == null) {
        break missingId;
      }

      id = R.id.moonset4_textView_w9;
      TextView moonset4TextViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (moonset4TextViewW9 == null) {
        break missingId;
      }

      id = R.id.moonset5_textView_w9;
      TextView moonset5TextViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (moonset5TextViewW9 == null) {
        break missingId;
      }

      id = R.id.moonset_imageView_w9;
      ImageView moonsetImageViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (moonsetImageViewW9 == null) {
        break missingId;
      }

      id = R.id.sunrise1_textView_w9;
      TextView sunrise1TextViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (sunrise1TextViewW9 == null) {
        break missingId;
      }

      id = R.id.sunrise2_textView_w9;
      TextView sunrise2TextViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (sunrise2TextViewW9 == null) {
        break missingId;
      }

      id = R.id.sunrise3_textView_w9;
      TextView sunrise3TextViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (sunrise3TextViewW9 == null) {
        break missingId;
      }

      id = R.id.sunrise4_textView_w9;
      TextView sunrise4TextViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (sunrise4TextViewW9 == null) {
        break missingId;
      }

      id = R.id.sunrise5_textView_w9;
      TextView sunrise5TextViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (sunrise5TextViewW9 == null) {
        break missingId;
      }

      id = R.id.sunrise_imageView_w9;
      ImageView sunriseImageViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (sunriseImageViewW9 == null) {
        break missingId;
      }

      id = R.id.sunset1_textView_w9;
      TextView sunset1TextViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (sunset1TextViewW9 == null) {
        break missingId;
      }

      id = R.id.sunset2_textView_w9;
      TextView sunset2TextViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (sunset2TextViewW9 == null) {
        break missingId;
      }

      id = R.id.sunset3_textView_w9;
      TextView sunset3TextViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (sunset3TextViewW9 == null) {
        break missingId;
      }

      id = R.id.sunset4_textView_w9;
      TextView sunset4TextViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (sunset4TextViewW9 == null) {
        break missingId;
      }

      id = R.id.sunset5_textView_w9;
      TextView sunset5TextViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (sunset5TextViewW9 == null) {
        break missingId;
      }

      // Last of the 34 lookups; reaching the return below means every required child was found.
      id = R.id.sunset_imageView_w9;
      ImageView sunsetImageViewW9 = ViewBindings.findChildViewById(rootView, id);
      if (sunsetImageViewW9 == null) {
        break missingId;
      }

      // The root is cast again and passed as both rootView and background, so the two fields hold
      // one object and background never differs from getRoot.
      return new WidgetStyle9Binding((FrameLayout) rootView, backgndImageViewW9, background,
          dateTextViewW9, day1ImageViewW9, day2ImageViewW9, day3ImageViewW9, day4ImageViewW9,
          day5ImageViewW9, divider1FrameLayoutW9, divider2FrameLayoutW9, locationTextViewW9,
          moonrise1TextViewW9, moonrise2TextViewW9, moonrise3TextViewW9, moonrise4TextViewW9,
          moonrise5TextViewW9, moonriseImageViewW9, moonset1TextViewW9, moonset2TextViewW9,
          moonset3TextViewW9, moonset4TextViewW9, moonset5TextViewW9, moonsetImageViewW9,
          sunrise1TextViewW9, sunrise2TextViewW9, sunrise3TextViewW9, sunrise4TextViewW9,
          sunrise5TextViewW9, sunriseImageViewW9, sunset1TextViewW9, sunset2TextViewW9,
          sunset3TextViewW9, sunset4TextViewW9, sunset5TextViewW9, sunsetImageViewW9);
    }
    // getResourceName gives the full resource name. For example, if date_textView_w9 is the first
    // view absent, this is "com.zalrodor.howistheweather:id/date_textView_w9".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception matches the @NonNull contract of the fields: bind never returns a binding with
    // a null reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
