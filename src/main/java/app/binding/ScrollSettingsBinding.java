/*
 * Ties a scrolling settings screen together. The constructor takes an include, a settings panel
 * and a footer binding that are already bound, keeps them with the scroll view root, and getRoot
 * returns that root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollSettingsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final IncludedLayoutBinding include;

  @NonNull
  public final SettingsPanelBinding settings;

  @NonNull
  public final WidgetBinding4 footer;

  public ScrollSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludedLayoutBinding include, @NonNull SettingsPanelBinding settings,
      @NonNull WidgetBinding4 footer) {
    this.rootView = rootView;
    this.include = include;
    this.settings = settings;
    this.footer = footer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
