/*
 * Wraps a frame root with a divider view and a label, and tags it with a variant telling which of
 * the layouts sharing this class it came from.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class FrameCardBinding implements ViewBinding {
  // Selects which of the layouts sharing this class is bound.
  public final int variant;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  public FrameCardBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull TextView label, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.divider = divider;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // For variants 0 and 1 the root must really be a MaterialCardView, or the cast throws
    // ClassCastException; any other variant returns the frame unchanged.
    switch (variant) {
      case 0:
        return (MaterialCardView) rootView;
      case 1:
        return (MaterialCardView) rootView;
      default:
        return rootView;
    }
  }
}
