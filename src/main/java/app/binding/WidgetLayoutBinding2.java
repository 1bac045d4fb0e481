package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * The configuration screen of style 2: the apply/subscribe block, the slider panel and the widget
 * preview (read as previewBlock and as content). The scroll view is also read as root.
 */
public final class WidgetLayoutBinding2 implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final IncludedLayoutBinding applyBlock;

  @NonNull
  public final SliderPanelBinding sliderPanel;

  @NonNull
  public final ActionButtonsBinding previewBlock;

  @NonNull
  public final ActionButtonsBinding content;

  public WidgetLayoutBinding2(@NonNull NestedScrollView rootView,
      @NonNull IncludedLayoutBinding applyBlock, @NonNull SliderPanelBinding sliderPanel,
      @NonNull ActionButtonsBinding previewBlock) {
    this.rootView = rootView;
    this.root = rootView;
    this.applyBlock = applyBlock;
    this.sliderPanel = sliderPanel;
    this.previewBlock = previewBlock;
    this.content = previewBlock;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
