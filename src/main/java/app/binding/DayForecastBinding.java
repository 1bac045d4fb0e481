/*
 * Holds the views of one day card as passed to its public constructor. No lookup or validation
 * happens here, so the caller must pass non-null views of the declared types taken from the same
 * card. getRoot returns the MaterialCardView, making the card itself the root of this binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Day card of the daily pager (DayForecastDelegate binds it from the card it inflates).
 */
public final class DayForecastBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CircularProgressIndicator dailyProgress;

  @NonNull
  public final MaterialTextView highTempTV;

  @NonNull
  public final MaterialButton infoButton;

  @NonNull
  public final ConstraintLayout infoCL;

  @NonNull
  public final MaterialTextView lowTempTV;

  @NonNull
  public final ShapeableImageView pictureImageView;

  @NonNull
  public final MaterialTextView summaryTextView;

  @NonNull
  public final MaterialTextView weekdayTV;

  @NonNull
  public final MaterialTextView windStatusTextView;

  /**
   * All ten views are stored as given. The order of the parameters is alphabetical after the card,
   * so positional arguments must follow it exactly.
   */
  public DayForecastBinding(@NonNull MaterialCardView card,
      @NonNull CircularProgressIndicator dailyProgress, @NonNull MaterialTextView highTempTV, @NonNull MaterialButton infoButton, @NonNull ConstraintLayout infoCL, @NonNull MaterialTextView lowTempTV, @NonNull ShapeableImageView pictureImageView, @NonNull MaterialTextView summaryTextView, @NonNull MaterialTextView weekdayTV, @NonNull MaterialTextView windStatusTextView) {
    this.card = card;
    this.dailyProgress = dailyProgress;
    this.highTempTV = highTempTV;
    this.infoButton = infoButton;
    this.infoCL = infoCL;
    this.lowTempTV = lowTempTV;
    this.pictureImageView = pictureImageView;
    this.summaryTextView = summaryTextView;
    this.weekdayTV = weekdayTV;
    this.windStatusTextView = windStatusTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The card is the root, so whatever is attached or recycled through this binding is the
    // MaterialCardView.
    return card;
  }
}
