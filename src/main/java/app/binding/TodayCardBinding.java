/*
 * Keeps the views of the today card in final fields set once by the constructor. After the card,
 * its content layout, the loader and the two temperature texts come six pairs, each a
 * CircularProgressIndicator followed by a MaterialTextView: iconTemp with sunrise, then rain, irc,
 * wind, humidity and cloud.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holder for the today card of fragment_main. It has no inflate or bind method: the caller looks
 * the views up inside the included card and passes them in this order.
 */
public final class TodayCardBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * loader is a separate CircularProgressIndicator from the six metric indicators, though all
   * seven share one type.
   */
  @NonNull
  public final CircularProgressIndicator loader;

  /**
   * tempTop and tempHi have the same type and sit next to each other, so only the argument order
   * keeps them apart.
   */
  @NonNull
  public final MaterialTextView tempTop;

  @NonNull
  public final MaterialTextView tempHi;

  @NonNull
  public final CircularProgressIndicator iconTemp;

  @NonNull
  public final MaterialTextView sunrise;

  @NonNull
  public final CircularProgressIndicator iconRain;

  @NonNull
  public final MaterialTextView precipitationPercent;

  @NonNull
  public final CircularProgressIndicator iconIrc;

  @NonNull
  public final MaterialTextView intensityUnit;

  @NonNull
  public final CircularProgressIndicator iconWind;

  @NonNull
  public final MaterialTextView windPercent;

  @NonNull
  public final CircularProgressIndicator iconHumidity;

  @NonNull
  public final MaterialTextView humidityPercent;

  @NonNull
  public final CircularProgressIndicator iconCloud;

  @NonNull
  public final MaterialTextView cloudsPercent;

  /**
   * From iconTemp on the types alternate, so shifting an argument by one position fails to
   * compile. Swapping two indicators or two texts, such as iconWind with iconRain, still compiles
   * and binds the wrong view.
   */
  public TodayCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull CircularProgressIndicator loader,
      @NonNull MaterialTextView tempTop, @NonNull MaterialTextView tempHi,
      @NonNull CircularProgressIndicator iconTemp, @NonNull MaterialTextView sunrise,
      @NonNull CircularProgressIndicator iconRain, @NonNull MaterialTextView precipitationPercent,
      @NonNull CircularProgressIndicator iconIrc, @NonNull MaterialTextView intensityUnit,
      @NonNull CircularProgressIndicator iconWind, @NonNull MaterialTextView windPercent,
      @NonNull CircularProgressIndicator iconHumidity, @NonNull MaterialTextView humidityPercent,
      @NonNull CircularProgressIndicator iconCloud, @NonNull MaterialTextView cloudsPercent) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.loader = loader;
    this.tempTop = tempTop;
    this.tempHi = tempHi;
    this.iconTemp = iconTemp;
    this.sunrise = sunrise;
    this.iconRain = iconRain;
    this.precipitationPercent = precipitationPercent;
    this.iconIrc = iconIrc;
    this.intensityUnit = intensityUnit;
    this.iconWind = iconWind;
    this.windPercent = windPercent;
    this.iconHumidity = iconHumidity;
    this.humidityPercent = humidityPercent;
    this.iconCloud = iconCloud;
    this.cloudsPercent = cloudsPercent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
