package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * The configuration screen of style 3: the button row, the settings panel (also read as controls)
 * and the widget preview.
 */
public final class ScreenBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MultiRowBinding buttonRow;

  @NonNull
  public final SettingsPanelBinding settingsPanel;

  @NonNull
  public final SettingsPanelBinding controls;

  @NonNull
  public final PreviewBinding preview;

  public ScreenBinding(@NonNull NestedScrollView rootView, @NonNull MultiRowBinding buttonRow,
      @NonNull SettingsPanelBinding settingsPanel, @NonNull PreviewBinding preview) {
    this.rootView = rootView;
    this.buttonRow = buttonRow;
    this.settingsPanel = settingsPanel;
    // The panel as the slider listeners (b2.SliderChangeListener) name its sliders, by the value each sets
    // (as ActivityW3.initSliders binds them): controls.firstSlider is the panel's second slider, secondSlider
    // its third, thirdSlider its first, so each drag writes back to its own slider. Only the sliders are read here.
    this.controls = new SettingsPanelBinding(settingsPanel.rootView, settingsPanel.firstInclude,
        settingsPanel.secondInclude, settingsPanel.firstList, settingsPanel.secondSlider, settingsPanel.secondLabel,
        settingsPanel.switchToggle, settingsPanel.secondList, settingsPanel.thirdSlider, settingsPanel.firstLabel,
        settingsPanel.thirdList, settingsPanel.firstSlider, settingsPanel.fourthSlider, settingsPanel.fourthList);
    this.preview = preview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
