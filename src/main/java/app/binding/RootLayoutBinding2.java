/*
 * Minimal binding for a layout whose ConstraintLayout root has no bound children; getRoot returns
 * the view given to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RootLayoutBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public RootLayoutBinding2(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
