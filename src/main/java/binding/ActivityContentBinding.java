/*
 * Holds the already-found views of the style 8 configure screen, so callers reach the button row,
 * the settings panel and the preview without lookups.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.binding.MultiRowBinding;
import app.binding.SettingsPanelBinding;

/**
 * R.layout.activity_content, the style-8 configure screen as WidgetDependencyFactory (case 0)
 * binds it: the button row, the settings panel and the widget preview.
 */
public final class ActivityContentBinding implements ViewBinding {
  @NonNull public final NestedScrollView rootView;
  @NonNull public final MultiRowBinding buttons;
  @NonNull public final SettingsPanelBinding settingsPanel;
  @NonNull public final ContentContainerBinding preview;

  public ActivityContentBinding(@NonNull NestedScrollView rootView, @NonNull MultiRowBinding buttons,
      @NonNull SettingsPanelBinding settingsPanel, @NonNull ContentContainerBinding preview) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.settingsPanel = settingsPanel;
    this.preview = preview;
  }

  /**
   * Returns the scroll view passed first to the constructor. The three child bindings are reached
   * only through their fields.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
