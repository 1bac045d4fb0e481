/*
 * Serves relative humidity as a watch-face complication in long-text, short-text and ranged-value
 * form. onComplicationRequest may first start an UpdateWorker for HumiditySource when the shared
 * Settings weather is missing or old. It then answers with the builder that matches the requested
 * type, and getPreviewData calls the same builders for the picker. The text builders read the
 * humidity string from Settings.Weather.Detail and put a percent sign in front of it. The ranged
 * builder reads the numeric humidityValue and places it on a fixed 0 to 100 scale. Every form uses
 * the humidity drawable for both images and opens ActivityMain on tap.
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
import androidx.wear.watchface.complications.data.RangedValueComplicationData;
import androidx.wear.watchface.complications.data.ShortTextComplicationData;

import androidx.wear.watchface.complications.datasource.ComplicationDataSourceService;
import androidx.wear.watchface.complications.datasource.ComplicationRequest;

import java.util.Calendar;



import z3.HumiditySource;

import u3.Analytics;

import y3.LastUpdate;

public final class CompHumidity extends ComplicationDataSourceService {

    /**
     * Uses the same event name, "comp_humidity", as onComplicationDeactivated, so the start and
     * end events reported to Analytics pair up.
     */
    @Override
    public final void onComplicationActivated(int complicationInstanceId, ComplicationType type) {
        Analytics.logEvent("comp_humidity");
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onComplicationDeactivated(int complicationInstanceId) {
        Analytics.logEventEnd("comp_humidity");
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onComplicationRequest(ComplicationRequest request, ComplicationRequestListener listener) {
        // Refresh when no weather is stored or the last update is older than 29 minutes
        boolean staleWeather = Settings.Weather.temp.length() == 0
                || Calendar.getInstance().getTimeInMillis() - LastUpdate.millis > 1740000L;
        // Example: weather last updated 40 minutes ago is 2400000 ms old, which is above 1740000,
        // so a refresh starts. Emptiness is judged only by Settings.Weather.temp, not by the
        // humidity fields.
        if (staleWeather) {
            Context baseContext = getBaseContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
            // The worker gets the base context and the HumiditySource instance. The reply below is
            // built from Settings right after start() returns, without waiting for the worker.
            final UpdateWorker worker = new UpdateWorker(baseContext, HumiditySource.INSTANCE);
            worker.start();
        }

        ComplicationData complicationData;

        // RANGED_VALUE is served here in addition to the two text types. For any other type the
        // method returns before the listener is called.
        switch (request.getComplicationType()) {
            case LONG_TEXT:
                complicationData = createLongTextData();
                break;
            case SHORT_TEXT:
                complicationData = createShortTextData();
                break;
            case RANGED_VALUE:
                complicationData = createRangedValueData();
                break;
            default:
                return;
        }

        // A RemoteException from delivering the data is caught here and the request ends with
        // nothing further done.
        try { listener.onComplicationData(complicationData); } catch (RemoteException e) { }
    }

    /**
     * Builds picker previews from the live Settings values through the same builders as a request.
     * An unsupported type yields null.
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
            case RANGED_VALUE:
                complicationData = createRangedValueData();
                break;
            default:
                complicationData = null;
                break;
        }
        return complicationData;
    }

    /**
     * Short form: the prefixed humidity is the main text, the localized text_humidity string is
     * the title, and an empty text is the content description.
     */
    public final ShortTextComplicationData createShortTextData() {
        // The placeholder is "--" with no unit, because the percent sign is added a few lines
        // below.
        String humidity = Settings.Weather.Detail.humidity.length() > 0 ? Settings.Weather.Detail.humidity : "--";
        Context baseContext = getBaseContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
        String s = baseContext.getResources().getString(R.string.text_humidity);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "context.resources.getString(this)");
        ComplicationText title = new PlainComplicationText.Builder(s).build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "plainText(text)");
        // The percent sign goes in front of the value: a stored "65" becomes "%65", and the
        // placeholder becomes "%--".
        humidity = "%".concat(humidity);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(humidity, "text");
        ComplicationText value = new PlainComplicationText.Builder(
                humidity).build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "plainText(text)");
        // The empty text fills the content-description argument of the builder.
        ComplicationText empty = new PlainComplicationText.Builder("").build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(empty, "plainText(text)");
        // One drawable is used for active and ambient mode, so the icon looks the same in both.
        Icon ambient = Icon.createWithResource(getBaseContext(), R.drawable.humidity);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ambient, "createWithResource(baseC…text,R.drawable.humidity)");
        Icon active = Icon.createWithResource(getBaseContext(), R.drawable.humidity);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(active, "createWithResource(baseC…text,R.drawable.humidity)");
        Context context = getBaseContext();
        // Request code 0 with the same ActivityMain intent and FLAG_IMMUTABLE gives back the
        // matching PendingIntent on each call.
        Object postAction = PendingIntent
                .getActivity(this, 0, new Intent(context, ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);
        return new ShortTextComplicationData.Builder(value, empty).setTitle(title)
                .setMonochromaticImage(new MonochromaticImage.Builder(active).setAmbientImage(ambient).build())
                .setTapAction((PendingIntent) postAction).build();
    }

    /**
     * Long form: the same prefixed value, placeholder, icon and tap action as the short form, but
     * with no title.
     */
    public final LongTextComplicationData createLongTextData() {
        String humidity = Settings.Weather.Detail.humidity.length() > 0 ? Settings.Weather.Detail.humidity : "--";
        humidity = "%".concat(humidity);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(humidity, "text");
        ComplicationText value = new PlainComplicationText.Builder(humidity).build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "plainText(text)");
        ComplicationText empty = new PlainComplicationText.Builder("").build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(empty, "plainText(text)");
        Icon ambient = Icon.createWithResource(getBaseContext(), R.drawable.humidity);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ambient, "createWithResource(baseC…ext, R.drawable.humidity)");
        Icon active = Icon.createWithResource(getBaseContext(), R.drawable.humidity);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(active, "createWithResource(baseC…ext, R.drawable.humidity)");
        Context context = this.getBaseContext();
        Object postAction = PendingIntent.getActivity(this, 0, new Intent(context, ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);
        return new LongTextComplicationData.Builder(value, empty)
                .setMonochromaticImage(new MonochromaticImage.Builder(active).setAmbientImage(ambient).build())
                .setTapAction((PendingIntent) postAction).build();
    }

    /**
     * Ranged form: the gauge takes humidityValue between a minimum of 0 and a maximum of 100, so a
     * value of 65 sits at 65 percent of the arc. No placeholder applies here, so the float is read
     * exactly as stored.
     */
    public final RangedValueComplicationData createRangedValueData() {
        float humidityValue = Settings.Weather.Detail.humidityValue;
        ComplicationText empty = new PlainComplicationText.Builder("").build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(empty, "plainText(text)");
        Icon ambient = Icon.createWithResource(getBaseContext(), R.drawable.humidity);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ambient, "createWithResource(baseC…text,R.drawable.humidity)");
        Icon active = Icon.createWithResource(getBaseContext(), R.drawable.humidity);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(active, "createWithResource(baseC…text,R.drawable.humidity)");
        Context context = getBaseContext();
        Object postAction = PendingIntent.getActivity(this, 0, new Intent(context, ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);
        // This method passes the value on without clamping. Keeping it inside 0 to 100 therefore
        // depends on whatever writes Settings.Weather.Detail.humidityValue.
        return new RangedValueComplicationData.Builder(humidityValue, 0.0F, 100.0F, empty)
                .setMonochromaticImage(new MonochromaticImage.Builder(active).setAmbientImage(ambient).build())
                .setTapAction((PendingIntent) postAction).build();
    }
}
