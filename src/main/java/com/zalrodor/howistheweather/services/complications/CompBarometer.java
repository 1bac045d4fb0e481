/*
 * Supplies a watch-face complication that shows the stored air pressure with its unit as short or
 * long text. On a live request it starts a weather update through UpdateWorker with
 * BarometerCallback when Settings.Current has no date or LastUpdate.weatherTime is too old. It
 * then replies from Settings.Current.Details.pressure. Previews use the same builders without that
 * check. Both forms show the barometer drawable and open ActivityMain on tap. Adding or removing
 * the complication is logged under "comp_barometer".
 */
package com.zalrodor.howistheweather.services.complications;

import u3.Analytics;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.RemoteException;

import callbacks.BarometerCallback;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;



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

import c4.Settings;
import c4.UpdateWorker;
import c4.WeatherHelper;

public final class CompBarometer extends ComplicationDataSourceService {
    /**
     * Only long and short text are offered. Any other type, ranged value included, gets null.
     */
    @Override
    public final ComplicationData getPreviewData(ComplicationType complicationType) {
        ComplicationType ordinal = complicationType;
        if (ordinal != ComplicationType.LONG_TEXT) {
            if (ordinal != ComplicationType.SHORT_TEXT) {
                return null;
            }
            return this.buildShortText();
        }
        return this.buildLongText();
    }

    @Override
    public final void onComplicationActivated(int id, ComplicationType complicationType) {
        Analytics.logAdded("comp_barometer");
    }

    @Override
    public final void onComplicationDeactivated(int complicationInstanceId) {
        Analytics.logRemoved("comp_barometer");
    }

    @Override
    public final void onComplicationRequest(ComplicationRequest complicationRequest, ComplicationRequestListener listener) {
        // An empty Settings.Current date forces an update however recent LastUpdate.weatherTime
        // is.
        int missing = ((Settings.Current) null).date.length() == 0 ? 1 : 0;
        // Data older than 29 minutes is refreshed
        boolean stale = Calendar.getInstance().getTimeInMillis() - LastUpdate.weatherTime > 1740000L;
        // Example: a weather time 20 minutes old gives 1,200,000 ms, which is not above 1,740,000,
        // so no update starts unless the date is empty.
        if (missing != 0 || stale) {
            Context context = this.getBaseContext();
            new UpdateWorker(context, BarometerCallback.INSTANCE).updateWeather();
        }
        // Only long and short text get a reply. For any other type the listener is never called.
        ComplicationType ordinal = complicationRequest.getComplicationType();
        if (ordinal != ComplicationType.LONG_TEXT) {
            if (ordinal != ComplicationType.SHORT_TEXT) {
                return;
            }
            // A RemoteException from the listener is swallowed, so this reply is dropped silently.
            try { listener.onComplicationData(this.buildShortText()); } catch (RemoteException e) { }
            return;
        }
        try { listener.onComplicationData(this.buildLongText()); } catch (RemoteException e) { }
    }

    /**
     * Falls back to "--" when no pressure string is stored, then appends a space and the unit from
     * WeatherHelper. So "1013" becomes "1013 <unit>" and an empty value becomes "-- <unit>". The
     * title comes from text_barometer_pressure.
     */
    public final ShortTextComplicationData buildShortText() {
        String pressure = ((Settings.Current.Details) null).pressure.length() > 0 ? ((Settings.Current.Details) null).pressure : "--";
        Context context = this.getBaseContext();
        String title = context.getResources().getString(R.string.text_barometer_pressure);
        PlainComplicationText titleData = new PlainComplicationText.Builder(title).build();
        Context unitContext = this.getBaseContext();
        String text = pressure + " " + new WeatherHelper(unitContext).pressureUnit();
        PlainComplicationText textData = new PlainComplicationText.Builder(text).build();
        PlainComplicationText emptyData = new PlainComplicationText.Builder("").build();
        // The same drawable is loaded twice, once as the image and once as its ambient variant, so
        // both display modes show the barometer.
        Icon icon = Icon.createWithResource(this.getBaseContext(), R.drawable.barometer);
        Icon secondIcon = Icon.createWithResource(this.getBaseContext(), R.drawable.barometer);
        MonochromaticImage iconData = new MonochromaticImage.Builder(icon).setAmbientImage(secondIcon).build();
        // The empty second argument is the content description. 67108864 is
        // PendingIntent.FLAG_IMMUTABLE, with request code 0 as in the long form.
        return new ShortTextComplicationData.Builder(textData, emptyData)
                .setTitle(titleData)
                .setMonochromaticImage(iconData)
                .setTapAction(PendingIntent.getActivity(this, 0, new Intent(this.getBaseContext(), ActivityMain.class), 67108864)).build();
    }

    /**
     * Same pressure text, "--" fallback, unit and icons as the short form, but with no title.
     */
    public final LongTextComplicationData buildLongText() {
        String pressure = ((Settings.Current.Details) null).pressure.length() > 0 ? ((Settings.Current.Details) null).pressure : "--";
        Context context = this.getBaseContext();
        String text = pressure + " " + new WeatherHelper(context).pressureUnit();
        PlainComplicationText textData = new PlainComplicationText.Builder(text).build();
        PlainComplicationText emptyData = new PlainComplicationText.Builder("").build();
        Icon icon = Icon.createWithResource(this.getBaseContext(), R.drawable.barometer);
        Icon secondIcon = Icon.createWithResource(this.getBaseContext(), R.drawable.barometer);
        MonochromaticImage iconData = new MonochromaticImage.Builder(icon).setAmbientImage(secondIcon).build();
        return new LongTextComplicationData.Builder(textData, emptyData)
                .setMonochromaticImage(iconData)
                .setTapAction(PendingIntent.getActivity(this, 0, new Intent(this.getBaseContext(), ActivityMain.class), 67108864)).build();
    }
}
