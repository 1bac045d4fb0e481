package com.zalrodor.howistheweather.services.complications;

import analytics.Analytics;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.support.wearable.complications.ComplicationText;

import callbacks.CloudinessCallback;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;

import f2.c;
import f2.e_2;
import f2.f_2;
import f2.h_2;
import f2.i_2;

import g2.a_2;
import g2.j_2;

import java.util.Calendar;

import update.LastUpdate;

import weather.Settings;
import weather.UpdateWorker;

/**
 * Cloud cover complication offering long text, short text and ranged value, all opening
 * ActivityMain on tap.
 */
public final class CompCloudiness extends a_2 {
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
        Analytics.logAdded("comp_cloudiness");
    }

    @Override
    public final void d() {
        Analytics.logRemoved("comp_cloudiness");
    }

    @Override
    public final void e(j_2 complicationRequest, a_2.a_3 listener) {
        int missing = ((Settings.Current) null).date.length() == 0 ? 1 : 0;
        // Data older than 29 minutes is refreshed
        boolean stale = Calendar.getInstance().getTimeInMillis() - LastUpdate.weatherTime > 1740000L;
        // A missing or stale value triggers updateWeather, the same call CompBarometer makes, with
        // its own callback.
        if (missing != 0 || stale) {
            Context context = this.getBaseContext();
            new UpdateWorker(context, CloudinessCallback.INSTANCE).updateWeather();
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
        String cloudiness = ((Settings.Current.Details) null).cloudiness.length() > 0 ? ((Settings.Current.Details) null).cloudiness : "--";
        Context context = this.getBaseContext();
        String title = context.getResources().getString(R.string.text_cloudiness);
        h_2 titleData = new h_2(ComplicationText.plainText(title));
        // The "%" goes before the value, so 40 shows as "%40" and an empty value as "%--".
        String text = "%".concat(cloudiness);
        h_2 textData = new h_2(ComplicationText.plainText(text));
        h_2 emptyData = new h_2(ComplicationText.plainText(""));
        Icon icon = Icon.createWithResource(this.getBaseContext(), R.drawable.cloudiness);
        Icon secondIcon = Icon.createWithResource(this.getBaseContext(), R.drawable.cloudiness);
        // 67108864 is PendingIntent.FLAG_IMMUTABLE.
        return new e_2(textData, titleData, new f_2(icon, secondIcon), emptyData, PendingIntent.getActivity(this, 0, new Intent(this.getBaseContext(), ActivityMain.class), 67108864));
    }

    public final i_2 buildRangedValue() {
        h_2 emptyData = new h_2(ComplicationText.plainText(""));
        Icon icon = Icon.createWithResource(this.getBaseContext(), R.drawable.cloudiness);
        Icon secondIcon = Icon.createWithResource(this.getBaseContext(), R.drawable.cloudiness);
        f_2 iconData = new f_2(icon, secondIcon);
        PendingIntent tapIntent = PendingIntent.getActivity(this, 0, new Intent(this.getBaseContext(), ActivityMain.class), 67108864);
        // The ranged form reads the numeric cloudinessPercent, not the cloudiness string the text
        // forms show.
        float value = ((Settings.Current.Details) null).cloudinessPercent;
        // The range runs from 0 to 100, so 40 fills 40 percent. It passes no title or text, only
        // the icon.
        return new i_2(value, 0.0f, 100.0f, iconData, null, null, emptyData, tapIntent);
    }

    public final f2.j_2 buildLongText() {
        String text = "%".concat(((Settings.Current.Details) null).cloudiness.length() > 0 ? ((Settings.Current.Details) null).cloudiness : "--");
        h_2 textData = new h_2(ComplicationText.plainText(text));
        h_2 emptyData = new h_2(ComplicationText.plainText(""));
        Icon icon = Icon.createWithResource(this.getBaseContext(), R.drawable.cloudiness);
        Icon secondIcon = Icon.createWithResource(this.getBaseContext(), R.drawable.cloudiness);
        return new f2.j_2(textData, null, new f_2(icon, secondIcon), emptyData, PendingIntent.getActivity(this, 0, new Intent(this.getBaseContext(), ActivityMain.class), 67108864));
    }
}
