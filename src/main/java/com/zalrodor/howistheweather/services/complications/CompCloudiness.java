/*
 * Supplies a watch-face complication that shows stored cloud cover as short text, long text or a
 * ranged value. On a live request it starts a weather update through UpdateWorker with
 * CloudinessCallback when Settings.Current has no date or LastUpdate.weatherTime is too old. It
 * then replies from Settings.Current.Details. Previews use the same builders without that check.
 * The text forms show the cloudiness string and the ranged form shows the numeric
 * cloudinessPercent. Every form carries the cloudiness drawable and opens ActivityMain on tap.
 * Adding or removing the complication is logged under "comp_cloudiness".
 */
package com.zalrodor.howistheweather.services.complications;

import u3.Analytics;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.RemoteException;

import callbacks.CloudinessCallback;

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

public final class CompCloudiness extends ComplicationDataSourceService {
    /**
     * Unsupported types get null, so only long text, short text and ranged value can be previewed.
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
        Analytics.logAdded("comp_cloudiness");
    }

    @Override
    public final void onComplicationDeactivated(int complicationInstanceId) {
        Analytics.logRemoved("comp_cloudiness");
    }

    @Override
    public final void onComplicationRequest(ComplicationRequest complicationRequest, ComplicationRequestListener listener) {
        // An empty Settings.Current date forces an update however recent LastUpdate.weatherTime
        // is.
        int missing = ((Settings.Current) null).date.length() == 0 ? 1 : 0;
        // Data older than 29 minutes is refreshed
        boolean stale = Calendar.getInstance().getTimeInMillis() - LastUpdate.weatherTime > 1740000L;
        // Example: a weather time 35 minutes old gives 2,100,000 ms, which is above 1,740,000, so
        // an update starts before the reply is built.
        if (missing != 0 || stale) {
            Context context = this.getBaseContext();
            new UpdateWorker(context, CloudinessCallback.INSTANCE).updateWeather();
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
     * Falls back to "--" when no cloudiness string is stored. The text puts "%" in front, so "40"
     * becomes "%40" and an empty value becomes "%--". The title comes from text_cloudiness.
     */
    public final ShortTextComplicationData buildShortText() {
        String cloudiness = ((Settings.Current.Details) null).cloudiness.length() > 0 ? ((Settings.Current.Details) null).cloudiness : "--";
        Context context = this.getBaseContext();
        String title = context.getResources().getString(R.string.text_cloudiness);
        PlainComplicationText titleData = new PlainComplicationText.Builder(title).build();
        String text = "%".concat(cloudiness);
        PlainComplicationText textData = new PlainComplicationText.Builder(text).build();
        PlainComplicationText emptyData = new PlainComplicationText.Builder("").build();
        // The same drawable is loaded twice, once as the image and once as its ambient variant, so
        // both display modes show it.
        Icon icon = Icon.createWithResource(this.getBaseContext(), R.drawable.cloudiness);
        Icon secondIcon = Icon.createWithResource(this.getBaseContext(), R.drawable.cloudiness);
        // The empty second argument is the content description. 67108864 is
        // PendingIntent.FLAG_IMMUTABLE, with request code 0 as in the other two builders.
        return new ShortTextComplicationData.Builder(textData, emptyData)
                .setTitle(titleData)
                .setMonochromaticImage(new MonochromaticImage.Builder(icon).setAmbientImage(secondIcon).build())
                .setTapAction(PendingIntent.getActivity(this, 0, new Intent(this.getBaseContext(), ActivityMain.class), 67108864)).build();
    }

    /**
     * The ranged form has no title or text, only the icon and the arc on a 0 to 100 scale. For
     * example, 40 fills 40 percent of the range.
     */
    public final RangedValueComplicationData buildRangedValue() {
        PlainComplicationText emptyData = new PlainComplicationText.Builder("").build();
        Icon icon = Icon.createWithResource(this.getBaseContext(), R.drawable.cloudiness);
        Icon secondIcon = Icon.createWithResource(this.getBaseContext(), R.drawable.cloudiness);
        MonochromaticImage iconData = new MonochromaticImage.Builder(icon).setAmbientImage(secondIcon).build();
        PendingIntent tapIntent = PendingIntent.getActivity(this, 0, new Intent(this.getBaseContext(), ActivityMain.class), 67108864);
        // The arc reads the numeric cloudinessPercent, not the cloudiness string that the text
        // forms show.
        float value = ((Settings.Current.Details) null).cloudinessPercent;
        return new RangedValueComplicationData.Builder(value, 0.0f, 100.0f, emptyData)
                .setMonochromaticImage(iconData)
                .setTapAction(tapIntent).build();
    }

    /**
     * Builds the same "%"-prefixed text and "--" fallback as the short form, with the icon but no
     * title.
     */
    public final LongTextComplicationData buildLongText() {
        String text = "%".concat(((Settings.Current.Details) null).cloudiness.length() > 0 ? ((Settings.Current.Details) null).cloudiness : "--");
        PlainComplicationText textData = new PlainComplicationText.Builder(text).build();
        PlainComplicationText emptyData = new PlainComplicationText.Builder("").build();
        Icon icon = Icon.createWithResource(this.getBaseContext(), R.drawable.cloudiness);
        Icon secondIcon = Icon.createWithResource(this.getBaseContext(), R.drawable.cloudiness);
        return new LongTextComplicationData.Builder(textData, emptyData)
                .setMonochromaticImage(new MonochromaticImage.Builder(icon).setAmbientImage(secondIcon).build())
                .setTapAction(PendingIntent.getActivity(this, 0, new Intent(this.getBaseContext(), ActivityMain.class), 67108864)).build();
    }
}
