/*
 * Serves the current temperature as a watch-face complication in long-text and short-text form.
 * onComplicationRequest may first start an UpdateWorker for TemperatureSource when the shared
 * Settings weather is empty or old. It then builds the reply through createLongTextData or
 * createShortTextData, which getPreviewData also uses. The short form combines the current,
 * highest and lowest temperature under the stored label, while the long form shows only the
 * current value. Both forms take their icon from the stored weather icon and open ActivityMain on
 * tap.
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



import z3.TemperatureSource;

import u3.Analytics;

import y3.LastUpdate;

public final class CompTemp extends ComplicationDataSourceService {

    @Override
    public final void onComplicationActivated(int complicationInstanceId, ComplicationType type) {
        // Uses the same event name, "comp_temp", as onComplicationDeactivated, so the reported
        // start and end match.
        Analytics.logEvent("comp_temp");
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onComplicationDeactivated(int complicationInstanceId) {
        Analytics.logEventEnd("comp_temp");
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onComplicationRequest(ComplicationRequest request, ComplicationRequestListener listener) {
        // Only the current temperature is checked here. tempMax and tempMin get their own
        // placeholders in createShortTextData.
        boolean isWeatherEmpty = Settings.Weather.temp.length() == 0;
        // Weather older than 29 minutes counts as outdated
        boolean isWeatherOld = Calendar.getInstance().getTimeInMillis() - LastUpdate.millis > 1740000L;
        // Example: weather fetched 10 minutes ago is 600000 ms old, which is below 1740000, so no
        // refresh starts unless temp is empty.
        boolean staleWeather = isWeatherEmpty || isWeatherOld;
        if (staleWeather) {
            Context baseContext = getBaseContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
            // The worker gets the base context and the TemperatureSource instance. The reply is
            // built from Settings right after start() returns, without waiting.
            final UpdateWorker worker = new UpdateWorker(baseContext, TemperatureSource.INSTANCE);
            worker.start();
        }
        ComplicationData complicationData;
        // Only LONG_TEXT and SHORT_TEXT are served. Other types return before the listener is
        // called.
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

        try { listener.onComplicationData(complicationData); } catch (RemoteException e) { }
    }

    /**
     * Picker previews use the same builders and live Settings values. An unsupported type yields
     * null.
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
     * Short form: the title is the stored label, and the main text joins the current temperature
     * with the high and low. Each of the three falls back to "--°" on its own.
     */
    public final ShortTextComplicationData createShortTextData() {
        String temp = Settings.Weather.temp.length() > 0 ? Settings.Weather.temp : "--°";
        String tempMax = Settings.Weather.tempMax.length() > 0 ? Settings.Weather.tempMax : "--°";
        String tempMin = Settings.Weather.tempMin.length() > 0 ? Settings.Weather.tempMin : "--°";
        Context baseContext = this.getBaseContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
        // The text_dot resource supplies the separator placed between the current value and the
        // high/low pair.
        String dot = baseContext.getResources().getString(R.string.text_dot);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dot, "context.resources.getString(this)");
        // The label is used as stored, with no placeholder, unlike the temperature fields above.
        ComplicationText title = new PlainComplicationText.Builder(Settings.Weather.label).build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "plainText(text)");
        // Example: temp "18°", tempMax "21°" and tempMin "12°" give "18°", a space, the dot text,
        // a space, then "21°/12°".
        temp = temp + " " + dot + " " + tempMax + "/" + tempMin;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(temp, "text");
        ComplicationText value = new PlainComplicationText.Builder(temp).build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "plainText(text)");
        ComplicationText empty = new PlainComplicationText.Builder("").build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(empty, "plainText(text)");
        // The stored weatherIcon id is used directly for both images, with no fallback for 0 as
        // the precipitation complication has.
        Icon ambient = Icon.createWithResource(this.getBaseContext(), Settings.Weather.weatherIcon);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ambient, "createWithResource(baseContext, c.compWeatherIcon)");
        Icon active = Icon.createWithResource(this.getBaseContext(), Settings.Weather.weatherIcon);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(active, "createWithResource(baseContext, c.compWeatherIcon)");
        Context baseContext2 = this.getBaseContext();
        // Request code 0 with the same ActivityMain intent and FLAG_IMMUTABLE yields the matching
        // PendingIntent each time.
        Object postAction = PendingIntent.getActivity(this, 0, new Intent(baseContext2, ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);
        return new ShortTextComplicationData.Builder(value, empty).setTitle(title)
                .setMonochromaticImage(new MonochromaticImage.Builder(active).setAmbientImage(ambient).build())
                .setTapAction((PendingIntent) postAction).build();
    }

    /**
     * Long form: only the current temperature, or "--°", with the same weather icon and tap action
     * as the short form and no title.
     */
    public final LongTextComplicationData createLongTextData() {
        String temp = Settings.Weather.temp.length() > 0 ? Settings.Weather.temp : "--°";
        ComplicationText value = new PlainComplicationText.Builder(temp).build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "plainText(text)");
        ComplicationText empty = new PlainComplicationText.Builder("").build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(empty, "plainText(text)");
        Icon ambient = Icon.createWithResource(this.getBaseContext(), Settings.Weather.weatherIcon);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ambient, "createWithResource(baseContext, c.compWeatherIcon)");
        Icon active = Icon.createWithResource(this.getBaseContext(), Settings.Weather.weatherIcon);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(active, "createWithResource(baseContext, c.compWeatherIcon)");
        Context baseContext = this.getBaseContext();
        Object postAction = PendingIntent.getActivity(this, 0, new Intent(baseContext, ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);
        return new LongTextComplicationData.Builder(value, empty)
                .setMonochromaticImage(new MonochromaticImage.Builder(active).setAmbientImage(ambient).build())
                .setTapAction((PendingIntent) postAction).build();
    }
}
