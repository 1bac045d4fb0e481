package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the style-15 widget settings screen (activity_widget_style15): the footer with its
 * buttons, the settings panel and the widget preview.
 */
public final class MainBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final IncludedLayoutBinding footer;

  @NonNull
  public final SettingsPanelBinding settingsPanel;

  @NonNull
  public final HeaderBinding header;

  public MainBinding(@NonNull NestedScrollView rootView, @NonNull IncludedLayoutBinding footer,
      @NonNull SettingsPanelBinding settingsPanel, @NonNull HeaderBinding header) {
    this.rootView = rootView;
    this.footer = footer;
    this.settingsPanel = settingsPanel;
    this.header = header;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
