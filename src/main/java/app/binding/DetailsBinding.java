package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Shared binding class of three widget preview blocks: the style 13 weather block (background,
 * loading bar, icon, texts, clock), the style 8 preview (header texts, clock, dividers and a stats
 * grid) and the style 4 preview (title, clock, detail text, panels and a forecast grid). Views
 * arrive already resolved through the factory of each block; the fields a block lacks are null.
 */
public final class DetailsBinding implements ViewBinding {
  // Identifies which block this shared binding class was built for: 13, 8 or 4.
  public final int variant;

  @NonNull
  public final View root;

  public final ImageView backgroundImage;
  public final ImageView backgndImageViewW13;
  public final View loadingProgress;
  public final ImageView iconImage;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView valueText;
  public final TextView secondaryText;
  public final TextClock clockView;
  public final TextView primaryText;
  public final View clock;
  public final View firstDivider;
  public final View secondDivider;
  public final ViewBinding stats;
  public final TextView title;
  public final TextView detailText;
  public final View topPanel;
  public final View bottomPanel;
  public final ViewBinding forecastGrid;

  private DetailsBinding(int variant, View root, ImageView backgroundImage, View loadingProgress,
      ImageView iconImage, TextView titleText, TextView subtitleText, TextView valueText,
      TextView secondaryText, TextClock clockView, TextView primaryText, View clock,
      View firstDivider, View secondDivider, ViewBinding stats, TextView title, TextView detailText,
      View topPanel, View bottomPanel, ViewBinding forecastGrid) {
    this.variant = variant;
    this.root = root;
    this.backgroundImage = backgroundImage;
    this.backgndImageViewW13 = variant == 13 ? backgroundImage : null;
    this.loadingProgress = loadingProgress;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.secondaryText = secondaryText;
    this.clockView = clockView;
    this.primaryText = primaryText;
    this.clock = clock;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.stats = stats;
    this.title = title;
    this.detailText = detailText;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.forecastGrid = forecastGrid;
  }

  /** The style 13 weather block. */
  public static DetailsBinding forStyle13(View root, ImageView background, View loadingProgress,
      ImageView icon, TextView titleText, TextView subtitleText, TextView valueText,
      TextView secondaryText, TextClock clockView) {
    return new DetailsBinding(13, root, background, loadingProgress, icon, titleText, subtitleText,
        valueText, secondaryText, clockView, null, clockView, null, null, null, null, null, null,
        null, null);
  }

  /** The style 8 preview: header texts, clock, two dividers and the stats grid. */
  public static DetailsBinding forStyle8(View root, ImageView background, TextView primaryText,
      View clock, TextView secondaryText, View firstDivider, View secondDivider, ViewBinding stats) {
    return new DetailsBinding(8, root, background, null, null, null, null, null, secondaryText,
        null, primaryText, clock, firstDivider, secondDivider, stats, null, null, null, null, null);
  }

  /** The style 4 preview: title, clock, detail text, two panels and the forecast grid. */
  public static DetailsBinding forStyle4(View root, ImageView background, TextView title,
      View clock, TextView detailText, View topPanel, View bottomPanel, ViewBinding forecastGrid) {
    return new DetailsBinding(4, root, background, null, null, null, null, null, null, null, null,
        clock, null, null, null, title, detailText, topPanel, bottomPanel, forecastGrid);
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
