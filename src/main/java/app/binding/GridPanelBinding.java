package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Holder for a GridLayout panel with four cells, five icons and ten labels. It has no inflate or
 * bind method, so every view is passed in already resolved and nothing here checks for absence.
 */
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

  /**
   * variant comes last, after twenty positional view arguments. The labels share one type, so a
   * misordered call still compiles and binds the wrong views.
   */
  public GridPanelBinding(@NonNull GridLayout rootView, @NonNull FrameLayout cell1,
      @NonNull FrameLayout cell2, @NonNull FrameLayout cell3, @NonNull FrameLayout cell4,
      @NonNull ImageView icon1, @NonNull ImageView icon2, @NonNull ImageView icon3,
      @NonNull ImageView icon4, @NonNull ImageView icon5, @NonNull TextView label1,
      @NonNull TextView label2, @NonNull TextView label3, @NonNull TextView label4,
      @NonNull TextView label5, @NonNull TextView label6, @NonNull TextView label7,
      @NonNull TextView label8, @NonNull TextView label9, @NonNull TextView label10,
      int variant) {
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
  }

  @Override
  @NonNull
  public View getRoot() {
    // Both branches return rootView, so getRoot gives the same view for every variant value.
    switch (variant) {
      case 0:
       return rootView;
      default:
       return rootView;
     }
  }
}
