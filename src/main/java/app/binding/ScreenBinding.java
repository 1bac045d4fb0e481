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
    // The panel as the slider listeners (b2.SliderChangeListener) name its sliders; only the sliders are read here.
    this.controls = settingsPanel.asListenersName();
    this.preview = preview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
