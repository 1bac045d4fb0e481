/*
 * Holds a scroll view root together with three parts already bound inside it: an included layout,
 * a slider panel and a footer of action buttons. All of them are supplied ready-made to the
 * constructor, and getRoot returns the scroll view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollPanelBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final IncludedLayoutBinding include;

  @NonNull
  public final SliderPanelBinding sliderPanel;

  @NonNull
  public final ActionButtonsBinding footer;

  public ScrollPanelBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludedLayoutBinding include, @NonNull SliderPanelBinding sliderPanel,
      @NonNull ActionButtonsBinding footer) {
    this.rootView = rootView;
    this.include = include;
    this.sliderPanel = sliderPanel;
    this.footer = footer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
