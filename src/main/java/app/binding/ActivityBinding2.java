package app.binding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.slider.Slider;
import com.zalrodor.howistheweather.R;

/** Views of the style-5 configure screen that its slider and theme handlers write to. */
public final class ActivityBinding2 {
  /** The icon, text and divider lumen sliders. */
  public static final class Settings {
    public final Slider primarySlider;
    public final Slider secondarySlider;
    public final Slider tertiarySlider;

    Settings(View root) {
      primarySlider = root.findViewById(R.id.w_config_icon);
      secondarySlider = root.findViewById(R.id.w_config_text);
      tertiarySlider = root.findViewById(R.id.w_config_divider);
    }
  }

  /** The widget preview: header, two panels, forecast grid and stats grid. */
  public static final class ContentBinding {
    public final View root;
    public final ConfigPreviewBinding previewPanel;
    public final ImageView backgroundImage;
    public final ImageView iconView;
    public final TextView topText;
    public final TextView middleText;
    public final TextView bottomText;
    public final FrameLayout frameTop;
    public final FrameLayout frameBottom;
    public final GridPanelBinding gridPanel;
    public final GridStatsBinding gridStats;

    ContentBinding(ConfigPreviewBinding p) {
      root = p.root;
      previewPanel = p;
      backgroundImage = p.background;
      iconView = p.background;
      topText = p.title;
      middleText = p.secondary;
      bottomText = p.detail;
      frameTop = p.topPanel;
      frameBottom = p.bottomPanel;
      gridPanel = p.grid;
      gridStats = p.stats;
    }
  }

  public final Settings settings;
  public final ContentBinding content;

  private ActivityBinding2(View panel) {
    settings = new Settings(panel);
    content = null;
  }

  /** The sliders of a settings panel alone, without a preview (content stays null). */
  public static ActivityBinding2 bind(View panel) {
    return new ActivityBinding2(panel);
  }

  /** Reads the sliders of activity and adds the widget preview to its preview frame. */
  public ActivityBinding2(Activity activity) {
    settings = new Settings(activity.getWindow().getDecorView());
    content = new ContentBinding(ConfigPreviewBinding.inflate(activity.getLayoutInflater(), activity.findViewById(R.id.w_config_preview_frame)));
  }
}
