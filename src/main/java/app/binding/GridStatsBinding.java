/*
 * Wraps a GridLayout of four stat entries, each with a value, title, icon and caption, plus three
 * frame cells. It re-exposes those views under ordinal names and under a flat text1 to text12
 * numbering. It performs no lookups: the typed constructor stores the references and builds every
 * alias from them, and the untyped constructor casts plain Views and forwards them. getRoot yields
 * rootView whatever variant was passed.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class GridStatsBinding implements ViewBinding {
  // Identifies which layout this shared binding class was built for.
  public final int variant;

  @NonNull
  public final GridLayout rootView;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  @NonNull
  public final FrameLayout cell1;

  @NonNull
  public final FrameLayout cell2;

  @NonNull
  public final FrameLayout cell3;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final TextView caption1;

  @NonNull
  public final TextView caption2;

  @NonNull
  public final TextView caption3;

  @NonNull
  public final TextView caption4;

  // The same views under the names the widget configure screens read.
  public final TextView firstTitle;
  public final TextView firstValue;
  public final TextView firstCaption;
  public final TextView secondTitle;
  public final TextView secondValue;
  public final TextView secondCaption;
  public final TextView thirdTitle;
  public final TextView thirdValue;
  public final TextView thirdCaption;
  public final TextView fourthTitle;
  public final TextView fourthValue;
  public final TextView fourthCaption;
  public final FrameLayout firstDivider;
  public final FrameLayout secondDivider;
  public final FrameLayout thirdDivider;
  public final TextView text1;
  public final TextView text2;
  public final TextView text3;
  public final TextView text4;
  public final TextView text5;
  public final TextView text6;
  public final TextView text7;
  public final TextView text8;
  public final TextView text9;
  public final TextView text10;
  public final TextView text11;
  public final TextView text12;

  /**
   * Parameter order is value1 to value4, cell1 to cell3, title1 to title4, icon1 to icon4, then
   * caption1 to caption4. This grouping differs from the per-entry grouping the ordinal aliases
   * use.
   */
  public GridStatsBinding(@NonNull GridLayout rootView, @NonNull TextView value1,
      @NonNull TextView value2, @NonNull TextView value3, @NonNull TextView value4,
      @NonNull FrameLayout cell1, @NonNull FrameLayout cell2, @NonNull FrameLayout cell3,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView title4, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull TextView caption1,
      @NonNull TextView caption2, @NonNull TextView caption3, @NonNull TextView caption4,
      int variant) {
    // variant is read only by getRoot.
    this.variant = variant;
    this.rootView = rootView;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.cell1 = cell1;
    this.cell2 = cell2;
    this.cell3 = cell3;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.caption1 = caption1;
    this.caption2 = caption2;
    this.caption3 = caption3;
    this.caption4 = caption4;
    // The ordinal aliases group each entry's views by position: firstTitle, firstValue and
    // firstCaption are title1, value1 and caption1, and so on through fourth. The three cells
    // become firstDivider to thirdDivider. These fields lack @NonNull but are set only from the
    // non-null arguments.
    this.firstTitle = title1;
    this.firstValue = value1;
    this.firstCaption = caption1;
    this.secondTitle = title2;
    this.secondValue = value2;
    this.secondCaption = caption2;
    this.thirdTitle = title3;
    this.thirdValue = value3;
    this.thirdCaption = caption3;
    this.fourthTitle = title4;
    this.fourthValue = value4;
    this.fourthCaption = caption4;
    this.firstDivider = cell1;
    this.secondDivider = cell2;
    this.thirdDivider = cell3;
    // The flat numbering runs values, then titles, then captions: text1 to text4 are value1 to
    // value4, text5 to text8 are title1 to title4, and text9 to text12 are caption1 to caption4.
    // So text6 is title2, the same object as secondTitle.
    this.text1 = value1;
    this.text2 = value2;
    this.text3 = value3;
    this.text4 = value4;
    this.text5 = title1;
    this.text6 = title2;
    this.text7 = title3;
    this.text8 = title4;
    this.text9 = caption1;
    this.text10 = caption2;
    this.text11 = caption3;
    this.text12 = caption4;
  }

  /** The same, from views looked up untyped (the style 5 screen factory). */
  public GridStatsBinding(@NonNull GridLayout rootView, @NonNull View value1, @NonNull View value2,
      @NonNull View value3, @NonNull View value4, @NonNull View cell1, @NonNull View cell2,
      @NonNull View cell3, @NonNull View title1, @NonNull View title2, @NonNull View title3,
      @NonNull View title4, @NonNull View icon1, @NonNull View icon2, @NonNull View icon3,
      @NonNull View icon4, @NonNull View caption1, @NonNull View caption2, @NonNull View caption3,
      @NonNull View caption4, int variant) {
    // The casts happen before delegation, so a wrongly typed view fails with ClassCastException.
    // Because value, title and caption parameters are all TextViews, swapping two of them passes
    // the casts and rebinds the aliases without any error.
    this(rootView, (TextView) value1, (TextView) value2, (TextView) value3, (TextView) value4,
        (FrameLayout) cell1, (FrameLayout) cell2, (FrameLayout) cell3, (TextView) title1,
        (TextView) title2, (TextView) title3, (TextView) title4, (ImageView) icon1,
        (ImageView) icon2, (ImageView) icon3, (ImageView) icon4, (TextView) caption1,
        (TextView) caption2, (TextView) caption3, (TextView) caption4, variant);
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      case 0:
       return rootView;
      default:
       return rootView;
     }
  }
}
