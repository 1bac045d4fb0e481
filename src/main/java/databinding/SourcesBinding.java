package databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.Group;

import app.binding.RadioScrollBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * The weather-source picker of the main screen, one card per source, under the names the main
 * screen's tasks use: the same views as {@link RadioScrollBinding}, which binds the picker. Each
 * source is the card whose radio button the stored provider checks (provider 0 Open-Meteo,
 * 1 OpenWeatherMap, 2 WeatherAPI, 3 Visual Crossing, 4 Weatherbit).
 */
public final class SourcesBinding {
    public final RadioGroup providerRadioGroup;

    public final MaterialCardView weatherbitCard;
    public final ShapeableImageView weatherbitIcon;
    public final MaterialTextView weatherbitMainText;
    public final MaterialTextView weatherbitDetailText;
    public final Group weatherbitInfoCL;
    public final View weatherbitLoadingCL;

    public final MaterialCardView openMeteoCard;
    public final ShapeableImageView openMeteoIcon;
    public final MaterialTextView openMeteoMainText;
    public final MaterialTextView openMeteoDetailText;
    public final Group openMeteoInfoCL;
    public final View openMeteoLoadingCL;

    public final MaterialCardView weatherApiCard;
    public final ShapeableImageView weatherApiIcon;
    public final ShapeableImageView weatherApiLogo;
    public final MaterialTextView weatherApiMainText;
    public final MaterialTextView weatherApiDetailText;
    public final Group weatherApiInfoCL;
    public final View weatherApiLoadingCL;

    public final MaterialCardView owmCard;
    public final ShapeableImageView owmIcon;
    public final MaterialTextView owmMainText;
    public final MaterialTextView owmDetailText;
    public final Group owmLockCL;
    public final Group owmInfoCL;
    public final CircularProgressIndicator owmLoadingCL;

    public final MaterialCardView visualCrossingCard;
    public final ShapeableImageView visualCrossingIcon;
    public final MaterialTextView visualCrossingMainText;
    public final MaterialTextView visualCrossingDetailText;
    public final Group visualCrossingLockCL;
    public final Group visualCrossingInfoCL;
    public final CircularProgressIndicator visualCrossingLoadingCL;

    public SourcesBinding(RadioScrollBinding b) {
        this.providerRadioGroup = b.radioGroup;
        // Provider 4: the fifth card.
        this.weatherbitCard = b.cardFive;
        this.weatherbitIcon = b.imageSix;
        this.weatherbitMainText = b.titleFive;
        this.weatherbitDetailText = b.subtitleFive;
        this.weatherbitInfoCL = b.groupSeven;
        this.weatherbitLoadingCL = b.progressFive;
        // Provider 0: the first card.
        this.openMeteoCard = b.cardOne;
        this.openMeteoIcon = b.imageOne;
        this.openMeteoMainText = b.titleOne;
        this.openMeteoDetailText = b.subtitleOne;
        this.openMeteoInfoCL = b.groupOne;
        this.openMeteoLoadingCL = b.progressOne;
        // Provider 2: the fourth card, the one with the source's logo.
        this.weatherApiCard = b.cardFour;
        this.weatherApiIcon = b.imageFour;
        this.weatherApiLogo = b.imageFive;
        this.weatherApiMainText = b.titleFour;
        this.weatherApiDetailText = b.subtitleFour;
        this.weatherApiInfoCL = b.groupSix;
        this.weatherApiLoadingCL = b.progressFour;
        // Provider 1: the second card; premium, so it has a lock group beside the info group.
        this.owmCard = b.cardTwo;
        this.owmIcon = b.imageTwo;
        this.owmMainText = b.titleTwo;
        this.owmDetailText = b.subtitleTwo;
        this.owmInfoCL = b.groupTwo;
        this.owmLockCL = b.groupThree;
        this.owmLoadingCL = b.progressTwo;
        // Provider 3: the third card; premium as well.
        this.visualCrossingCard = b.cardThree;
        this.visualCrossingIcon = b.imageThree;
        this.visualCrossingMainText = b.titleThree;
        this.visualCrossingDetailText = b.subtitleThree;
        this.visualCrossingInfoCL = b.groupFour;
        this.visualCrossingLockCL = b.groupFive;
        this.visualCrossingLoadingCL = b.progressThree;
    }
}
