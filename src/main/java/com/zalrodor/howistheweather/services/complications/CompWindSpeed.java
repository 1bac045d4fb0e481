/*
 * Wind speed is served as long-text, short-text or ranged-value complication data. Before
 * building, the service runs the update worker with the daily update type when the stored data is
 * empty or older than 29 minutes. Each builder reads the stored wind speed, appends the unit label
 * from the weather helper and attaches a tap action to the main activity. The icon is not a fixed
 * drawable: it uses the wind direction icon resource stored with the data, so the image follows
 * the direction reported by the last update.
 */
package com.zalrodor.howistheweather.services.complications;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.RemoteException;

import u3.Analytics;

import com.zalrodor.howistheweather.activity.ActivityMain;

import c4.Settings;
import c4.UpdateWorker;
import c4.WeatherHelper;



import androidx.wear.watchface.complications.data.ComplicationData;
import androidx.wear.watchface.complications.data.ComplicationType;
import androidx.wear.watchface.complications.data.LongTextComplicationData;
import androidx.wear.watchface.complications.data.MonochromaticImage;
import androidx.wear.watchface.complications.data.PlainComplicationText;
import androidx.wear.watchface.complications.data.RangedValueComplicationData;
import androidx.wear.watchface.complications.data.ShortTextComplicationData;
import androidx.wear.watchface.complications.datasource.ComplicationDataSourceService;
import androidx.wear.watchface.complications.datasource.ComplicationRequest;

import java.util.Calendar;

import y3.LastUpdate;

import updatetypes.DailyUpdate;

public final class CompWindSpeed extends ComplicationDataSourceService {

    @Override
    public final void onComplicationRequest(final ComplicationRequest request,
                                final ComplicationRequestListener callback) {

        // check for update <<<
        final Settings.Complications complications = null;

        // The staleness test matches the other complications: an empty stored value, or more than
        // 1,740,000 ms (29 minutes) since the last update, triggers a refresh.
        if (complications.storedValue.length() == 0 || Calendar.getInstance().getTimeInMillis() - LastUpdate.time > 29 * 60 * 1000L) {
            // This service passes the daily update type to the worker, unlike the current and
            // hourly types used by the UV and visibility services.
            new UpdateWorker(getBaseContext(), DailyUpdate.INSTANCE).run();
        }
        // check for update >>>

        ComplicationData data;
        // All three builders read the same stored fields; any type not listed here returns without
        // a callback.
        switch (request.getComplicationType()) {
            case LONG_TEXT:
                data = buildWindSpeedLongTextData();
                break;
            case SHORT_TEXT:
                data = buildWindSpeedShortTextData();
                break;
            case RANGED_VALUE:
                data = buildWindSpeedRangedData();
                break;
            default:
                // Not a type we support.
                return;
        }
        // A RemoteException from the listener is ignored, so the request ends silently if the data
        // cannot be delivered.
        try { callback.onComplicationData(data); } catch (RemoteException e) { }
    }

    @Override
    public final ComplicationData getPreviewData(ComplicationType type) {
        // Previews mirror the live request switch and return null for any type this service does
        // not build.
        switch (type) {
            case LONG_TEXT:
                return buildWindSpeedLongTextData();
            case SHORT_TEXT:
                return buildWindSpeedShortTextData();
            case RANGED_VALUE:
                return buildWindSpeedRangedData();
            default:
                return null;
        }
    }


    /**
     * The title is the short wind description, or "---" when it is empty. The main text is the
     * speed plus the unit, e.g. "15" followed by the unit label, or "--" plus the unit when no
     * speed is stored.
     */
    public final ShortTextComplicationData buildWindSpeedShortTextData() {
        final Settings.Complications.Data d = null;

        String valueTxt = d.windSpeed.length() > 0 ? d.windSpeed : "--";

        PlainComplicationText titleText = new PlainComplicationText.Builder(d.windSpeedShort.length() > 0 ? d.windSpeedShort : "---").build();
        PlainComplicationText valueText = new PlainComplicationText.Builder(valueTxt + " " + new WeatherHelper(getBaseContext()).getWindSpeedText()).build();
        PlainComplicationText emptyText = new PlainComplicationText.Builder("").build();
        // d.windDirectionIcon is used as a drawable resource id for both the normal and ambient
        // image, so the arrow shown depends on the stored direction.
        MonochromaticImage image = new MonochromaticImage.Builder(Icon.createWithResource(getBaseContext(), d.windDirectionIcon)).setAmbientImage(Icon.createWithResource(getBaseContext(), d.windDirectionIcon)).build();
        PendingIntent tapAction = PendingIntent.getActivity(
                this, 0, new Intent(getBaseContext(), ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);

        return new ShortTextComplicationData.Builder(valueText, emptyText)
                .setTitle(titleText)
                .setMonochromaticImage(image)
                .setTapAction(tapAction).build();
    }

    /**
     * The ranged form combines a numeric gauge with the same value-and-unit text as the text
     * forms, so a watch face can show a bar and a label together.
     */
    public final RangedValueComplicationData buildWindSpeedRangedData() {
        final Settings.Complications.Data d = null;

        String valueTxt = d.windSpeed.length() > 0 ? d.windSpeed : "--";

        PlainComplicationText valueText = new PlainComplicationText.Builder(valueTxt + " " + new WeatherHelper(getBaseContext()).getWindSpeedText()).build();
        PlainComplicationText emptyText = new PlainComplicationText.Builder("").build();
        MonochromaticImage image = new MonochromaticImage.Builder(Icon.createWithResource(getBaseContext(), d.windDirectionIcon)).setAmbientImage(Icon.createWithResource(getBaseContext(), d.windDirectionIcon)).build();
        PendingIntent tapAction = PendingIntent.getActivity(
                this, 0, new Intent(getBaseContext(), ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);

        // The numeric windSpeedValue fills a range from 0 to 12, separate from the formatted
        // windSpeed string used for the text; for example, a value of 6 sits at the midpoint of
        // the range.
        return new RangedValueComplicationData.Builder(d.windSpeedValue, 0.0F, 12.0F, emptyText)
                .setMonochromaticImage(image)
                .setText(valueText)
                .setTapAction(tapAction).build();
    }



    /**
     * The long form has no title and shows only the speed with its unit and the direction icon.
     */
    public final LongTextComplicationData buildWindSpeedLongTextData() {
        final Settings.Complications.Data d = null;

        String valueTxt = d.windSpeed.length() > 0 ? d.windSpeed : "--";

        PlainComplicationText valueText = new PlainComplicationText.Builder(valueTxt + " " + new WeatherHelper(getBaseContext()).getWindSpeedText()).build();
        PlainComplicationText emptyText = new PlainComplicationText.Builder("").build();
        MonochromaticImage image = new MonochromaticImage.Builder(Icon.createWithResource(getBaseContext(), d.windDirectionIcon)).setAmbientImage(Icon.createWithResource(getBaseContext(), d.windDirectionIcon)).build();
        PendingIntent tapAction = PendingIntent.getActivity(
                this, 0, new Intent(getBaseContext(), ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);

        return new LongTextComplicationData.Builder(valueText, emptyText)
                .setMonochromaticImage(image)
                .setTapAction(tapAction).build();
    }
    @Override
    public final void onComplicationActivated(int complicationInstanceId, ComplicationType type) {
        // Activation and deactivation are logged under "comp_windspeed", keeping them separate
        // from the other complications' events.
        Analytics.logActivated("comp_windspeed");
    }

    @Override
    public final void onComplicationDeactivated(int complicationInstanceId) {
        Analytics.logDeactivated("comp_windspeed");
    }
}
