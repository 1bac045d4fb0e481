/*
 * Wraps a frame holding a single StackView, with a variant number telling which of the layouts
 * sharing this class it came from; ListPanelBinding builds it with variant 2.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.StackView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class StackFrameBinding implements ViewBinding {
  // Selects which of the layouts sharing this class is bound.
  public final int variant;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final StackView stackView;

  public StackFrameBinding(@NonNull FrameLayout rootView, @NonNull StackView stackView,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.stackView = stackView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Every case, default included, returns the same frame, so variant has no effect on getRoot,
    // and any value, even a negative one, is accepted.
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      case 2:
        return rootView;
      case 3:
        return rootView;
      case 4:
        return rootView;
      case 5:
        return rootView;
      case 6:
        return rootView;
      case 7:
        return rootView;
      case 8:
        return rootView;
      default:
        return rootView;
    }
  }
}
