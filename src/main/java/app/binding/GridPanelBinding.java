/*
 * Wraps a GridLayout panel of four frame cells, five icons and ten labels, and publishes the same
 * view objects again under two more sets of names. Callers build it through one of two
 * constructors: the typed one copies every reference and then fills the alias fields, while the
 * untyped one casts each View and delegates to it. No lookups happen here, so the caller must find
 * the views. variant is stored as given, and getRoot returns rootView for every value.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class GridPanelBinding implements ViewBinding {
  // Identifies which layout this shared binding class was built for.
  public final int variant;

  @NonNull
  public final GridLayout rootView;

  @NonNull
  public final FrameLayout cell1;

  @NonNull
  public final FrameLayout cell2;

  @NonNull
  public final FrameLayout cell3;

  @NonNull
  public final FrameLayout cell4;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final TextView label10;

  // The same views under the names the widget configure screens read.
  public final TextView timeText1;
  public final TextView descriptionText1;
  public final TextView timeText2;
  public final TextView descriptionText2;
  public final TextView timeText3;
  public final TextView descriptionText3;
  public final TextView timeText4;
  public final TextView descriptionText4;
  public final TextView timeText5;
  public final TextView descriptionText5;
  public final FrameLayout layout1;
  public final FrameLayout layout2;
  public final FrameLayout layout3;
  public final FrameLayout layout4;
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

  public GridPanelBinding(@NonNull GridLayout rootView, @NonNull FrameLayout cell1,
      @NonNull FrameLayout cell2, @NonNull FrameLayout cell3, @NonNull FrameLayout cell4,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull ImageView icon4, @NonNull ImageView icon5, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4,
      @NonNull TextView label5, @NonNull TextView label6, @NonNull TextView label7,
      @NonNull TextView label8, @NonNull TextView label9, @NonNull TextView label10,
      int variant) {
    // variant is set first, but nothing in the constructor reads it; only getRoot consults it.
    this.variant = variant;
    this.rootView = rootView;
    this.cell1 = cell1;
    this.cell2 = cell2;
    this.cell3 = cell3;
    this.cell4 = cell4;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.label9 = label9;
    this.label10 = label10;
    // These aliases split the labels into two halves: timeText N is label N and descriptionText N
    // is label N+5, so timeText3 and descriptionText3 are label3 and label8. Setting text through
    // either name changes the same TextView. The alias fields carry no @NonNull but are assigned
    // only from the non-null parameters.
    this.timeText1 = label1;
    this.descriptionText1 = label6;
    this.timeText2 = label2;
    this.descriptionText2 = label7;
    this.timeText3 = label3;
    this.descriptionText3 = label8;
    this.timeText4 = label4;
    this.descriptionText4 = label9;
    this.timeText5 = label5;
    this.descriptionText5 = label10;
    // layout1 to layout4 and text1 to text10 are plain one-to-one aliases of cell1 to cell4 and
    // label1 to label10. The five icons have no alias.
    this.layout1 = cell1;
    this.layout2 = cell2;
    this.layout3 = cell3;
    this.layout4 = cell4;
    this.text1 = label1;
    this.text2 = label2;
    this.text3 = label3;
    this.text4 = label4;
    this.text5 = label5;
    this.text6 = label6;
    this.text7 = label7;
    this.text8 = label8;
    this.text9 = label9;
    this.text10 = label10;
  }

  /** The same, from views looked up untyped (the style 5 screen factory). */
  public GridPanelBinding(@NonNull GridLayout rootView, @NonNull View cell1, @NonNull View cell2,
      @NonNull View cell3, @NonNull View cell4, @NonNull View icon1, @NonNull View icon2,
      @NonNull View icon3, @NonNull View icon4, @NonNull View icon5, @NonNull View label1,
      @NonNull View label2, @NonNull View label3, @NonNull View label4, @NonNull View label5,
      @NonNull View label6, @NonNull View label7, @NonNull View label8, @NonNull View label9,
      @NonNull View label10, int variant) {
    // Each argument is cast to the type the typed constructor expects, so a view of the wrong
    // class throws ClassCastException here before any field is set. The argument order must match
    // exactly, because swapped labels are all TextViews and would pass the casts unnoticed.
    this(rootView, (FrameLayout) cell1, (FrameLayout) cell2, (FrameLayout) cell3,
        (FrameLayout) cell4, (ImageView) icon1, (ImageView) icon2, (ImageView) icon3,
        (ImageView) icon4, (ImageView) icon5, (TextView) label1, (TextView) label2,
        (TextView) label3, (TextView) label4, (TextView) label5, (TextView) label6,
        (TextView) label7, (TextView) label8, (TextView) label9, (TextView) label10, variant);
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
