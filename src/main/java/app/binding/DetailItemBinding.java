/*
 * Holds the views of one detail row as passed to its public constructor. No lookup or check is
 * made, so the caller must pass non-null views of the declared types from the same row. getRoot
 * returns the outer ConstraintLayout, so the row's root keeps its specific type.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Detail row (DetailItemDelegate): the whole row layout, icon, info block, texts and the two spacers.
 */
public final class DetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final MaterialTextView mainTitle;

  /**
   * marginBottomView and marginTopView are typed as plain View and given no cast.
   */
  @NonNull
  public final View marginBottomView;

  @NonNull
  public final View marginTopView;

  @NonNull
  public final MaterialTextView unit;

  @NonNull
  public final MaterialTextView value;

  @NonNull
  public final MaterialTextView valueText;

  /**
   * Apart from the leading layout, icon and infoLayout, the parameters follow alphabetical order.
   * Three MaterialTextView slots (unit, value, valueText) have the same type, so swapping them
   * still compiles.
   */
  public DetailItemBinding(@NonNull ConstraintLayout layout, @NonNull ShapeableImageView icon, @NonNull ConstraintLayout infoLayout, @NonNull MaterialTextView mainTitle, @NonNull View marginBottomView, @NonNull View marginTopView, @NonNull MaterialTextView unit, @NonNull MaterialTextView value, @NonNull MaterialTextView valueText) {
    this.layout = layout;
    this.icon = icon;
    this.infoLayout = infoLayout;
    this.mainTitle = mainTitle;
    this.marginBottomView = marginBottomView;
    this.marginTopView = marginTopView;
    this.unit = unit;
    this.value = value;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns layout typed as ConstraintLayout rather than View.
    return layout;
  }
}
