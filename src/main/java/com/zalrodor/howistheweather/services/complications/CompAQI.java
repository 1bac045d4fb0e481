package com.zalrodor.howistheweather.services.complications;

import analytics.Analytics;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.wearable.complications.ComplicationText;

import callbacks.AirQualityCallback;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;

import f2.c;
import f2.e_2;
import f2.h_2;
import f2.i_2;

import g2.a_2;
import g2.j_2;

import java.util.Calendar;

import update.LastUpdate;

import weather.Settings;
import weather.UpdateWorker;

/**
 * Air quality complication offering long text, short text and ranged value, all opening
 * ActivityMain on tap.
 */
public final class CompAQI extends a_2 {
    @Override
    public final f2.a_2 b(c complicationType) {
        // Ordinals 3, 4 and 5 pick long text, short text and ranged value; any other type gets
        // null.
        int ordinal = complicationType.ordinal();
        if (ordinal != 3) {
            if (ordinal != 4) {
                if (ordinal != 5) {
                    return null;
                }
                return this.buildRangedValue();
            }
            return this.buildShortText();
        }
        return this.buildLongText();
    }

    @Override
    public final void c(int id, c complicationType) {
        Analytics.logAdded("comp_aqi");
    }

    @Override
    public final void d() {
        Analytics.logRemoved("comp_aqi");
    }

    @Override
    public final void e(j_2 complicationRequest, a_2.a_3 listener) {
        // An empty date means no air quality data has been stored yet, which forces an update.
        int missing = Settings.AirQuality.date.length() == 0 ? 1 : 0;
        // Data older than 29 minutes is refreshed
        boolean stale = Calendar.getInstance().getTimeInMillis() - LastUpdate.airQualityTime > 1740000L;
        // 1740000 ms is 29 × 60 × 1000; missing or stale data triggers an update before replying.
        if (missing != 0 || stale) {
            Context context = this.getBaseContext();
            new UpdateWorker(context, AirQualityCallback.INSTANCE).updateAirQuality();
        }
        // Any other type returns without calling the listener.
        int ordinal = ((c) complicationRequest.c).ordinal();
        if (ordinal != 3) {
            if (ordinal != 4) {
                if (ordinal != 5) {
                    return;
                }
                listener.a(this.buildRangedValue());
                return;
            }
            listener.a(this.buildShortText());
            return;
        }
        listener.a(this.buildLongText());
    }

    public final e_2 buildShortText() {
        // An empty description shows as "---".
        String title = Settings.AirQuality.description.length() > 0 ? Settings.AirQuality.description : "---";
        h_2 titleData = new h_2(ComplicationText.plainText(title));
        Context context = this.getBaseContext();
        String dot = context.getResources().getString(R.string.text_dot);
        // Index 42 gives "AQI", the dot string, a space and "42".
        String text = "AQI " + dot + " " + Settings.AirQuality.index;
        h_2 textData = new h_2(ComplicationText.plainText(text));
        h_2 emptyData = new h_2(ComplicationText.plainText(""));
        // 67108864 is PendingIntent.FLAG_IMMUTABLE.
        return new e_2(textData, titleData, null, emptyData, PendingIntent.getActivity(this, 0, new Intent(this.getBaseContext(), ActivityMain.class), 67108864));
    }

    public final i_2 buildRangedValue() {
        h_2 titleData = new h_2(ComplicationText.plainText("AQI"));
        String text = String.valueOf(Settings.AirQuality.index);
        h_2 textData = new h_2(ComplicationText.plainText(text));
        h_2 emptyData = new h_2(ComplicationText.plainText(""));
        PendingIntent tapIntent = PendingIntent.getActivity(this, 0, new Intent(this.getBaseContext(), ActivityMain.class), 67108864);
        float value = Settings.AirQuality.index;
        // The range spans 0 to 300, so an index of 150 sits halfway.
        return new i_2(value, 0.0f, 300.0f, null, titleData, textData, emptyData, tapIntent);
    }

    public final f2.j_2 buildLongText() {
        h_2 titleData = new h_2(ComplicationText.plainText("AQI"));
        String text = String.valueOf(Settings.AirQuality.index);
        h_2 textData = new h_2(ComplicationText.plainText(text));
        h_2 emptyData = new h_2(ComplicationText.plainText(""));
        return new f2.j_2(textData, titleData, null, emptyData, PendingIntent.getActivity(this, 0, new Intent(this.getBaseContext(), ActivityMain.class), 67108864));
    }
}
