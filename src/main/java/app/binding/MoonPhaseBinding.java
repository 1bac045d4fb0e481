/*
 * Holds the moon phase card's views, handed in ready-found, so a binder can fill in the date,
 * lumination text, progress indicator, moonrise and moonset times, phase picture and description.
 * getRoot returns the MaterialCardView itself, since the card is the root of this layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Moon phase card (MoonPhaseDelegate binds it).
 */
public final class MoonPhaseBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialTextView dateText;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final MaterialTextView luminationText;

  @NonNull
  public final CircularProgressIndicator lunarProgress;

  @NonNull
  public final MaterialTextView moonriseText;

  @NonNull
  public final MaterialTextView moonsetText;

  @NonNull
  public final ShapeableImageView phaseImage;

  @NonNull
  public final MaterialTextView phaseDescText;

  /**
   * Each argument goes into the field of the same name, and none is checked. dateText,
   * luminationText, moonriseText, moonsetText and phaseDescText all share one type, so swapping
   * two of them still compiles and only shows up as text in the wrong place.
   */
  public MoonPhaseBinding(@NonNull MaterialCardView card,
      @NonNull MaterialTextView dateText, @NonNull ConstraintLayout infoLayout, @NonNull MaterialTextView luminationText, @NonNull CircularProgressIndicator lunarProgress, @NonNull MaterialTextView moonriseText, @NonNull MaterialTextView moonsetText, @NonNull ShapeableImageView phaseImage, @NonNull MaterialTextView phaseDescText) {
    this.card = card;
    this.dateText = dateText;
    this.infoLayout = infoLayout;
    this.luminationText = luminationText;
    this.lunarProgress = lunarProgress;
    this.moonriseText = moonriseText;
    this.moonsetText = moonsetText;
    this.phaseImage = phaseImage;
    this.phaseDescText = phaseDescText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return card;
  }
}
