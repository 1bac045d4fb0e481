package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * The whole style-5 configure screen as its screen factory (Style5ComponentProvider kind 7) binds
 * it: the top settings panel, the slider panel and the included widget preview.
 */
public final class MainLayoutBinding implements ViewBinding {
  @NonNull public final NestedScrollView rootView;
  @NonNull public final SettingsPanelBinding top;
  @NonNull public final ActivityBinding2 settings;
  @NonNull public final IncludedLayoutBinding content;

  public MainLayoutBinding(@NonNull NestedScrollView rootView, @NonNull SettingsPanelBinding top,
      @NonNull ActivityBinding2 settings, @NonNull IncludedLayoutBinding content) {
    this.rootView = rootView;
    this.top = top;
    this.settings = settings;
    this.content = content;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
