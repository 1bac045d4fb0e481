package com.zalrodor.howistheweather.services.complications;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.support.wearable.complications.ComplicationText;

import analytics.Analytics;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;

import core.Settings;
import core.UpdateWorker;

import f2.c;
import f2.e_2;
import f2.f_2;
import f2.h_2;
import f2.i_2;

import g2.a_2;
import g2.j_2;

import java.util.Calendar;

import timing.LastUpdate;

import updatetypes.CurrentUpdate;

/**
 * Serves UV index data for three complication types, chosen by type ordinal. Methods e and b must
 * map the same ordinals to the same builders.
 */
public final class CompUV extends a_2 {

    @Override
    public final void e(final j_2 request,
            final a_2.a_3 callback) {

        // check for update <<<
        final Settings.Complications complications = null;

        // Refreshes current conditions when nothing is stored or the last update is more than 29
        // minutes old (29 * 60 * 1000 = 1,740,000 ms). run() is called directly on this thread,
        // before any data is built.
        if (complications.storedValue.length() == 0 || Calendar.getInstance().getTimeInMillis() - LastUpdate.time > 29 * 60 * 1000L) {
            new UpdateWorker(getBaseContext(), CurrentUpdate.INSTANCE).run();
        }
        // check for update >>>

        f2.a_2 data;
        switch (((c) request.c).ordinal()) {
            case 3:
                data = buildUvLongTextData();
                break;
            case 4:
                data = buildUvShortTextData();
                break;
            case 5:
                data = buildUvRangedData();
                break;
            // Any other ordinal returns without invoking the callback, so no data is sent.
            default:
                // Not a type we support.
                return;
        }
        callback.a(data);
    }

    /**
     * Uses the same ordinal mapping as e but never refreshes. Unsupported types yield null.
     */
    @Override
    public final f2.a_2 b(c type) {
        switch (type.ordinal()) {
            case 3:
                return buildUvLongTextData();
            case 4:
                return buildUvShortTextData();
            case 5:
                return buildUvRangedData();
            default:
                return null;
        }
    }


    public final e_2 buildUvShortTextData() {
        final Settings.Complications.Data d = null;

        // Empty values fall back to dash placeholders, three for the short label and two for the
        // number, so the slot never shows blank text.
        String valueTxt             = d.uvShort.length() > 0 ? d.uvShort : "---";
        String valueTxtCurrent      = d.uvValue.length() > 0 ? d.uvValue : "--";

        h_2 titleText = new h_2(ComplicationText.plainText(valueTxt));
        // Shows the reading over a fixed maximum: "6" becomes "6/11", and a missing value becomes
        // "--/11".
        h_2 valueText = new h_2(ComplicationText.plainText(valueTxtCurrent.concat("/11")));
        h_2 emptyText = new h_2(ComplicationText.plainText(""));
        f_2 image = new f_2(
                Icon.createWithResource(getBaseContext(), R.drawable.ultraviolet),
                Icon.createWithResource(getBaseContext(), R.drawable.ultraviolet));
        // Every builder passes request code 0 and an identical intent, so these PendingIntents are
        // equal and the system reuses one. FLAG_IMMUTABLE is required when targeting Android 12 or
        // later.
        PendingIntent tapAction = PendingIntent.getActivity(
                this, 0, new Intent(getBaseContext(), ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);

        return new e_2(valueText, titleText, image, emptyText, tapAction);
    }

    public final i_2 buildUvRangedData() {
        h_2 emptyText = new h_2(ComplicationText.plainText(""));
        f_2 image = new f_2(
                Icon.createWithResource(getBaseContext(), R.drawable.ultraviolet),
                Icon.createWithResource(getBaseContext(), R.drawable.ultraviolet));
        PendingIntent tapAction = PendingIntent.getActivity(
                this, 0, new Intent(getBaseContext(), ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);

        // The 0 to 11 range matches the "/11" suffix of the text forms.
        return new i_2(0.0F, 0.0F, 11.0F, image, null, null, emptyText, tapAction);
    }



    public final f2.j_2 buildUvLongTextData() {
        final Settings.Complications.Data d = null;

        String valueTxt = d.uvValue.length() > 0 ? d.uvValue : "--";

        h_2 valueText = new h_2(ComplicationText.plainText(valueTxt.concat("/11")));
        h_2 emptyText = new h_2(ComplicationText.plainText(""));
        f_2 image = new f_2(
                Icon.createWithResource(getBaseContext(), R.drawable.ultraviolet),
                Icon.createWithResource(getBaseContext(), R.drawable.ultraviolet));
        PendingIntent tapAction = PendingIntent.getActivity(
                this, 0, new Intent(getBaseContext(), ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);

        return new f2.j_2(valueText, null, image, emptyText, tapAction);
    }


    @Override
    public final void c(int complicationInstanceId, c type) {
        Analytics.logActivated("comp_uv");
    }

    @Override
    public final void d() {
        Analytics.logDeactivated("comp_uv");
    }
}
