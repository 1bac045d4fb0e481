/*
 * Serves the dew point as a watch-face complication in long-text and short-text form. When the
 * system asks for data, onComplicationRequest may first start an UpdateWorker for DewPointSource
 * if the shared Settings weather is missing or old. It then builds the reply from the
 * Settings.Weather.Detail fields through createLongTextData or createShortTextData, and
 * getPreviewData uses the same two builders. Both builders show a placeholder when no dew point is
 * stored, use one drawable for the active and ambient image, and attach a tap action that opens
 * ActivityMain. Activation and deactivation are reported to Analytics under one event name.
 */
package com.zalrodor.howistheweather.services.complications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.RemoteException;

import androidx.wear.watchface.complications.data.ComplicationText;
import androidx.wear.watchface.complications.data.MonochromaticImage;
import androidx.wear.watchface.complications.data.PlainComplicationText;

import c4.Settings;
import c4.UpdateWorker;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;

import androidx.wear.watchface.complications.data.ComplicationData;
import androidx.wear.watchface.complications.data.ComplicationType;
import androidx.wear.watchface.complications.data.LongTextComplicationData;
import androidx.wear.watchface.complications.data.ShortTextComplicationData;

import androidx.wear.watchface.complications.datasource.ComplicationDataSourceService;
import androidx.wear.watchface.complications.datasource.ComplicationRequest;

import java.util.Calendar;



import z3.DewPointSource;

import u3.Analytics;

import y3.LastUpdate;

public final class CompDewPoint extends ComplicationDataSourceService {

    /**
     * Uses the same event name, "comp_dewpoint", as onComplicationDeactivated, so the start and
     * end events reported to Analytics match.
     */
    @Override
    public final void onComplicationActivated(int complicationInstanceId, ComplicationType type) {
        Analytics.logEvent("comp_dewpoint");
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onComplicationDeactivated(int complicationInstanceId) {
        Analytics.logEventEnd("comp_dewpoint");
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onComplicationRequest(ComplicationRequest request, ComplicationRequestListener listener) {

        // Refresh when no weather is stored or the last update is older than 29 minutes
        boolean staleWeather = Settings.Weather.temp.length() == 0
                || Calendar.getInstance().getTimeInMillis() - LastUpdate.millis > 1740000L;
        // Example: a last update 30 minutes ago gives 1800000 ms, which is above 1740000, so a
        // refresh starts. Only Settings.Weather.temp is checked for emptiness, so a missing dew
        // point with a fresh temperature starts no refresh and simply shows the placeholder.
        if (staleWeather) {
            Context baseContext = getBaseContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
            // The worker gets the service's base context and the DewPointSource instance. The
            // reply below does not wait for any signal from it and is built from Settings as soon
            // as start() returns.
            final UpdateWorker worker = new UpdateWorker(baseContext, DewPointSource.INSTANCE);
            worker.start();
        }

        ComplicationData complicationData;

        // Only LONG_TEXT and SHORT_TEXT are served. For any other type the method returns before
        // the listener is called, so no data is sent.
        switch (request.getComplicationType()) {
            case LONG_TEXT:
                complicationData = createLongTextData();
                break;
            case SHORT_TEXT:
                complicationData = createShortTextData();
                break;
            default:
                return;
        }

        // A RemoteException from delivering the data is caught here and the request ends with
        // nothing further done.
        try { listener.onComplicationData(complicationData); } catch (RemoteException e) { }

    }

    /**
     * Builds the sample shown in the complication picker from the current Settings values, the
     * same way a live request does. Any type other than long or short text gets null.
     */
    @Override
    public final ComplicationData getPreviewData(ComplicationType type) {
        ComplicationData complicationData;
        switch (type) {
            case LONG_TEXT:
                complicationData = createLongTextData();
                break;
            case SHORT_TEXT:
                complicationData = createShortTextData();
                break;
            default:
                complicationData = null;
                break;
        }
        return complicationData;
    }

    /**
     * Short form: the dew point is the main text, the localized text_dew_point string is the
     * title, and an empty text is passed as the content description.
     */
    public final ShortTextComplicationData createShortTextData() {
        // An empty stored dew point, such as before the first fetch, shows "--°" instead of a
        // blank value.
        String dewPoint = Settings.Weather.Detail.dewPoint.length() > 0 ? Settings.Weather.Detail.dewPoint : "--°";
        Context baseContext = getBaseContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
        String s = baseContext.getResources().getString(R.string.text_dew_point);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "context.resources.getString(this)");
        ComplicationText title = new PlainComplicationText.Builder(s).build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "plainText(text)");
        ComplicationText value = new PlainComplicationText.Builder(dewPoint).build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "plainText(text)");
        ComplicationText empty = new PlainComplicationText.Builder("").build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(empty, "plainText(text)");
        // The same dewpoint drawable is used for both the active and the ambient image, so the
        // icon does not change in ambient mode.
        Icon ambient = Icon.createWithResource(getBaseContext(), R.drawable.dewpoint);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ambient, "createWithResource(baseC…text,R.drawable.dewpoint)");
        Icon active = Icon.createWithResource(getBaseContext(), R.drawable.dewpoint);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(active, "createWithResource(baseC…text,R.drawable.dewpoint)");
        Context context = getBaseContext();
        // Tapping opens ActivityMain. The request code 0, the intent target and FLAG_IMMUTABLE are
        // the same on every call, so Android returns the matching PendingIntent rather than a
        // distinct one each time.
        Object postAction = PendingIntent.getActivity(this, 0, new Intent(context, ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);
        return new ShortTextComplicationData.Builder(value, empty).setTitle(title)
                .setMonochromaticImage(new MonochromaticImage.Builder(active).setAmbientImage(ambient).build())
                .setTapAction((PendingIntent) postAction).build();
    }

    /**
     * Long form: this uses the same value, placeholder, icon and tap action as the short form, but
     * sets no title.
     */
    public final LongTextComplicationData createLongTextData() {
        String dewPoint = Settings.Weather.Detail.dewPoint.length() > 0 ? Settings.Weather.Detail.dewPoint : "--°";
        ComplicationText value = new PlainComplicationText.Builder(dewPoint).build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "plainText(text)");
        ComplicationText empty = new PlainComplicationText.Builder("").build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(empty, "plainText(text)");
        Icon ambient = Icon.createWithResource(this.getBaseContext(), R.drawable.dewpoint);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ambient, "createWithResource(baseC…text,R.drawable.dewpoint)");
        Icon active = Icon.createWithResource(this.getBaseContext(), R.drawable.dewpoint);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(active, "createWithResource(baseC…text,R.drawable.dewpoint)");
        Context context = this.getBaseContext();
        Object postAction = PendingIntent.getActivity(this, 0, new Intent(context, ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);
        return new LongTextComplicationData.Builder(value, empty)
                .setMonochromaticImage(new MonochromaticImage.Builder(active).setAmbientImage(ambient).build())
                .setTapAction((PendingIntent) postAction).build();
    }
}
