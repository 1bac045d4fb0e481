/*
 * Groups a forecast card with its four rows. Each row is its own nested binding, reached as row1
 * to row4, and the constructor only stores references.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import com.google.android.material.card.MaterialCardView;
import androidx.viewbinding.ViewBinding;

/**
 * Card of four forecast rows (ForecastDayDelegate binds it; each row is a CardItemBinding2).
 */
public final class ForecastDayBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialCardView clickCard;

  @NonNull
  public final CardItemBinding2 row1;

  @NonNull
  public final CardItemBinding2 row2;

  @NonNull
  public final CardItemBinding2 row3;

  @NonNull
  public final CardItemBinding2 row4;

  public ForecastDayBinding(@NonNull MaterialCardView card,
      @NonNull MaterialCardView clickCard, @NonNull CardItemBinding2 row1, @NonNull CardItemBinding2 row2, @NonNull CardItemBinding2 row3, @NonNull CardItemBinding2 row4) {
    this.card = card;
    this.clickCard = clickCard;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
  }

  /**
   * Returns card rather than clickCard, so card is the view a list attaches, and clickCard is
   * reached only through its field.
   */
  @Override
  @NonNull
  public View getRoot() {
    return card;
  }
}
