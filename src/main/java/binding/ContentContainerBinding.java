/*
 * Bundles the views of the style 8 preview, reached from ActivityContentBinding.preview, with an
 * int variant kept alongside them.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.binding.GridStatsBinding;

/**
 * The widget preview of the style-8 configure screen (contentContainer in R.layout.activity_content):
 * background, the two divider lines, the two clocks, the temperature, the icon and the stats grid.
 */
public final class ContentContainerBinding implements ViewBinding {
  /**
   * Taken from the last constructor argument, after the nine views, though it is declared first.
   */
  public final int variant;
  @NonNull public final FrameLayout rootView;
  @NonNull public final ImageView backgroundImage;
  /**
   * The two divider lines are FrameLayouts, with the vertical one passed before the horizontal
   * one.
   */
  @NonNull public final FrameLayout verticalLine;
  @NonNull public final FrameLayout horizontalLine;
  /**
   * Two TextClocks of the same type. digitalClock0 comes before digitalClock1 in the arguments, so
   * swapping them still compiles.
   */
  @NonNull public final TextClock digitalClock0;
  @NonNull public final TextClock digitalClock1;
  @NonNull public final TextView temperatureText;
  @NonNull public final ImageView todaySettingsIcon;
  /**
   * The stats grid is a nested binding of its own, not a single view.
   */
  @NonNull public final GridStatsBinding statsSection;

  public ContentContainerBinding(@NonNull FrameLayout rootView, @NonNull ImageView backgroundImage,
      @NonNull FrameLayout verticalLine, @NonNull FrameLayout horizontalLine,
      @NonNull TextClock digitalClock0, @NonNull TextClock digitalClock1,
      @NonNull TextView temperatureText, @NonNull ImageView todaySettingsIcon,
      @NonNull GridStatsBinding statsSection, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.verticalLine = verticalLine;
    this.horizontalLine = horizontalLine;
    this.digitalClock0 = digitalClock0;
    this.digitalClock1 = digitalClock1;
    this.temperatureText = temperatureText;
    this.todaySettingsIcon = todaySettingsIcon;
    this.statsSection = statsSection;
  }

  /**
   * Declared to return View rather than FrameLayout, so callers of getRoot get the wider type. The
   * rootView field keeps the FrameLayout type.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
