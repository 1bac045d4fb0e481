/*
 * Builds and fills day-forecast cards in a list. createView inflates the card layout and wraps its
 * required child views in a DayForecastBinding, and bindView fills that binding from a
 * DayForecast2. Each bind starts a photo lookup through PhotoCache and writes the five texts. It
 * then switches the card between a loading look (progress shown, details hidden, card not
 * clickable) and a loaded look, depending on whether highTemp is empty. A Ref.ObjectRef created
 * fresh on each bind is shared by the photo-load consumer and the info button's listener.
 */
package app.ui.forecast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import app.binding.DayForecastBinding;
import app.main.MainActionHandler;
import app.photos.PhotoCache;
import app.ui.MapWidgetLoader;
import androidx.viewbinding.ViewBindings;
import app.widget.ActionClickListener;
import app.widget.ItemClickListener;

import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class DayForecastDelegate extends DiffListAdapter {
    /**
     * The two callbacks supplied at construction are only stored here. The click listeners built
     * in bindView receive this delegate, which exposes them.
     */
    public final Function1 onDayClick;
    public final Function1 onDayAction;

    public DayForecastDelegate(MainActionHandler callback1, MainActionHandler callback2) {
        this.onDayClick = callback1;
        this.onDayAction = callback2;
    }

    /**
     * Inflates without attaching to parent, leaving attachment to the caller. It then looks up
     * each child in a fixed order, and the first null lookup skips every later one and falls
     * through to the throw.
     */
    @Override
    public final Object createView(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View itemView = inflater.inflate(2131492929, parent, false);
        // Every child view is required; i holds the id reported when one is missing.
        int i = 2131296478;
        CircularProgressIndicator dailyProgress = (CircularProgressIndicator) ViewBindings.findChildViewById(itemView, 2131296478);
        if (dailyProgress != null) {
            i = 2131296673;
            MaterialTextView highTempTV = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131296673);
            if (highTempTV != null) {
                i = 2131296771;
                MaterialButton infoButton = (MaterialButton) ViewBindings.findChildViewById(itemView, 2131296771);
                if (infoButton != null) {
                    i = 2131296772;
                    ConstraintLayout infoCL = (ConstraintLayout) ViewBindings.findChildViewById(itemView, 2131296772);
                    if (infoCL != null) {
                        i = 2131296856;
                        MaterialTextView lowTempTV = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131296856);
                        if (lowTempTV != null) {
                            i = 2131297092;
                            ShapeableImageView pictureImageView = (ShapeableImageView) ViewBindings.findChildViewById(itemView, 2131297092);
                            if (pictureImageView != null) {
                                i = 2131297285;
                                MaterialTextView summaryTextView = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131297285);
                                if (summaryTextView != null) {
                                    i = 2131297529;
                                    MaterialTextView weekdayTV = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131297529);
                                    if (weekdayTV != null) {
                                        i = 2131297589;
                                        MaterialTextView windStatusTextView = (MaterialTextView) ViewBindings.findChildViewById(itemView, 2131297589);
                                        if (windStatusTextView != null) {
                                            // The root itself is cast to MaterialCardView, so the
                                            // layout's top-level element must be a card.
                                            return new DayForecastBinding((MaterialCardView) itemView, dailyProgress, highTempTV, infoButton, infoCL, lowTempTV, pictureImageView, summaryTextView, weekdayTV, windStatusTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
    }

    /**
     * Receives the binding made by createView and the DayForecast2 for this position. The casts
     * run before the null checks, so an object of another type throws ClassCastException.
     */
    @Override
    public final void bindView(Object bind, ViewGroup parent, Context appContext, Object data, int position) {
        DayForecastBinding dayForecastBinding = (DayForecastBinding) bind;
        DayForecast2 item = (DayForecast2) data;
        Intrinsics.checkNotNullParameter(dayForecastBinding, "bind");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(item, "data");
        // A new holder is made on each bind, so a recycled card never reuses a photo reference
        // from an earlier item. The same reference goes to the loader consumer and to the
        // info-button listener, so anything stored into its element later is what that listener
        // sees on click.
        Ref.ObjectRef stateHolder = new Ref.ObjectRef();
        LinkedHashMap map = PhotoCache.pixabayPhotos;
        MapWidgetLoader consumer = new MapWidgetLoader(this, position, stateHolder, parent, dayForecastBinding);
        // The lookup is keyed by the item's picId. The consumer is handed this card's holder,
        // parent and binding along with the bind position.
        PhotoCache.loadPhoto(appContext, item.picId, consumer);
        dayForecastBinding.weekdayTV.setText(item.weekday);
        dayForecastBinding.highTempTV.setText(item.highTemp);
        dayForecastBinding.lowTempTV.setText(item.lowTemp);
        dayForecastBinding.summaryTextView.setText(item.summary);
        dayForecastBinding.windStatusTextView.setText(item.windStatus);
        ActionClickListener actionClickListener = new ActionClickListener(stateHolder, 3, this);
        MaterialButton materialButton = dayForecastBinding.infoButton;
        materialButton.setOnClickListener(actionClickListener);
        ConstraintLayout infoCL = dayForecastBinding.infoCL;
        CircularProgressIndicator dailyProgress = dayForecastBinding.dailyProgress;
        Intrinsics.checkNotNullExpressionValue(dailyProgress, "dailyProgress");
        // An empty high temperature means the forecast is still loading.
        if (item.highTemp.length() > 0) {
            if (dailyProgress.getVisibility() != 8) {
                dailyProgress.setVisibility(8);
                dailyProgress.startAnimation(AnimationUtils.loadAnimation(dailyProgress.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
            }
            Intrinsics.checkNotNullExpressionValue(infoCL, "infoCL");
            if (infoCL.getVisibility() != 0) {
                infoCL.setVisibility(0);
                infoCL.startAnimation(AnimationUtils.loadAnimation(infoCL.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
            }
            // Card taps are enabled only once data is present, and the listener captures the bind
            // position.
            ItemClickListener itemClickListener = new ItemClickListener(this, position, 1);
            MaterialCardView materialCardView = dayForecastBinding.card;
            materialCardView.setOnClickListener(itemClickListener);
            return;
        }
        // Loading branch, taken when highTemp is "". The card listener is cleared first so a
        // recycled card cannot keep a tap handler from a previously loaded item.
        dayForecastBinding.card.setOnClickListener(null);
        if (dailyProgress.getVisibility() != 0) {
            dailyProgress.setVisibility(0);
            dailyProgress.startAnimation(AnimationUtils.loadAnimation(dailyProgress.getContext(), com.zalrodor.howistheweather.R.anim.fade_in));
        }
        Intrinsics.checkNotNullExpressionValue(infoCL, "infoCL");
        // 4 is View.INVISIBLE, so the details keep their space and the card keeps its size while
        // loading. The fade-out starts before the visibility change, and only when the block was
        // not already invisible.
        if (infoCL.getVisibility() != 4) {
            infoCL.startAnimation(AnimationUtils.loadAnimation(infoCL.getContext(), com.zalrodor.howistheweather.R.anim.fade_out));
            infoCL.setVisibility(4);
        }
    }
}
