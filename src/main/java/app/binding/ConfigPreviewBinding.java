/*
 * Looks up every preview view by id once in the constructor and groups the forecast and stats
 * cells into GridPanelBinding and GridStatsBinding. inflate adds the layout to a parent and binds
 * from the view with the wcp_root id. showWeather then fills the header from static AppConfig
 * fields, the five grid cells from StringDefaults and the four stats cells from LabelTables. It
 * reads those arrays at call time, so calling it again shows the current values.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.config.AppConfig;
import app.defaults.StringDefaults;
import app.defaults.LabelTables;

import com.zalrodor.howistheweather.R;

/**
 * The widget preview of the style 4, 5 and 8 configure screens (R.layout.w_config_preview_panel):
 * header texts, clock, two panels, the five-cell forecast grid and the four-cell stats grid.
 */
public final class ConfigPreviewBinding implements ViewBinding {
  @NonNull public final FrameLayout root;
  @NonNull public final ImageView background;
  @NonNull public final ImageView icon;
  @NonNull public final TextView title;
  @NonNull public final TextView secondary;
  @NonNull public final TextClock clock;
  @NonNull public final TextView detail;
  @NonNull public final FrameLayout topPanel;
  @NonNull public final FrameLayout bottomPanel;
  @NonNull public final GridPanelBinding grid;
  @NonNull public final GridStatsBinding stats;

  /**
   * findViewById results are stored without checks, so any id missing from the layout leaves a
   * null field.
   */
  private ConfigPreviewBinding(View r) {
    // The view passed in must be a FrameLayout, or this cast throws.
    root = (FrameLayout) r;
    background = r.findViewById(R.id.wcp_background);
    icon = r.findViewById(R.id.wcp_icon);
    title = r.findViewById(R.id.wcp_title);
    secondary = r.findViewById(R.id.wcp_secondary);
    clock = r.findViewById(R.id.wcp_clock);
    detail = r.findViewById(R.id.wcp_detail);
    topPanel = r.findViewById(R.id.wcp_top_panel);
    bottomPanel = r.findViewById(R.id.wcp_bottom_panel);
    // The twenty grid views are passed in a fixed order: four dividers, five icons, five times and
    // five texts, followed by the number 1.
    grid = new GridPanelBinding(r.findViewById(R.id.wcp_grid), r.findViewById(R.id.wcp_grid_divider1),
        r.findViewById(R.id.wcp_grid_divider2), r.findViewById(R.id.wcp_grid_divider3), r.findViewById(R.id.wcp_grid_divider4),
        r.findViewById(R.id.wcp_grid_icon1), r.findViewById(R.id.wcp_grid_icon2), r.findViewById(R.id.wcp_grid_icon3),
        r.findViewById(R.id.wcp_grid_icon4), r.findViewById(R.id.wcp_grid_icon5),
        r.findViewById(R.id.wcp_grid_time1), r.findViewById(R.id.wcp_grid_time2), r.findViewById(R.id.wcp_grid_time3),
        r.findViewById(R.id.wcp_grid_time4), r.findViewById(R.id.wcp_grid_time5),
        r.findViewById(R.id.wcp_grid_text1), r.findViewById(R.id.wcp_grid_text2), r.findViewById(R.id.wcp_grid_text3),
        r.findViewById(R.id.wcp_grid_text4), r.findViewById(R.id.wcp_grid_text5), 1);
    // The stats views are passed as four values, three dividers, four titles, four icons and four
    // captions, followed by 0.
    stats = new GridStatsBinding(r.findViewById(R.id.wcp_stats), r.findViewById(R.id.wcp_stats_value1),
        r.findViewById(R.id.wcp_stats_value2), r.findViewById(R.id.wcp_stats_value3), r.findViewById(R.id.wcp_stats_value4),
        r.findViewById(R.id.wcp_stats_divider1), r.findViewById(R.id.wcp_stats_divider2), r.findViewById(R.id.wcp_stats_divider3),
        r.findViewById(R.id.wcp_stats_title1), r.findViewById(R.id.wcp_stats_title2), r.findViewById(R.id.wcp_stats_title3),
        r.findViewById(R.id.wcp_stats_title4), r.findViewById(R.id.wcp_stats_icon1), r.findViewById(R.id.wcp_stats_icon2),
        r.findViewById(R.id.wcp_stats_icon3), r.findViewById(R.id.wcp_stats_icon4),
        r.findViewById(R.id.wcp_stats_caption1), r.findViewById(R.id.wcp_stats_caption2), r.findViewById(R.id.wcp_stats_caption3),
        r.findViewById(R.id.wcp_stats_caption4), 0);
  }

  /** Inflates the preview into parent (attached). */
  @NonNull
  public static ConfigPreviewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With attaching, inflate returns parent rather than the new layout, so the preview root is
    // found again by its id.
    inflater.inflate(R.layout.w_config_preview_panel, parent, true);
    // findViewById returns the first view with wcp_root under parent.
    return new ConfigPreviewBinding(parent.findViewById(R.id.wcp_root));
  }

  /**
   * Writes the stored weather into the preview, from the same fields the style 4, 5 and 8 widgets
   * draw: current icon, temperature, summary and time, five hours and four days.
   */
  public void showWeather() {
    icon.setImageResource(AppConfig.weatherIconRes);
    title.setText(AppConfig.titleText);
    secondary.setText(AppConfig.summaryText);
    detail.setText(AppConfig.timeText);
    // Positions line up across the three arrays. Index i pairs the time label, temperature label
    // and icon of hour cell i + 1 (label1 with label6 and icon1).
    TextView[] times = {grid.label1, grid.label2, grid.label3, grid.label4, grid.label5};
    TextView[] temps = {grid.label6, grid.label7, grid.label8, grid.label9, grid.label10};
    ImageView[] hourIcons = {grid.icon1, grid.icon2, grid.icon3, grid.icon4, grid.icon5};
    // Each of StringDefaults.keys, labels and counts needs at least five entries, and entry i goes
    // to hour cell i + 1.
    for (int i = 0; i < 5; i++) {
      times[i].setText(StringDefaults.keys[i]);
      temps[i].setText(StringDefaults.labels[i]);
      Integer hourIcon = StringDefaults.counts[i];
      // A null icon entry becomes resource 0, which leaves that cell's ImageView without a
      // drawable.
      hourIcons[i].setImageResource(hourIcon != null ? hourIcon : 0);
    }
    TextView[] days = {stats.title1, stats.title2, stats.title3, stats.title4};
    TextView[] highs = {stats.value1, stats.value2, stats.value3, stats.value4};
    TextView[] lows = {stats.caption1, stats.caption2, stats.caption3, stats.caption4};
    ImageView[] icons = {stats.icon1, stats.icon2, stats.icon3, stats.icon4};
    // The daily tables are read from index 1. Day cell 1 shows entry 1 and day cell 4 shows entry
    // 4, entry 0 is never shown, and each table needs at least five entries.
    for (int i = 0; i < 4; i++) {
      days[i].setText(LabelTables.labels12[i + 1]);
      highs[i].setText(LabelTables.labels3[i + 1]);
      lows[i].setText(LabelTables.labels4[i + 1]);
      Integer dayIcon = LabelTables.counts2[i + 1];
      // A null entry gives resource 0, so that day's icon is cleared instead of throwing.
      icons[i].setImageResource(dayIcon != null ? dayIcon : 0);
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
