/*
 * Gives the air-quality card's views role names by copying each reference from a TodayCardBinding
 * once, in the constructor. The fields point at the same views as the card, so a change made
 * through either binding shows in both. Nothing is inflated or looked up here.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.TodayCardBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * The air-quality card of the main screen under the names the main screen's tasks use: the same
 * views as {@link TodayCardBinding}, which binds the card (six gauges, each with its value text).
 */
public final class AirQualityBinding {
    public final MaterialCardView airQualityCard;
    public final ConstraintLayout airQualityInfoCL;
    public final CircularProgressIndicator airQualityProgress;
    public final TextView titleText;
    public final TextView detailText;
    public final CircularProgressIndicator firstGauge;
    public final TextView firstValueText;
    public final CircularProgressIndicator secondGauge;
    public final TextView secondValueText;
    public final CircularProgressIndicator thirdGauge;
    public final TextView thirdValueText;
    public final CircularProgressIndicator fourthGauge;
    public final TextView fourthValueText;
    public final CircularProgressIndicator fifthGauge;
    public final TextView fifthValueText;
    public final CircularProgressIndicator sixthGauge;
    public final TextView sixthValueText;

    /**
     * card must be non-null, and the fields are final, so a card that is bound again needs a new
     * AirQualityBinding.
     */
    public AirQualityBinding(TodayCardBinding card) {
        this.airQualityCard = card.rootView;
        this.airQualityInfoCL = card.contentLayout;
        this.airQualityProgress = card.loader;
        this.titleText = card.tempTop;
        this.detailText = card.tempHi;
        // Gauges and value texts pair by their position in this list, not by the card's field
        // names: for example, the third gauge is iconIrc and its text is intensityUnit.
        this.firstGauge = card.iconTemp;
        this.firstValueText = card.sunrise;
        this.secondGauge = card.iconRain;
        this.secondValueText = card.precipitationPercent;
        this.thirdGauge = card.iconIrc;
        this.thirdValueText = card.intensityUnit;
        this.fourthGauge = card.iconWind;
        this.fourthValueText = card.windPercent;
        this.fifthGauge = card.iconHumidity;
        this.fifthValueText = card.humidityPercent;
        this.sixthGauge = card.iconCloud;
        this.sixthValueText = card.cloudsPercent;
    }
}
