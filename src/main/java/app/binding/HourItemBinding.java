/*
 * Keeps the views of one hourly strip item: a card holding a check box, a weather icon and two
 * texts. There is no inflate or bind method here, so the caller finds the views and passes them
 * in. getRoot returns the card itself, typed as MaterialCardView.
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
 * Row of the hourly forecast strip (HourItemAdapter): the card, its check mark, icon, temperature and time.
 */
public final class HourItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView root;

  @NonNull
  public final MaterialCheckBox checkBox;

  @NonNull
  public final ShapeableImageView weatherIcon;

  @NonNull
  public final MaterialTextView temp;

  @NonNull
  public final MaterialTextView time;

  /**
   * temp and time are both MaterialTextView, so the compiler does not check their order in a call.
   */
  public HourItemBinding(@NonNull MaterialCardView root, @NonNull MaterialCheckBox checkBox, @NonNull ShapeableImageView weatherIcon, @NonNull MaterialTextView temp, @NonNull MaterialTextView time) {
    this.root = root;
    this.checkBox = checkBox;
    this.weatherIcon = weatherIcon;
    this.temp = temp;
    this.time = time;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return root;
  }
}
