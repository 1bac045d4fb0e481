/*
 * Supplies a watch-face complication that shows the Settings.AirQuality index as short text, long
 * text or a ranged value. On a live request it first starts an update through UpdateWorker and
 * updateAirQuality when no date is stored or the last update is too old. It then replies with data
 * built from Settings.AirQuality. Previews go through the same builders without that check. Every
 * form opens ActivityMain on tap, and adding or removing the complication is logged under
 * "comp_aqi".
 */
package com.zalrodor.howistheweather.services.complications;

import u3.Analytics;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import callbacks.AirQualityCallback;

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

public final class CompAQI extends ComplicationDataSourceService {
    /**
     * Types other than long text, short text and ranged value get null, so no preview is offered
     * for them.
     */
    @Override
    public final ComplicationData getPreviewData(ComplicationType complicationType) {
        ComplicationType ordinal = complicationType;
        if (ordinal != ComplicationType.LONG_TEXT) {
            if (ordinal != ComplicationType.SHORT_TEXT) {
                if (ordinal != ComplicationType.RANGED_VALUE) {
                    return null;
                }
                return this.buildRangedValue();
            }
            return this.buildShortText();
        }
        return this.buildLongText();
    }

    @Override
    public final void onComplicationActivated(int id, ComplicationType complicationType) {
        Analytics.logAdded("comp_aqi");
    }

    @Override
    public final void onComplicationDeactivated(int complicationInstanceId) {
        Analytics.logRemoved("comp_aqi");
    }

    @Override
    public final void onComplicationRequest(ComplicationRequest complicationRequest, ComplicationRequestListener listener) {
        // An empty stored date forces an update even if LastUpdate.airQualityTime is recent.
        int missing = Settings.AirQuality.date.length() == 0 ? 1 : 0;
        // Data older than 29 minutes is refreshed
        boolean stale = Calendar.getInstance().getTimeInMillis() - LastUpdate.airQualityTime > 1740000L;
        // Example: a last update 30 minutes ago gives 1,800,000 ms, which is above 1,740,000, so
        // an update starts. At exactly 29 minutes it does not, because the test is strictly
        // greater.
        if (missing != 0 || stale) {
            Context context = this.getBaseContext();
            new UpdateWorker(context, AirQualityCallback.INSTANCE).updateAirQuality();
        }
        // The reply matches the requested type. Any other type returns without calling the
        // listener, so that request gets no data.
        ComplicationType ordinal = complicationRequest.getComplicationType();
        if (ordinal != ComplicationType.LONG_TEXT) {
            if (ordinal != ComplicationType.SHORT_TEXT) {
                if (ordinal != ComplicationType.RANGED_VALUE) {
                    return;
                }
                // A RemoteException from the listener is swallowed, so a lost connection drops
                // this reply without any error.
                try { listener.onComplicationData(this.buildRangedValue()); } catch (RemoteException e) { }
                return;
            }
            try { listener.onComplicationData(this.buildShortText()); } catch (RemoteException e) { }
            return;
        }
        try { listener.onComplicationData(this.buildLongText()); } catch (RemoteException e) { }
    }

    /**
     * The title is the stored description, or "---" when it is empty. The text joins "AQI", the
     * text_dot string and the index, so index 42 gives "AQI <dot> 42". The empty second builder
     * argument is the content description.
     */
    public final ShortTextComplicationData buildShortText() {
        String title = Settings.AirQuality.description.length() > 0 ? Settings.AirQuality.description : "---";
        PlainComplicationText titleData = new PlainComplicationText.Builder(title).build();
        Context context = this.getBaseContext();
        String dot = context.getResources().getString(R.string.text_dot);
        String text = "AQI " + dot + " " + Settings.AirQuality.index;
        PlainComplicationText textData = new PlainComplicationText.Builder(text).build();
        PlainComplicationText emptyData = new PlainComplicationText.Builder("").build();
        // 67108864 is PendingIntent.FLAG_IMMUTABLE. All three builders use request code 0 with the
        // same ActivityMain intent, so they resolve to the same PendingIntent.
        return new ShortTextComplicationData.Builder(textData, emptyData)
                .setTitle(titleData)
                .setTapAction(PendingIntent.getActivity(this, 0, new Intent(this.getBaseContext(), ActivityMain.class), 67108864)).build();
    }

    /**
     * Shows the index on a fixed 0 to 300 scale titled "AQI", with the index also set as text. For
     * example, index 150 fills half the range.
     */
    public final RangedValueComplicationData buildRangedValue() {
        PlainComplicationText titleData = new PlainComplicationText.Builder("AQI").build();
        String text = String.valueOf(Settings.AirQuality.index);
        PlainComplicationText textData = new PlainComplicationText.Builder(text).build();
        PlainComplicationText emptyData = new PlainComplicationText.Builder("").build();
        PendingIntent tapIntent = PendingIntent.getActivity(this, 0, new Intent(this.getBaseContext(), ActivityMain.class), 67108864);
        float value = Settings.AirQuality.index;
        // The bounds stay at 0 and 300 whatever the index is. The value is the index widened to
        // float.
        return new RangedValueComplicationData.Builder(value, 0.0f, 300.0f, emptyData)
                .setTitle(titleData)
                .setText(textData)
                .setTapAction(tapIntent).build();
    }

    /**
     * Same title and text as the ranged form but with no range: "AQI" over the bare index, with an
     * empty content description.
     */
    public final LongTextComplicationData buildLongText() {
        PlainComplicationText titleData = new PlainComplicationText.Builder("AQI").build();
        String text = String.valueOf(Settings.AirQuality.index);
        PlainComplicationText textData = new PlainComplicationText.Builder(text).build();
        PlainComplicationText emptyData = new PlainComplicationText.Builder("").build();
        return new LongTextComplicationData.Builder(textData, emptyData)
                .setTitle(titleData)
                .setTapAction(PendingIntent.getActivity(this, 0, new Intent(this.getBaseContext(), ActivityMain.class), 67108864)).build();
    }
}
