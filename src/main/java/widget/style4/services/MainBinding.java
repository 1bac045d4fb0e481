package widget.style4.services;

import android.app.Activity;

import app.binding.ConfigPreviewBinding;
import app.binding.DetailsBinding;

import com.google.android.material.slider.Slider;
import com.zalrodor.howistheweather.R;

/** Views of the style-4 configure screen that its slider and theme handlers write to. */
public final class MainBinding {
  /** The lumen sliders: icon, text and divider lumen. */
  public static final class Settings {
    public final Slider transparencySlider;
    public final Slider cornerRadiusSlider;
    public final Slider iconSizeSlider;

    Settings(Activity activity) {
      transparencySlider = activity.findViewById(R.id.w_config_icon);
      cornerRadiusSlider = activity.findViewById(R.id.w_config_text);
      iconSizeSlider = activity.findViewById(R.id.w_config_divider);
    }
  }

  public final Settings settings;
  public final DetailsBinding preview;
  public final ConfigPreviewBinding previewPanel;

  /** Reads the sliders of activity and adds the widget preview to its preview frame. */
  public MainBinding(Activity activity) {
    settings = new Settings(activity);
    ConfigPreviewBinding p = ConfigPreviewBinding.inflate(activity.getLayoutInflater(), activity.findViewById(R.id.w_config_preview_frame));
    previewPanel = p;
    preview = DetailsBinding.forStyle4(p.root, p.background, p.title, p.clock, p.detail, p.topPanel, p.bottomPanel, p.grid);
  }
}
