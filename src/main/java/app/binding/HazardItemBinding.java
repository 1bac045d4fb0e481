/*
 * Holds the root layout of an alerts row and its three text views. The constructor only stores
 * them, and getRoot hands back the root layout for the adapter to use as the row view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Row of the alerts list (HazardItemAdapter): the three bound texts.
 */
public final class HazardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialTextView harm;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView what;

  /**
   * The argument order is harm, title, what. All three share a type, so swapping two still
   * compiles but fills the wrong text.
   */
  public HazardItemBinding(@NonNull ConstraintLayout root, @NonNull MaterialTextView harm, @NonNull MaterialTextView title, @NonNull MaterialTextView what) {
    this.root = root;
    this.harm = harm;
    this.title = title;
    this.what = what;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
