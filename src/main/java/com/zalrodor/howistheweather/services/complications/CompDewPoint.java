package com.zalrodor.howistheweather.services.complications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.support.wearable.complications.ComplicationText;

import c4.Settings;
import c4.UpdateWorker;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;

import f2.ComplicationData;
import f2.ComplicationType;
import f2.IconPair;
import f2.LongTextComplicationData;
import f2.ShortTextComplicationData;
import f2.TextData;

import g2.ComplicationProviderService;
import g2.ComplicationRequest;

import java.util.Calendar;



import z3.DewPointSource;

import u3.Analytics;

import y3.LastUpdate;

/**
 * Complication provider for dew point. It answers long and short text requests and their previews
 * from Settings.Weather.Detail.
 */
public final class CompDewPoint extends ComplicationProviderService {

    @Override
    public final void onComplicationActivated(int complicationInstanceId, ComplicationType type) {
        Analytics.logEvent("comp_dewpoint");
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
    }

    /**
     * This closes the event opened in onComplicationActivated, so both must use the same
     * "comp_dewpoint" name.
     */
    @Override
    public final void onComplicationDeactivated() {
        Analytics.logEventEnd("comp_dewpoint");
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onComplicationRequest(ComplicationRequest request, Listener listener) {

        // Refresh when no weather is stored or the last update is older than 29 minutes
        boolean staleWeather = Settings.Weather.temp.length() == 0
                || Calendar.getInstance().getTimeInMillis() - LastUpdate.millis > 1740000L;
        // Staleness is judged by the temperature field, not by dewPoint, so an empty dew point
        // alone starts no refresh. 1740000 ms = 29 × 60 × 1000, and a LastUpdate.millis of 0
        // always counts as stale.
        if (staleWeather) {
            Context baseContext = getBaseContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
            final UpdateWorker worker = new UpdateWorker(baseContext, DewPointSource.INSTANCE);
            // The reply below is built from whatever Settings holds once start() returns, not
            // necessarily from the refresh begun here.
            worker.start();
        }

        ComplicationData complicationData;

        // The cases are enum ordinals, so they depend on the declaration order of
        // ComplicationType. Ordinal 3 gets long text and 4 gets short text.
        switch (((ComplicationType) request.complicationType).ordinal()) {
            case 3:
                complicationData = createLongTextData();
                break;
            case 4:
                complicationData = createShortTextData();
                break;
            // Any other type returns without calling sendUpdate, so the listener gets no reply.
            default:
                return;
        }

        listener.sendUpdate(complicationData);

    }

    @Override
    public final ComplicationData getPreviewData(ComplicationType type) {
        ComplicationData complicationData;
        switch (type.ordinal()) {
            case 3:
                complicationData = createLongTextData();
                break;
            case 4:
                complicationData = createShortTextData();
                break;
            // Unsupported types yield a null preview.
            default:
                complicationData = null;
                break;
        }
        return complicationData;
    }

    /**
     * Short text uses the dew point as the value and the localized label as the title. The
     * dewpoint drawable serves both icons, and a tap opens ActivityMain.
     */
    public final ShortTextComplicationData createShortTextData() {
        // An empty stored value is shown as "--°" instead of blank text.
        String dewPoint = Settings.Weather.Detail.dewPoint.length() > 0 ? Settings.Weather.Detail.dewPoint : "--°";
        Context baseContext = getBaseContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
        String s = baseContext.getResources().getString(R.string.text_dew_point);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "context.resources.getString(this)");
        ComplicationText title = ComplicationText.plainText(s);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "plainText(text)");
        ComplicationText value = ComplicationText.plainText(dewPoint);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "plainText(text)");
        ComplicationText empty = ComplicationText.plainText("");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(empty, "plainText(text)");
        Icon ambient = Icon.createWithResource(getBaseContext(), R.drawable.dewpoint);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ambient, "createWithResource(baseC…text,R.drawable.dewpoint)");
        Icon active = Icon.createWithResource(getBaseContext(), R.drawable.dewpoint);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(active, "createWithResource(baseC…text,R.drawable.dewpoint)");
        Context context = getBaseContext();
        // Android 12 and later require FLAG_IMMUTABLE here. With request code 0 and the same
        // target activity, every builder in these providers asks for a matching PendingIntent.
        Object postAction = PendingIntent.getActivity(this, 0, new Intent(context, ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);
        return new ShortTextComplicationData(new TextData(value),
                new TextData(title), new IconPair(ambient,
                active), new TextData(empty),
                (PendingIntent) postAction);
    }

    /**
     * Long text passes a null title, so the label resource is never loaded here.
     */
    public final LongTextComplicationData createLongTextData() {
        String dewPoint = Settings.Weather.Detail.dewPoint.length() > 0 ? Settings.Weather.Detail.dewPoint : "--°";
        ComplicationText value = ComplicationText.plainText(dewPoint);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "plainText(text)");
        ComplicationText empty = ComplicationText.plainText("");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(empty, "plainText(text)");
        Icon ambient = Icon.createWithResource(this.getBaseContext(), R.drawable.dewpoint);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ambient, "createWithResource(baseC…text,R.drawable.dewpoint)");
        Icon active = Icon.createWithResource(this.getBaseContext(), R.drawable.dewpoint);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(active, "createWithResource(baseC…text,R.drawable.dewpoint)");
        Context context = this.getBaseContext();
        Object postAction = PendingIntent.getActivity(this, 0, new Intent(context, ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);
        return new LongTextComplicationData(new TextData(value),
                null, new IconPair(ambient, active
        ), new TextData(
                empty), (PendingIntent) postAction);
    }
}
