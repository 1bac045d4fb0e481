/*
 * Each request first checks whether the shared weather data needs refreshing and, if so, runs an
 * update worker with the current-conditions update type before any complication data is built. The
 * requested complication type then picks one of three builders: long text, short text or ranged
 * value. Each builder reads the UV fields from the stored complication data and wraps them with
 * the UV icon and a tap action that opens the main activity. Preview requests reuse the same
 * builders, and activation and deactivation only record an analytics event.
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

import updatetypes.CurrentUpdate;

public final class CompUV extends ComplicationDataSourceService {

    @Override
    public final void onComplicationRequest(final ComplicationRequest request,
            final ComplicationRequestListener callback) {

        // check for update <<<
        final Settings.Complications complications = null;

        // The data is refreshed when nothing is stored yet or the last update is older than 29
        // minutes (29 * 60 * 1000 = 1,740,000 ms); for example, an update made 30 minutes ago
        // gives 1,800,000 ms and triggers a refresh, while one made 20 minutes ago does not.
        if (complications.storedValue.length() == 0 || Calendar.getInstance().getTimeInMillis() - LastUpdate.time > 29 * 60 * 1000L) {
            // run() is called directly on this thread rather than scheduled, so the builders below
            // only start after the update worker has returned.
            new UpdateWorker(getBaseContext(), CurrentUpdate.INSTANCE).run();
        }
        // check for update >>>

        ComplicationData data;
        // Only these three types get data; for any other type the method returns without calling
        // the callback, so the listener receives nothing for that request.
        switch (request.getComplicationType()) {
            case LONG_TEXT:
                data = buildUvLongTextData();
                break;
            case SHORT_TEXT:
                data = buildUvShortTextData();
                break;
            case RANGED_VALUE:
                data = buildUvRangedData();
                break;
            default:
                // Not a type we support.
                return;
        }
        // A RemoteException while delivering the data is caught and dropped, so a failed delivery
        // is not retried or reported.
        try { callback.onComplicationData(data); } catch (RemoteException e) { }
    }

    @Override
    public final ComplicationData getPreviewData(ComplicationType type) {
        // Previews use the same builders as live requests, so they show whatever UV data is
        // currently stored; unsupported types get null.
        switch (type) {
            case LONG_TEXT:
                return buildUvLongTextData();
            case SHORT_TEXT:
                return buildUvShortTextData();
            case RANGED_VALUE:
                return buildUvRangedData();
            default:
                return null;
        }
    }


    /**
     * The title shows the short UV description, and the main text shows the reading over a fixed
     * maximum of 11, e.g. a stored value of 7 gives "7/11". With nothing stored, the placeholders
     * are "---" for the title and "--/11" for the main text.
     */
    public final ShortTextComplicationData buildUvShortTextData() {
        final Settings.Complications.Data d = null;

        String valueTxt             = d.uvShort.length() > 0 ? d.uvShort : "---";
        String valueTxtCurrent      = d.uvValue.length() > 0 ? d.uvValue : "--";

        PlainComplicationText titleText = new PlainComplicationText.Builder(valueTxt).build();
        PlainComplicationText valueText = new PlainComplicationText.Builder(valueTxtCurrent.concat("/11")).build();
        // The empty text serves as the content description passed to every builder in this class.
        PlainComplicationText emptyText = new PlainComplicationText.Builder("").build();
        MonochromaticImage image = new MonochromaticImage.Builder(Icon.createWithResource(getBaseContext(), R.drawable.ultraviolet)).setAmbientImage(Icon.createWithResource(getBaseContext(), R.drawable.ultraviolet)).build();
        // Request code 0 and FLAG_IMMUTABLE give a tap action that opens the main activity and
        // cannot be changed by the receiver.
        PendingIntent tapAction = PendingIntent.getActivity(
                this, 0, new Intent(getBaseContext(), ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);

        return new ShortTextComplicationData.Builder(valueText, emptyText)
                .setTitle(titleText)
                .setMonochromaticImage(image)
                .setTapAction(tapAction).build();
    }

    public final RangedValueComplicationData buildUvRangedData() {
        PlainComplicationText emptyText = new PlainComplicationText.Builder("").build();
        MonochromaticImage image = new MonochromaticImage.Builder(Icon.createWithResource(getBaseContext(), R.drawable.ultraviolet)).setAmbientImage(Icon.createWithResource(getBaseContext(), R.drawable.ultraviolet)).build();
        PendingIntent tapAction = PendingIntent.getActivity(
                this, 0, new Intent(getBaseContext(), ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);

        // The range spans 0 to 11, the same scale as the "/11" suffix in the text builders, and
        // only the icon and tap action are added on top, with no text.
        return new RangedValueComplicationData.Builder(0.0F, 0.0F, 11.0F, emptyText)
                .setMonochromaticImage(image)
                .setTapAction(tapAction).build();
    }



    /**
     * Unlike the short form, the long form has no title and shows only the reading over 11,
     * falling back to "--/11" when no value is stored.
     */
    public final LongTextComplicationData buildUvLongTextData() {
        final Settings.Complications.Data d = null;

        String valueTxt = d.uvValue.length() > 0 ? d.uvValue : "--";

        PlainComplicationText valueText = new PlainComplicationText.Builder(valueTxt.concat("/11")).build();
        PlainComplicationText emptyText = new PlainComplicationText.Builder("").build();
        MonochromaticImage image = new MonochromaticImage.Builder(Icon.createWithResource(getBaseContext(), R.drawable.ultraviolet)).setAmbientImage(Icon.createWithResource(getBaseContext(), R.drawable.ultraviolet)).build();
        PendingIntent tapAction = PendingIntent.getActivity(
                this, 0, new Intent(getBaseContext(), ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);

        return new LongTextComplicationData.Builder(valueText, emptyText)
                .setMonochromaticImage(image)
                .setTapAction(tapAction).build();
    }


    @Override
    public final void onComplicationActivated(int complicationInstanceId, ComplicationType type) {
        // Each complication logs under its own key, so activation events can be told apart between
        // complications.
        Analytics.logActivated("comp_uv");
    }

    @Override
    public final void onComplicationDeactivated(int complicationInstanceId) {
        Analytics.logDeactivated("comp_uv");
    }
}
