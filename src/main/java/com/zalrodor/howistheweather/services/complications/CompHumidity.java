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
import f2.RangedValueComplicationData;
import f2.ShortTextComplicationData;
import f2.TextData;

import g2.ComplicationProviderService;
import g2.ComplicationRequest;

import java.util.Calendar;



import z3.HumiditySource;

import u3.Analytics;

import y3.LastUpdate;

/**
 * Complication provider for humidity. Besides long and short text, it is the only one shown that
 * also answers ranged value requests.
 */
public final class CompHumidity extends ComplicationProviderService {

    @Override
    public final void onComplicationActivated(int complicationInstanceId, ComplicationType type) {
        Analytics.logEvent("comp_humidity");
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
    }

    /**
     * This must use the same "comp_humidity" name as onComplicationActivated so the event pairs
     * up.
     */
    @Override
    public final void onComplicationDeactivated() {
        Analytics.logEventEnd("comp_humidity");
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
    }

    @Override
    public final void onComplicationRequest(ComplicationRequest request, Listener listener) {
        // Refresh when no weather is stored or the last update is older than 29 minutes
        boolean staleWeather = Settings.Weather.temp.length() == 0
                || Calendar.getInstance().getTimeInMillis() - LastUpdate.millis > 1740000L;
        // Staleness is judged by the temperature field, not by humidity. 1740000 ms = 29 × 60 ×
        // 1000, and a LastUpdate.millis of 0 always counts as stale.
        if (staleWeather) {
            Context baseContext = getBaseContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
            final UpdateWorker worker = new UpdateWorker(baseContext, HumiditySource.INSTANCE);
            // The reply below uses the values Settings holds right after start(), not necessarily
            // refreshed ones.
            worker.start();
        }

        ComplicationData complicationData;

        // The cases are ComplicationType ordinals: 3 is long text, 4 is short text and 5 is ranged
        // value. Reordering that enum changes which builder runs.
        switch (((ComplicationType) request.complicationType).ordinal()) {
            case 3:
                complicationData = createLongTextData();
                break;
            case 4:
                complicationData = createShortTextData();
                break;
            case 5:
                complicationData = createRangedValueData();
                break;
            // Other types return without sendUpdate, so no reply is sent.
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
            case 5:
                complicationData = createRangedValueData();
                break;
            // Preview mirrors the request switch, and unsupported types give null.
            default:
                complicationData = null;
                break;
        }
        return complicationData;
    }

    public final ShortTextComplicationData createShortTextData() {
        // An empty stored value becomes "--" before the percent sign is added.
        String humidity = Settings.Weather.Detail.humidity.length() > 0 ? Settings.Weather.Detail.humidity : "--";
        Context baseContext = getBaseContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(baseContext, "baseContext");
        String s = baseContext.getResources().getString(R.string.text_humidity);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "context.resources.getString(this)");
        ComplicationText title = ComplicationText.plainText(s);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "plainText(text)");
        // The percent sign goes in front: "65" becomes "%65", and a missing value gives "%--".
        humidity = "%".concat(humidity);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(humidity, "text");
        ComplicationText value = ComplicationText.plainText(
                humidity);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "plainText(text)");
        ComplicationText empty = ComplicationText.plainText("");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(empty, "plainText(text)");
        Icon ambient = Icon.createWithResource(getBaseContext(), R.drawable.humidity);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ambient, "createWithResource(baseC…text,R.drawable.humidity)");
        Icon active = Icon.createWithResource(getBaseContext(), R.drawable.humidity);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(active, "createWithResource(baseC…text,R.drawable.humidity)");
        Context context = getBaseContext();
        Object postAction = PendingIntent
                .getActivity(this, 0, new Intent(context, ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);
        return new ShortTextComplicationData(new TextData(value),
                new TextData(title), new IconPair(ambient,
                active), new TextData(empty),
                (PendingIntent) postAction);
    }

    public final LongTextComplicationData createLongTextData() {
        String humidity = Settings.Weather.Detail.humidity.length() > 0 ? Settings.Weather.Detail.humidity : "--";
        // This uses the same prefixing as short text, e.g. "65" becomes "%65".
        humidity = "%".concat(humidity);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(humidity, "text");
        ComplicationText value = ComplicationText.plainText(humidity);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "plainText(text)");
        ComplicationText empty = ComplicationText.plainText("");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(empty, "plainText(text)");
        Icon ambient = Icon.createWithResource(getBaseContext(), R.drawable.humidity);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ambient, "createWithResource(baseC…ext, R.drawable.humidity)");
        Icon active = Icon.createWithResource(getBaseContext(), R.drawable.humidity);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(active, "createWithResource(baseC…ext, R.drawable.humidity)");
        Context context = this.getBaseContext();
        Object postAction = PendingIntent.getActivity(this, 0, new Intent(context, ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);
        return new LongTextComplicationData(new TextData(value
        ), null, new IconPair(ambient, active
        ), new TextData(
                empty), (PendingIntent) postAction);
    }

    /**
     * The ranged value reads the numeric humidityValue, not the text field, so there is no "--"
     * fallback. The value is passed unchanged against the fixed 0 to 100 range.
     */
    public final RangedValueComplicationData createRangedValueData() {
        float humidityValue = Settings.Weather.Detail.humidityValue;
        ComplicationText empty = ComplicationText.plainText("");
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(empty, "plainText(text)");
        Icon ambient = Icon.createWithResource(getBaseContext(), R.drawable.humidity);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ambient, "createWithResource(baseC…text,R.drawable.humidity)");
        Icon active = Icon.createWithResource(getBaseContext(), R.drawable.humidity);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(active, "createWithResource(baseC…text,R.drawable.humidity)");
        Context context = getBaseContext();
        Object postAction = PendingIntent.getActivity(this, 0, new Intent(context, ActivityMain.class), PendingIntent.FLAG_IMMUTABLE);
        return new RangedValueComplicationData(humidityValue, 0.0F /* minimum */,
                100.0F /* maximum */, new IconPair(ambient,
                active), null,
                null, new TextData(empty),
                (PendingIntent) postAction);
    }
}
