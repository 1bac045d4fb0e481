package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * Groups a scroll root with bindings for its include, the sliders panel and a stack frame. The
 * caller builds these and passes them in.
 */
public final class ScrollContentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final IncludedLayoutBinding include;

  @NonNull
  public final SlidersPanelBinding content;

  @NonNull
  public final StackFrameBinding stack;

  public ScrollContentBinding(@NonNull NestedScrollView rootView,
      @NonNull IncludedLayoutBinding include, @NonNull SlidersPanelBinding content,
      @NonNull StackFrameBinding stack) {
    this.rootView = rootView;
    this.include = include;
    this.content = content;
    this.stack = stack;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
