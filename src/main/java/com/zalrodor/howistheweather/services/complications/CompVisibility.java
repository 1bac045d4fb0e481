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
import core.WeatherHelper;

import f2.c;
import f2.e_2;
import f2.f_2;
import f2.h_2;

import g2.a_2;
import g2.j_2;

import java.util.Calendar;

import timing.LastUpdate;

import updatetypes.HourlyUpdate;

/**
 * Serves visibility data only for ordinals 3 and 4. Ordinal 5, which CompUV and CompWindSpeed
 * handle, gets nothing here.
 */
public final class CompVisibility extends a_2 {

    @Override
    public final void e(final j_2 request,
                                final a_2.a_3 callback) {

        // check for update <<<
        final Settings.Complications complications = null;

        // Runs an hourly update on this thread, before data is built, when nothing is stored or
        // the last update is more than 29 minutes (1,740,000 ms) old.
        if (complications.storedValue.length() == 0 || Calendar.getInstance().getTimeInMillis() - LastUpdate.time > 29 * 60 * 1000L) {
            new UpdateWorker(getBaseContext(), HourlyUpdate.INSTANCE).run();
        }
        // check for update >>>

        f2.a_2 data;
        switch (((c) request.c).ordinal()) {
            case 3:
                data = buildVisibilityLongTextData();
                break;
            case 4:
                data = buildVisibilityShortTextData();
                break;
            // Unsupported types return without invoking the callback, so no data is sent.
            default:
                // Not a type we support.
                return;
        }
        callback.a(data);

    }

    @Override
    public final f2.a_2 b(c type) {
        switch (type.ordinal()) {
            case 3:
                return buildVisibilityLongTextData();
            case 4:
                return buildVisibilityShortTextData();
            // Returns null for types without a builder, matching the mapping in e.
            default:
                return null;
        }
    }


    public final e_2 buildVisibilityShortTextData() {
        final Settings.Complications.Data d = null;

        // An empty visibility falls back to "--", so the text reads "--" followed by a space and
        // the unit label.
        String valueTxt = d.visibility.length() > 0 ? d.visibility : "--";

        h_2 titleText = new h_2(ComplicationText.plainText(getBaseContext().getResources().getString(R.string.text_visibility)));
        // The unit label from WeatherHelper follows a single space: "10" becomes "10" plus " "
        // plus that label.
        h_2 valueText = new h_2(ComplicationText.plainText(valueTxt + " " + new WeatherHelper(getBaseContext()).getVisibilityText()));
        h_2 emptyText = new h_2(ComplicationText.plainText(""));
        f_2 image = new f_2(
                Icon.createWithResource(getBaseContext(), R.drawable.visibility),
                Icon.createWithResource(getBaseContext(), R.drawable.visibility));
        // Request code 0 and the same intent as the other builders make this PendingIntent equal
        // to theirs. FLAG_IMMUTABLE is required when targeting Android 12 or later.
        PendingIntent tapAction = PendingIntent.getActivity(
                this, 0, new Intent(getBaseContext(), ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);

        return new e_2(valueText, titleText, image, emptyText, tapAction);
    }


    public final f2.j_2 buildVisibilityLongTextData() {
        final Settings.Complications.Data d = null;

        String valueTxt = d.visibility.length() > 0 ? d.visibility : "--";

        h_2 valueText = new h_2(ComplicationText.plainText(valueTxt + " " + new WeatherHelper(getBaseContext()).getVisibilityText()));
        h_2 emptyText = new h_2(ComplicationText.plainText(""));
        f_2 image = new f_2(
                Icon.createWithResource(getBaseContext(), R.drawable.visibility),
                Icon.createWithResource(getBaseContext(), R.drawable.visibility));
        PendingIntent tapAction = PendingIntent.getActivity(
                this, 0, new Intent(getBaseContext(), ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);

        return new f2.j_2(valueText, null, image, emptyText, tapAction);
    }

    @Override
    public final void c(int complicationInstanceId, c type) {
        Analytics.logActivated("comp_visibility");
    }

    @Override
    public final void d() {
        Analytics.logDeactivated("comp_visibility");
    }
}
