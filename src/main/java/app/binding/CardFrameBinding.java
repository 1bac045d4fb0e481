/*
 * Holds a card root and its inner container for the layouts that share this binding class, with an
 * int variant recording which of those layouts was bound.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

public final class CardFrameBinding implements ViewBinding {
  // Selects which of the layouts sharing this class is bound.
  public final int variant;

  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ViewGroup container;

  public CardFrameBinding(@NonNull MaterialCardView rootView, @NonNull ViewGroup container,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Both branches return the same rootView, so the variant never changes what getRoot returns; a
    // layout with a different root type would need its own case.
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }
}
