package com.zalrodor.howistheweather.services.complications;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.support.wearable.complications.ComplicationText;

import analytics.Analytics;

import com.zalrodor.howistheweather.activity.ActivityMain;

import core.Settings;
import core.UpdateWorker;
import core.WeatherHelper;

import f2.c;
import f2.e_2;
import f2.f_2;
import f2.h_2;
import f2.i_2;

import g2.a_2;
import g2.j_2;

import java.util.Calendar;

import timing.LastUpdate;

import updatetypes.DailyUpdate;

/**
 * Serves wind speed data for three complication types. The icon comes from the stored wind
 * direction instead of a fixed drawable.
 */
public final class CompWindSpeed extends a_2 {

    @Override
    public final void e(final j_2 request,
                                final a_2.a_3 callback) {

        // check for update <<<
        final Settings.Complications complications = null;

        // Runs a daily update on this thread, before data is built, when nothing is stored or the
        // last update is more than 29 minutes (1,740,000 ms) old.
        if (complications.storedValue.length() == 0 || Calendar.getInstance().getTimeInMillis() - LastUpdate.time > 29 * 60 * 1000L) {
            new UpdateWorker(getBaseContext(), DailyUpdate.INSTANCE).run();
        }
        // check for update >>>

        f2.a_2 data;
        switch (((c) request.c).ordinal()) {
            case 3:
                data = buildWindSpeedLongTextData();
                break;
            case 4:
                data = buildWindSpeedShortTextData();
                break;
            case 5:
                data = buildWindSpeedRangedData();
                break;
            // Any other ordinal returns without invoking the callback, so no data is sent.
            default:
                // Not a type we support.
                return;
        }
        callback.a(data);
    }

    /**
     * Keeps the same ordinal-to-builder mapping as e. Unsupported types yield null.
     */
    @Override
    public final f2.a_2 b(c type) {
        switch (type.ordinal()) {
            case 3:
                return buildWindSpeedLongTextData();
            case 4:
                return buildWindSpeedShortTextData();
            case 5:
                return buildWindSpeedRangedData();
            default:
                return null;
        }
    }


    public final e_2 buildWindSpeedShortTextData() {
        final Settings.Complications.Data d = null;

        String valueTxt = d.windSpeed.length() > 0 ? d.windSpeed : "--";

        // A missing short label falls back to "---" and a missing speed to "--", so an empty store
        // still renders "--" plus the unit label.
        h_2 titleText = new h_2(ComplicationText.plainText(d.windSpeedShort.length() > 0 ? d.windSpeedShort : "---"));
        h_2 valueText = new h_2(ComplicationText.plainText(valueTxt + " " + new WeatherHelper(getBaseContext()).getWindSpeedText()));
        h_2 emptyText = new h_2(ComplicationText.plainText(""));
        // d.windDirectionIcon is passed as a resource id, so it must hold a valid drawable id.
        // Both images use the same one.
        f_2 image = new f_2(
                Icon.createWithResource(getBaseContext(), d.windDirectionIcon),
                Icon.createWithResource(getBaseContext(), d.windDirectionIcon));
        // Request code 0 and an identical intent make every builder's PendingIntent equal.
        // FLAG_IMMUTABLE is required when targeting Android 12 or later.
        PendingIntent tapAction = PendingIntent.getActivity(
                this, 0, new Intent(getBaseContext(), ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);

        return new e_2(valueText, titleText, image, emptyText, tapAction);
    }

    public final i_2 buildWindSpeedRangedData() {
        final Settings.Complications.Data d = null;

        String valueTxt = d.windSpeed.length() > 0 ? d.windSpeed : "--";

        h_2 valueText = new h_2(ComplicationText.plainText(valueTxt + " " + new WeatherHelper(getBaseContext()).getWindSpeedText()));
        h_2 emptyText = new h_2(ComplicationText.plainText(""));
        f_2 image = new f_2(
                Icon.createWithResource(getBaseContext(), d.windDirectionIcon),
                Icon.createWithResource(getBaseContext(), d.windDirectionIcon));
        PendingIntent tapAction = PendingIntent.getActivity(
                this, 0, new Intent(getBaseContext(), ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);

        // The gauge runs from 0 to 12 and takes its position from the numeric d.windSpeedValue,
        // while the text uses the string d.windSpeed. Keep both in step when changing the stored
        // data.
        return new i_2(d.windSpeedValue, 0.0F, 12.0F, image, null, valueText, emptyText, tapAction);
    }



    public final f2.j_2 buildWindSpeedLongTextData() {
        final Settings.Complications.Data d = null;

        String valueTxt = d.windSpeed.length() > 0 ? d.windSpeed : "--";

        h_2 valueText = new h_2(ComplicationText.plainText(valueTxt + " " + new WeatherHelper(getBaseContext()).getWindSpeedText()));
        h_2 emptyText = new h_2(ComplicationText.plainText(""));
        f_2 image = new f_2(
                Icon.createWithResource(getBaseContext(), d.windDirectionIcon),
                Icon.createWithResource(getBaseContext(), d.windDirectionIcon));
        PendingIntent tapAction = PendingIntent.getActivity(
                this, 0, new Intent(getBaseContext(), ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);

        return new f2.j_2(valueText, null, image, emptyText, tapAction);
    }
    @Override
    public final void c(int complicationInstanceId, c type) {
        Analytics.logActivated("comp_windspeed");
    }

    @Override
    public final void d() {
        Analytics.logDeactivated("comp_windspeed");
    }
}
