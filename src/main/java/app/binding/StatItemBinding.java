/*
 * Holds one tile's views for the current-conditions grid, handed in ready-found, so a binder can
 * set the icon, title, value, unit and dot text. getRoot returns the tile's ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;

/**
 * One value tile of the current-conditions grid (StatItemDelegate binds it).
 */
public final class StatItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView dotTextView;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView unit;

  @NonNull
  public final MaterialTextView value;

  /**
   * Stores each argument in the field of the same name without checking it. dotTextView, title,
   * unit and value share one type, so their order here is the only thing that keeps them apart.
   */
  public StatItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialTextView dotTextView, @NonNull ShapeableImageView icon, @NonNull MaterialTextView title, @NonNull MaterialTextView unit, @NonNull MaterialTextView value) {
    this.rootLayout = rootLayout;
    this.dotTextView = dotTextView;
    this.icon = icon;
    this.title = title;
    this.unit = unit;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
