/*
 * Holds one day-strip row's views, handed in ready-found, so the check mark, high and low
 * temperatures, weather icon and weekday can be set without new lookups. getRoot is typed as
 * MaterialCardView, so callers can use the card's own methods without a cast.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Row of the day strip (SelectableDayAdapter): the card, its check mark, temperatures, icon and weekday.
 */
public final class SelectableDayBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final MaterialTextView highTemp;

  @NonNull
  public final ShapeableImageView weatherIcon;

  @NonNull
  public final MaterialTextView lowTemp;

  @NonNull
  public final MaterialTextView weekday;

  /**
   * Stores the arguments without checking them. highTemp, lowTemp and weekday share a type, so
   * passing them in another order still compiles and shows the values in the wrong places.
   */
  public SelectableDayBinding(@NonNull MaterialCardView root, @NonNull MaterialCheckBox checkBox, @NonNull MaterialTextView highTemp, @NonNull ShapeableImageView weatherIcon, @NonNull MaterialTextView lowTemp, @NonNull MaterialTextView weekday) {
    this.root = root;
    this.checkBox = checkBox;
    this.highTemp = highTemp;
    this.weatherIcon = weatherIcon;
    this.lowTemp = lowTemp;
    this.weekday = weekday;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }
}
