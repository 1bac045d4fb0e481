/*
 * Binds a ConstraintLayout root holding a FloatingActionButton and a ShapeableImageView. The class
 * offers only a constructor and getRoot, so whoever inflates the layout must find both views and
 * pass them in.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class FabLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabButton;

  @NonNull
  public final ShapeableImageView imageView;

  public FabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabButton, @NonNull ShapeableImageView imageView) {
    this.rootView = rootView;
    this.fabButton = fabButton;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
