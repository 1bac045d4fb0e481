package com.zalrodor.howistheweather.services.complications;

import analytics.Analytics;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.support.wearable.complications.ComplicationText;

import callbacks.BarometerCallback;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;

import f2.c;
import f2.e_2;
import f2.f_2;
import f2.h_2;

import g2.a_2;
import g2.j_2;

import java.util.Calendar;

import update.LastUpdate;

import weather.Settings;
import weather.UpdateWorker;
import weather.WeatherHelper;

/**
 * Barometric pressure complication offering only long and short text; every other type, including
 * ranged value, gets null.
 */
public final class CompBarometer extends a_2 {
    @Override
    public final f2.a_2 b(c complicationType) {
        int ordinal = complicationType.ordinal();
        if (ordinal != 3) {
            if (ordinal != 4) {
                return null;
            }
            return this.buildShortText();
        }
        return this.buildLongText();
    }

    @Override
    public final void c(int id, c complicationType) {
        Analytics.logAdded("comp_barometer");
    }

    @Override
    public final void d() {
        Analytics.logRemoved("comp_barometer");
    }

    @Override
    public final void e(j_2 complicationRequest, a_2.a_3 listener) {
        int missing = ((Settings.Current) null).date.length() == 0 ? 1 : 0;
        // Data older than 29 minutes is refreshed
        boolean stale = Calendar.getInstance().getTimeInMillis() - LastUpdate.weatherTime > 1740000L;
        if (missing != 0 || stale) {
            Context context = this.getBaseContext();
            new UpdateWorker(context, BarometerCallback.INSTANCE).updateWeather();
        }
        // Types other than long and short text return without calling the listener.
        int ordinal = ((c) complicationRequest.c).ordinal();
        if (ordinal != 3) {
            if (ordinal != 4) {
                return;
            }
            listener.a(this.buildShortText());
            return;
        }
        listener.a(this.buildLongText());
    }

    public final e_2 buildShortText() {
        String pressure = ((Settings.Current.Details) null).pressure.length() > 0 ? ((Settings.Current.Details) null).pressure : "--";
        Context context = this.getBaseContext();
        String title = context.getResources().getString(R.string.text_barometer_pressure);
        h_2 titleData = new h_2(ComplicationText.plainText(title));
        Context unitContext = this.getBaseContext();
        // The text reads "<pressure> <unit>", with "--" standing in for an empty pressure.
        String text = pressure + " " + new WeatherHelper(unitContext).pressureUnit();
        h_2 textData = new h_2(ComplicationText.plainText(text));
        h_2 emptyData = new h_2(ComplicationText.plainText(""));
        Icon icon = Icon.createWithResource(this.getBaseContext(), R.drawable.barometer);
        // Both icon arguments are built from the same barometer drawable.
        Icon secondIcon = Icon.createWithResource(this.getBaseContext(), R.drawable.barometer);
        f_2 iconData = new f_2(icon, secondIcon);
        // 67108864 is PendingIntent.FLAG_IMMUTABLE.
        return new e_2(textData, titleData, iconData, emptyData, PendingIntent.getActivity(this, 0, new Intent(this.getBaseContext(), ActivityMain.class), 67108864));
    }

    public final f2.j_2 buildLongText() {
        String pressure = ((Settings.Current.Details) null).pressure.length() > 0 ? ((Settings.Current.Details) null).pressure : "--";
        Context context = this.getBaseContext();
        String text = pressure + " " + new WeatherHelper(context).pressureUnit();
        h_2 textData = new h_2(ComplicationText.plainText(text));
        h_2 emptyData = new h_2(ComplicationText.plainText(""));
        Icon icon = Icon.createWithResource(this.getBaseContext(), R.drawable.barometer);
        Icon secondIcon = Icon.createWithResource(this.getBaseContext(), R.drawable.barometer);
        f_2 iconData = new f_2(icon, secondIcon);
        // Unlike the short form, long text passes no title, only text and icon.
        return new f2.j_2(textData, null, iconData, emptyData, PendingIntent.getActivity(this, 0, new Intent(this.getBaseContext(), ActivityMain.class), 67108864));
    }
}
