package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * The configuration screen of style 1: the button bar, the settings panel (also read as controls)
 * and the widget preview, which the activity calls header and the theme callback preview.
 */
public final class Style1Binding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MultiRowBinding buttonBar;

  @NonNull
  public final SettingsPanelBinding settingsPanel;

  @NonNull
  public final SettingsPanelBinding controls;

  @NonNull
  public final StatusBinding header;

  @NonNull
  public final StatusBinding preview;

  public Style1Binding(@NonNull NestedScrollView rootView, @NonNull MultiRowBinding buttonBar,
      @NonNull SettingsPanelBinding settingsPanel, @NonNull StatusBinding status) {
    this.rootView = rootView;
    this.buttonBar = buttonBar;
    this.settingsPanel = settingsPanel;
    // The panel as the slider listeners (app.widget.bridge.SliderChangeListener) name its sliders; only the sliders are read here.
    this.controls = settingsPanel.asListenersName();
    this.header = status;
    this.preview = status;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
