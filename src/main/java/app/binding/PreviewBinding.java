/*
 * Gathers the views of the style-3 widget preview into one object whose fields give several names
 * to the same view. The constructor takes nineteen views and stores many of them under two or
 * three fields. Writing through one name therefore changes what every alias of that view shows,
 * and the fields hold 19 distinct views rather than one per field.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The widget preview of style 3, bound by hand in b2.DependencyProvider. The activity fills its
 * texts and icons, the theme callback colours them, each under its own names for the same views.
 */
public final class PreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView subtitle1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView subtitle3;

  @NonNull
  public final TextView text1a;

  @NonNull
  public final TextView text1b;

  @NonNull
  public final TextView text2a;

  @NonNull
  public final TextView text2b;

  @NonNull
  public final TextView text3a;

  @NonNull
  public final TextView text3b;

  @NonNull
  public final FrameLayout divider1;

  @NonNull
  public final FrameLayout divider2;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView infoText1;

  @NonNull
  public final TextClock clockView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView infoText2;

  @NonNull
  public final TextView extraView;

  @NonNull
  public final TextView infoText3;

  @NonNull
  public final TextView footerView;

  @NonNull
  public final TextView infoText4;

  /**
   * The parameter order follows no field order. image1 is the background; image2, image3 and
   * image4 become icon1 to icon3; and image5, passed last, becomes iconView. The pairs
   * text1/text2, text3/text4 and text5/text6 are the three title/subtitle rows. Since arguments of
   * the same type can't be told apart by the compiler, callers must keep exactly this order.
   */
  public PreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView image1, @NonNull ImageView image2, @NonNull TextView text1, @NonNull TextView text2, @NonNull ImageView image3, @NonNull TextView text3, @NonNull TextView text4, @NonNull ImageView image4, @NonNull TextView text5, @NonNull TextView text6, @NonNull FrameLayout frame1, @NonNull FrameLayout frame2, @NonNull TextView text7, @NonNull TextClock clock, @NonNull TextView text8, @NonNull TextView text9, @NonNull TextView text10, @NonNull ImageView image5) {
    this.rootView = rootView;
    this.backgroundImage = image1;
    this.background = image1;
    this.icon1 = image2;
    this.icon2 = image3;
    this.icon3 = image4;
    this.iconView = image5;
    this.title1 = text1;
    this.subtitle1 = text2;
    this.title2 = text3;
    this.subtitle2 = text4;
    this.title3 = text5;
    this.subtitle3 = text6;
    // text1a to text3b are second names for the title and subtitle views set just above. For
    // example, text2a is text3, the same view as title2.
    this.text1a = text1;
    this.text1b = text2;
    this.text2a = text3;
    this.text2b = text4;
    this.text3a = text5;
    this.text3b = text6;
    this.divider1 = frame1;
    this.divider2 = frame2;
    // text7 gets three names: titleView, titleText and infoText1. text8, text9 and text10 get two
    // each: their ...View name and infoText2 to infoText4.
    this.titleView = text7;
    this.titleText = text7;
    this.infoText1 = text7;
    this.clockView = clock;
    this.subtitleView = text8;
    this.infoText2 = text8;
    this.extraView = text9;
    this.infoText3 = text9;
    this.footerView = text10;
    this.infoText4 = text10;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
