package app.binding;

import android.app.Activity;

import com.google.android.material.slider.Slider;
import com.zalrodor.howistheweather.R;

/** Views of the style-8 configure screen that its slider and theme handlers write to. */
public final class MainBinding2 {
  /** The icon, text and divider lumen sliders. */
  public static final class Controls {
    public final Slider secondSlider;
    public final Slider thirdSlider;
    public final Slider fourthSlider;

    Controls(Activity activity) {
      secondSlider = activity.findViewById(R.id.w_config_icon);
      thirdSlider = activity.findViewById(R.id.w_config_text);
      fourthSlider = activity.findViewById(R.id.w_config_divider);
    }
  }

  public final Controls controls;
  public final DetailsBinding preview;
  public final ConfigPreviewBinding previewPanel;

  /** Reads the sliders of activity and adds the widget preview to its preview frame. */
  public MainBinding2(Activity activity) {
    controls = new Controls(activity);
    ConfigPreviewBinding p = ConfigPreviewBinding.inflate(activity.getLayoutInflater(), activity.findViewById(R.id.w_config_preview_frame));
    previewPanel = p;
    preview = DetailsBinding.forStyle8(p.root, p.background, p.title, p.clock, p.secondary, p.topPanel, p.bottomPanel, p.stats);
  }
}
