/*
 * Serves precipitation as a watch-face complication in long-text and short-text form.
 * onComplicationRequest may first start an UpdateWorker for PrecipitationSource when the shared
 * Settings weather is missing or old. It then builds the reply through createLongTextData or
 * createShortTextData, which getPreviewData also uses. Both builders take the amount and icon from
 * Settings.Weather.Detail, add a unit suffix from WeatherHelper, and fall back to a generic
 * drawable and placeholder text when nothing is stored. Tapping either form opens ActivityMain.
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
import c4.WeatherHelper;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;

import androidx.wear.watchface.complications.data.ComplicationData;
import androidx.wear.watchface.complications.data.ComplicationType;
import androidx.wear.watchface.complications.data.LongTextComplicationData;
import androidx.wear.watchface.complications.data.ShortTextComplicationData;

import androidx.wear.watchface.complications.datasource.ComplicationDataSourceService;
import androidx.wear.watchface.complications.datasource.ComplicationRequest;

import java.util.Calendar;



import z3.PrecipitationSource;

import u3.Analytics;

import y3.LastUpdate;

public final class CompPrecipitation extends ComplicationDataSourceService {

    @Override
    public final void onComplicationActivated(int complicationInstanceId, ComplicationType type) {
        // Uses the same event name, "comp_precip", as onComplicationDeactivated, so the reported
        // start and end match.
        Analytics.logEvent("comp_precip");
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onComplicationDeactivated(int complicationInstanceId) {
        Analytics.logEventEnd("comp_precip");
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onComplicationRequest(ComplicationRequest request, ComplicationRequestListener listener) {
        // Refresh when no weather is stored or the last update is older than 29 minutes
        boolean staleWeather = Settings.Weather.temp.length() == 0
                || Calendar.getInstance().getTimeInMillis() - LastUpdate.millis > 1740000L;
        // Example: a last update 35 minutes ago is 2100000 ms old, which is above 1740000, so a
        // refresh starts. Only Settings.Weather.temp is checked for emptiness.
        if (staleWeather) {
            Context baseContext = getBaseContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
            // The worker gets the base context and the PrecipitationSource instance. The reply
            // below does not wait for it and is built from Settings once start() returns.
            final UpdateWorker worker = new UpdateWorker(baseContext,
                    PrecipitationSource.INSTANCE);
            worker.start();
        }

        ComplicationData complicationData;

        // Only LONG_TEXT and SHORT_TEXT are served. Any other type returns before the listener is
        // called, so nothing is delivered.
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
     * Short form: the title comes from the stored precipitation unit, and the main text comes from
     * the amount plus the unit from WeatherHelper.
     */
    public final ShortTextComplicationData createShortTextData() {
        String precipitation = Settings.Weather.Detail.precipitation.length() > 0 ? Settings.Weather.Detail.precipitation : "--";
        // The title placeholder is "---" when no unit string has been stored yet.
        String precipitationUnit = Settings.Weather.Detail.precipitationUnit.length() > 0 ? Settings.Weather.Detail.precipitationUnit : "---";
        // A precipitationIcon of 0 is treated as "no icon stored", so the generic precip drawable
        // is used. Any other value is used as a drawable id.
        int iconPrecip = Settings.Weather.Detail.precipitationIcon == 0 ? R.drawable.precip : Settings.Weather.Detail.precipitationIcon;
        ComplicationText title = new PlainComplicationText.Builder(precipitationUnit).build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "plainText(text)");
        Context context = getBaseContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "baseContext");
        // A new WeatherHelper is built from the base context on each call to supply the unit
        // suffix.
        WeatherHelper helper = new WeatherHelper(context);
        // Example: a stored amount of "2" becomes "2", a space, then the helper's unit. With
        // nothing stored it becomes "--", a space, then that unit. The title above reads
        // Settings.Weather.Detail.precipitationUnit instead, so the two units come from different
        // sources.
        precipitation = precipitation + " " + helper.getPrecipitationUnit();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(precipitation, "text");
        ComplicationText value = new PlainComplicationText.Builder(precipitation).build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "plainText(text)");
        ComplicationText empty = new PlainComplicationText.Builder("").build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(empty, "plainText(text)");
        // The chosen icon id is used for both active and ambient images.
        Icon ambient = Icon.createWithResource(getBaseContext(), iconPrecip);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ambient, "createWithResource(baseContext, iconPrecip)");
        Icon active = Icon.createWithResource(getBaseContext(), iconPrecip);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(active, "createWithResource(baseContext, iconPrecip)");
        Context baseContext = getBaseContext();
        // Request code 0 with the same ActivityMain intent and FLAG_IMMUTABLE yields the matching
        // PendingIntent each time.
        Object postAction = PendingIntent.getActivity(this, 0, new Intent(baseContext, ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);
        return new ShortTextComplicationData.Builder(value, empty).setTitle(title)
                .setMonochromaticImage(new MonochromaticImage.Builder(active).setAmbientImage(ambient).build())
                .setTapAction((PendingIntent) postAction).build();
    }

    /**
     * Long form: the same amount, suffix, icon and tap action as the short form, but with no
     * title. Because of that, the stored precipitationUnit is not read here.
     */
    public final LongTextComplicationData createLongTextData() {
        String precipitation = Settings.Weather.Detail.precipitation.length() > 0 ? Settings.Weather.Detail.precipitation : "--";
        int iconPrecip = Settings.Weather.Detail.precipitationIcon == 0 ? R.drawable.precip : Settings.Weather.Detail.precipitationIcon;
        Context baseContext = getBaseContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
        WeatherHelper helper = new WeatherHelper(baseContext);
        precipitation += " " + helper.getPrecipitationUnit();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(precipitation, "text");
        ComplicationText value = new PlainComplicationText.Builder(precipitation).build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "plainText(text)");
        ComplicationText empty = new PlainComplicationText.Builder("").build();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(empty, "plainText(text)");
        Icon ambient = Icon.createWithResource(getBaseContext(), iconPrecip);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ambient, "createWithResource(baseContext, iconPrecip)");
        Icon active = Icon.createWithResource(getBaseContext(), iconPrecip);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(active, "createWithResource(baseContext, iconPrecip)");
        baseContext = this.getBaseContext();
        Object postAction = PendingIntent.getActivity(this, 0, new Intent(baseContext, ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);
        return new LongTextComplicationData.Builder(value, empty)
                .setMonochromaticImage(new MonochromaticImage.Builder(active).setAmbientImage(ambient).build())
                .setTapAction((PendingIntent) postAction).build();
    }
}
