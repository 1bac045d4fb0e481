/*
 * Holds the weather sources sheet's root and twelve MaterialButtons, each handed to the
 * constructor already found, so the sheet's code can reach every source button through a field.
 * getRoot returns the root ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the weather sources sheet (ViewBinder kind 8): the root and its twelve source
 * buttons, in the order the binder looks them up.
 */
public final class SourcesSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Button fields are numbered from 0, so sourceButton11 is the twelfth and last.
   */
  @NonNull
  public final MaterialButton sourceButton0;

  @NonNull
  public final MaterialButton sourceButton1;

  @NonNull
  public final MaterialButton sourceButton2;

  @NonNull
  public final MaterialButton sourceButton3;

  @NonNull
  public final MaterialButton sourceButton4;

  @NonNull
  public final MaterialButton sourceButton5;

  @NonNull
  public final MaterialButton sourceButton6;

  @NonNull
  public final MaterialButton sourceButton7;

  @NonNull
  public final MaterialButton sourceButton8;

  @NonNull
  public final MaterialButton sourceButton9;

  @NonNull
  public final MaterialButton sourceButton10;

  @NonNull
  public final MaterialButton sourceButton11;

  /**
   * The twelve buttons are taken by position: sourceButton0 is the second argument and
   * sourceButton11 the last. They all share one type, so the compiler can't catch a swapped pair,
   * which would only show as two source buttons trading places. Nothing checks the arguments here.
   */
  public SourcesSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton sourceButton0, @NonNull MaterialButton sourceButton1, @NonNull MaterialButton sourceButton2, @NonNull MaterialButton sourceButton3, @NonNull MaterialButton sourceButton4, @NonNull MaterialButton sourceButton5, @NonNull MaterialButton sourceButton6, @NonNull MaterialButton sourceButton7, @NonNull MaterialButton sourceButton8, @NonNull MaterialButton sourceButton9, @NonNull MaterialButton sourceButton10, @NonNull MaterialButton sourceButton11) {
    this.rootView = rootView;
    this.sourceButton0 = sourceButton0;
    this.sourceButton1 = sourceButton1;
    this.sourceButton2 = sourceButton2;
    this.sourceButton3 = sourceButton3;
    this.sourceButton4 = sourceButton4;
    this.sourceButton5 = sourceButton5;
    this.sourceButton6 = sourceButton6;
    this.sourceButton7 = sourceButton7;
    this.sourceButton8 = sourceButton8;
    this.sourceButton9 = sourceButton9;
    this.sourceButton10 = sourceButton10;
    this.sourceButton11 = sourceButton11;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
