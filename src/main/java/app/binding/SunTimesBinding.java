/*
 * Holds the views of the sunrise and sunset card as the caller passes them in: a progress
 * indicator, the date and daylight texts, and an info layout with an icon and a time text for each
 * of sunrise and sunset. There is no inflate or bind method, and the constructor only stores its
 * arguments.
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
 * Sunrise and sunset card (SunTimesDelegate binds it).
 */
public final class SunTimesBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final CircularProgressIndicator calendarProgress;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView daylightTV;

  @NonNull
  public final ConstraintLayout infoCL;

  @NonNull
  public final ShapeableImageView sunriseImageView;

  @NonNull
  public final MaterialTextView sunriseTV;

  @NonNull
  public final ShapeableImageView sunsetImageView;

  @NonNull
  public final MaterialTextView sunsetTV;

  /**
   * Arguments follow field order. tvDate, daylightTV, sunriseTV and sunsetTV share one type, so
   * swapping any two of them still compiles and shows each text in the other's place.
   */
  public SunTimesBinding(@NonNull MaterialCardView card,
      @NonNull CircularProgressIndicator calendarProgress, @NonNull MaterialTextView tvDate, @NonNull MaterialTextView daylightTV, @NonNull ConstraintLayout infoCL, @NonNull ShapeableImageView sunriseImageView, @NonNull MaterialTextView sunriseTV, @NonNull ShapeableImageView sunsetImageView, @NonNull MaterialTextView sunsetTV) {
    this.card = card;
    this.calendarProgress = calendarProgress;
    this.tvDate = tvDate;
    this.daylightTV = daylightTV;
    this.infoCL = infoCL;
    this.sunriseImageView = sunriseImageView;
    this.sunriseTV = sunriseTV;
    this.sunsetImageView = sunsetImageView;
    this.sunsetTV = sunsetTV;
  }

  @Override
  @NonNull
  public View getRoot() {
    // The root is the card itself, the first constructor argument.
    return card;
  }
}
