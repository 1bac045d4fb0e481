package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import ui.LayoutBinding;

/**
 * Wraps only the root ConstraintLayout. getRoot returns the same instance passed to the
 * constructor.
 */
public final class RootLayoutBinding implements LayoutBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public RootLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
