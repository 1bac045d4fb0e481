/*
 * Before returning data, the service refreshes the stored weather through the update worker with
 * the hourly update type when the data is missing or stale. It then builds either long-text or
 * short-text data from the stored visibility value. Each builder combines the value with a unit
 * label from the weather helper, the visibility icon and a tap action that opens the main
 * activity. Preview data comes from the same builders, and the activation hooks only log analytics
 * events.
 */
package com.zalrodor.howistheweather.services.complications;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.RemoteException;

import u3.Analytics;

import com.zalrodor.howistheweather.R;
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

import updatetypes.HourlyUpdate;

public final class CompVisibility extends ComplicationDataSourceService {

    @Override
    public final void onComplicationRequest(final ComplicationRequest request,
                                final ComplicationRequestListener callback) {

        // check for update <<<
        final Settings.Complications complications = null;

        // The same 29-minute threshold applies here (1,740,000 ms): a refresh runs when no value
        // is stored or more time than that has passed since LastUpdate.time.
        if (complications.storedValue.length() == 0 || Calendar.getInstance().getTimeInMillis() - LastUpdate.time > 29 * 60 * 1000L) {
            // The hourly update type is passed to the worker, which runs to completion on this
            // thread before the complication is built.
            new UpdateWorker(getBaseContext(), HourlyUpdate.INSTANCE).run();
        }
        // check for update >>>

        ComplicationData data;
        // Only long and short text are answered here; a request for any other type, including
        // ranged value, returns without sending data.
        switch (request.getComplicationType()) {
            case LONG_TEXT:
                data = buildVisibilityLongTextData();
                break;
            case SHORT_TEXT:
                data = buildVisibilityShortTextData();
                break;
            default:
                // Not a type we support.
                return;
        }
        // A delivery failure over the binder is swallowed, leaving the complication without new
        // data for this request.
        try { callback.onComplicationData(data); } catch (RemoteException e) { }

    }

    @Override
    public final ComplicationData getPreviewData(ComplicationType type) {
        // Any type other than long or short text has no preview and returns null.
        switch (type) {
            case LONG_TEXT:
                return buildVisibilityLongTextData();
            case SHORT_TEXT:
                return buildVisibilityShortTextData();
            default:
                return null;
        }
    }


    /**
     * The title is the localized "visibility" string resource, and the main text is the stored
     * value followed by a space and the unit label, e.g. "10" plus the unit; with nothing stored
     * it shows "--" plus the unit.
     */
    public final ShortTextComplicationData buildVisibilityShortTextData() {
        final Settings.Complications.Data d = null;

        String valueTxt = d.visibility.length() > 0 ? d.visibility : "--";

        PlainComplicationText titleText = new PlainComplicationText.Builder(getBaseContext().getResources().getString(R.string.text_visibility)).build();
        // A new WeatherHelper is created on each build to get the unit label, so a unit setting
        // that changes between requests is picked up on the next one.
        PlainComplicationText valueText = new PlainComplicationText.Builder(valueTxt + " " + new WeatherHelper(getBaseContext()).getVisibilityText()).build();
        PlainComplicationText emptyText = new PlainComplicationText.Builder("").build();
        MonochromaticImage image = new MonochromaticImage.Builder(Icon.createWithResource(getBaseContext(), R.drawable.visibility)).setAmbientImage(Icon.createWithResource(getBaseContext(), R.drawable.visibility)).build();
        // This tap action opens the main activity through an immutable PendingIntent with request
        // code 0, the same as in the other complications.
        PendingIntent tapAction = PendingIntent.getActivity(
                this, 0, new Intent(getBaseContext(), ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);

        return new ShortTextComplicationData.Builder(valueText, emptyText)
                .setTitle(titleText)
                .setMonochromaticImage(image)
                .setTapAction(tapAction).build();
    }


    /**
     * The long form shows the same value-and-unit text as the short form but without a title.
     */
    public final LongTextComplicationData buildVisibilityLongTextData() {
        final Settings.Complications.Data d = null;

        String valueTxt = d.visibility.length() > 0 ? d.visibility : "--";

        PlainComplicationText valueText = new PlainComplicationText.Builder(valueTxt + " " + new WeatherHelper(getBaseContext()).getVisibilityText()).build();
        PlainComplicationText emptyText = new PlainComplicationText.Builder("").build();
        MonochromaticImage image = new MonochromaticImage.Builder(Icon.createWithResource(getBaseContext(), R.drawable.visibility)).setAmbientImage(Icon.createWithResource(getBaseContext(), R.drawable.visibility)).build();
        PendingIntent tapAction = PendingIntent.getActivity(
                this, 0, new Intent(getBaseContext(), ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);

        return new LongTextComplicationData.Builder(valueText, emptyText)
                .setMonochromaticImage(image)
                .setTapAction(tapAction).build();
    }

    @Override
    public final void onComplicationActivated(int complicationInstanceId, ComplicationType type) {
        // Activation and deactivation are recorded under the "comp_visibility" key and have no
        // other effect.
        Analytics.logActivated("comp_visibility");
    }

    @Override
    public final void onComplicationDeactivated(int complicationInstanceId) {
        Analytics.logDeactivated("comp_visibility");
    }
}
