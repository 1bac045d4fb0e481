package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * Shared by the configure screens of widget styles 16, 25 and 30: a NestedScrollView holding the
 * apply / subscribe button row, a settings panel and the widget preview. Style 16 has the
 * SettingsPanelBinding panel and the HeaderBinding preview; styles 25 and 30 have the
 * SliderPanelBinding panel and a preview of a background image and a label. Fields of the other
 * kind stay null.
 */
public final class WidgetBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  // The button row, under each screen's name for it.
  @NonNull
  public final MultiRowBinding multiRow;

  @NonNull
  public final MultiRowBinding buttonRow;

  @NonNull
  public final MultiRowBinding actionButtons;

  @NonNull
  public final MultiRowBinding buttonsLayout;

  // Style 16 only.
  public final SettingsPanelBinding sliders;

  public final HeaderBinding header;

  // Styles 25 and 30 only.
  public final SliderPanelBinding sliderPanel;

  public final SliderPanelBinding infoPanel;

  public final Preview preview;

  public final Preview previewLayout;

  public WidgetBinding(@NonNull NestedScrollView rootView, @NonNull MultiRowBinding buttons,
      @NonNull SettingsPanelBinding sliders, @NonNull HeaderBinding header) {
    this(rootView, buttons, sliders, header, null, null, null);
    // Style 16 saves its first slider as the transparency and its fourth as the divider brightness
    // (style16.W16ClickHandler); the panel's captions name the second and third as it saves them.
    sliders.firstLabel.setText(com.zalrodor.howistheweather.R.string.widget_w_config_transparency);
    ((TextView) sliders.rootView.findViewById(com.zalrodor.howistheweather.R.id.settings_panel_binding_third_slider2_label))
        .setText(com.zalrodor.howistheweather.R.string.widget_w_config_divider);
  }

  public WidgetBinding(@NonNull NestedScrollView rootView, @NonNull MultiRowBinding buttons,
      @NonNull SliderPanelBinding sliderPanel, @NonNull SliderPanelBinding infoPanel) {
    this(rootView, buttons, null, null, sliderPanel, infoPanel,
        new Preview((View) infoPanel.firstInclude, (TextView) infoPanel.secondInclude));
  }

  public WidgetBinding(@NonNull NestedScrollView rootView, @NonNull MultiRowBinding buttons,
      @NonNull SliderPanelBinding sliderPanel, @NonNull FrameCardBinding previewLayout) {
    this(rootView, buttons, null, null, sliderPanel, null,
        new Preview(previewLayout.divider, previewLayout.label));
  }

  private WidgetBinding(NestedScrollView rootView, MultiRowBinding buttons,
      SettingsPanelBinding sliders, HeaderBinding header, SliderPanelBinding sliderPanel,
      SliderPanelBinding infoPanel, Preview preview) {
    this.rootView = rootView;
    this.multiRow = buttons;
    this.buttonRow = buttons;
    this.actionButtons = buttons;
    this.buttonsLayout = buttons;
    this.sliders = sliders;
    this.header = header;
    this.sliderPanel = sliderPanel;
    this.infoPanel = infoPanel;
    this.preview = preview;
    this.previewLayout = preview;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /** The preview of styles 25 and 30: the background image and the label over it. */
  public static final class Preview {
    @NonNull
    public final View backgndImageViewW25;

    @NonNull
    public final View backgndImageViewW30;

    @NonNull
    public final TextView label;

    Preview(@NonNull View backgndImageView, @NonNull TextView label) {
      this.backgndImageViewW25 = backgndImageView;
      this.backgndImageViewW30 = backgndImageView;
      this.label = label;
    }
  }
}
