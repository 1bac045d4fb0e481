package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

/**
 * Holder for a GridLayout with three cells and four each of values, titles, icons and captions.
 * Views arrive already resolved through the constructor, and this class performs no lookups of its
 * own.
 */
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

  /**
   * Callers must match this exact argument order. All twelve TextView arguments are
   * interchangeable to the compiler, so a misordered call still builds.
   */
  public GridStatsBinding(@NonNull GridLayout rootView, @NonNull TextView value1,
      @NonNull TextView value2, @NonNull TextView value3, @NonNull TextView value4,
      @NonNull FrameLayout cell1, @NonNull FrameLayout cell2, @NonNull FrameLayout cell3,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull TextView title3,
      @NonNull TextView title4, @NonNull ImageView icon1, @NonNull ImageView icon2,
      @NonNull ImageView icon3, @NonNull ImageView icon4, @NonNull TextView caption1,
      @NonNull TextView caption2, @NonNull TextView caption3, @NonNull TextView caption4,
      int variant) {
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
  }

  @Override
  @NonNull
  public View getRoot() {
    // Every variant, including values other than 0, returns the same rootView.
    switch (variant) {
      case 0:
       return rootView;
      default:
       return rootView;
     }
  }
}
