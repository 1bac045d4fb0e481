/*
 * Renders the style-12 weather widget: updateWidgetWithOptions uses a stored flag to choose
 * between a continuous layout, filled from cached weather texts with a clock and a background
 * photo, and an offline layout. Update, options-change and custom broadcasts run the same refresh
 * as the style-11 provider, a WidgetRefresher built with one WidgetUpdateCallback and handed a
 * second through reportCityState. updateFallbackWidget pushes a placeholder layout carrying only
 * the launch click. Both launch intents here are built with 17.
 */
package com.zalrodor.howistheweather.widget.style12;

import app.defaults.WidgetRefresher;

import app.widget.GradientHelper;
import app.widget.WeatherItem;
import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;

import app.widget.callbacks.WidgetStateCallback;
import app.widget.callbacks.WidgetUpdateCallback;

import app.config.AppConfig;

import app.util2.AppUtils;
import app.util2.DateFormatter;

import app.util3.FormatUtils;

import app.photos.PhotoCache;


import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import app.billing.WidgetRefreshViewModel;
import android.app.Application;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;

import java.util.LinkedHashMap;

public final class AppWidgetProviderW12 extends AppWidgetProvider {

    public static final int DEFAULT_INDEX = 0;

    /**
     * With readFlag true it fills w_12_continuous and pushes it at once, then measures the widget
     * from options and asks PhotoCache to load a photo for AppConfig.photoQuery, handing
     * WidgetStateCallback the same RemoteViews, manager, id and pixel size. With readFlag false it
     * pushes w_12_offline with only the icon set.
     */
    public static void updateWidgetWithOptions(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle options) {

        WidgetRenderer widgetRenderer = new WidgetRenderer(context, 0);
        WeatherItem styleSettings = WidgetSettings.companion.getFifthStylePrefs(context);

        RemoteViews widgetLayoutMain = new RemoteViews(context.getPackageName(), R.layout.w_12_continuous);
        RemoteViews widgetLayoutFallback = new RemoteViews(context.getPackageName(), R.layout.w_12_offline);

        boolean isOnline = styleSettings.readFlag();

        if (isOnline) {

            Context applicationContext = context.getApplicationContext();

            WeatherItem finalStylePrefs = WidgetSettings.companion.getFifthStylePrefs(context);

            widgetLayoutMain.setTextViewText(R.id.temperature_view, AppConfig.titleText);
            widgetLayoutMain.setTextViewText(R.id.wind_view, AppConfig.windText);
            widgetLayoutMain.setTextViewText(R.id.humidity_view, AppConfig.humidityText);
            widgetLayoutMain.setTextViewText(R.id.pressure_view, AppConfig.pressureText);

            String timeZoneId = AppConfig.timeZoneId;

            // RemoteViews cannot call TextClock directly, so the time zone and both patterns are
            // set by method name, and the host invokes setTimeZone, setFormat12Hour and
            // setFormat24Hour on the view when it applies the layout.
            widgetLayoutMain.setString(R.id.clock_view, "setTimeZone", timeZoneId);

            String dateLocale = context.getString(R.string.time);
            // Same quoting as the settings screen: date and time string sit inside single quotes,
            // so the clock prints them literally ahead of the time.
            widgetLayoutMain.setCharSequence(R.id.clock_view, "setFormat12Hour", "'" + DateFormatter.getDateText(context) + " " + dateLocale + "' hh:mm a");
            widgetLayoutMain.setCharSequence(R.id.clock_view, "setFormat24Hour", "'" + DateFormatter.getDateText(context) + " " + dateLocale + "' HH:mm");

            // Opacity 0 to 100 becomes 0 to 255 in double arithmetic, then truncates: 50 gives
            // 127.5, stored as 127, and 100 gives 255.
            widgetLayoutMain.setInt(R.id.background_image_w12, "setAlpha", (int) (((double) finalStylePrefs.readInt() / 100) * 255));

            // readBoolean gates the tap action: true opens ActivityMain through an immutable
            // PendingIntent, false sets null so a click does nothing.
            PendingIntent launchIntent = finalStylePrefs.readBoolean()
                    ? FormatUtils.createActivityIntent(
                            applicationContext,
                            ActivityMain.class,
                            applicationContext,
                            17,
                            PendingIntent.FLAG_IMMUTABLE
                    )
                    : null;

            widgetLayoutMain.setOnClickPendingIntent(android.R.id.background, launchIntent);

            // The first push happens before the photo load, so text and clock appear without
            // waiting for the photo; a failed push is swallowed and the load still starts.
            try {
                appWidgetManager.updateAppWidget(appWidgetId, widgetLayoutMain);
            } catch (Exception e) {
            }

            // Pixel size comes from the options, each call given two floats (276 and 554 for
            // width, 220 and 117 for height), the same pairs the style-11 provider passes when
            // reading its portrait and landscape sizes.
            int widgetWidthPx = GradientHelper.getWidgetWidthPx(context, options, 276f, 554f);
            int widgetHeightPx = GradientHelper.getWidgetHeightPx(context, options, 220f, 117f);

            LinkedHashMap photoCache = PhotoCache.pixabayPhotos;
            PhotoCache.loadPhoto(context, AppConfig.photoQuery, new WidgetStateCallback(context, widgetWidthPx, widgetHeightPx, widgetLayoutMain, appWidgetManager, appWidgetId, 0));
        } else {
            // The offline layout gets its icon from setIcon with the same readBoolean value that
            // gates tap-to-open in the other branch.
            widgetRenderer.setIcon(widgetLayoutFallback, styleSettings.readBoolean(), 2);

            try {
                appWidgetManager.updateAppWidget(appWidgetId, widgetLayoutFallback);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Pushes w_12_placeholder with nothing bound but the background click, using the same
     * tap-to-open rule and 17 as updateWidgetWithOptions; errors from the manager are swallowed.
     */
    public static void updateFallbackWidget(Context context, AppWidgetManager awm, int appWidgetId) {

        WeatherItem globalStylePrefs = WidgetSettings.companion.getFifthStylePrefs(context);
        Context applicationContext = context.getApplicationContext();

        RemoteViews widgetLayout = new RemoteViews(context.getPackageName(), R.layout.w_12_placeholder);

        PendingIntent launchIntent = (globalStylePrefs.readBoolean())
                ? FormatUtils.createActivityIntent(
                        applicationContext,
                        ActivityMain.class,
                        applicationContext,
                        17,
                        PendingIntent.FLAG_IMMUTABLE
                )
                : null;

        widgetLayout.setOnClickPendingIntent(android.R.id.background, launchIntent);

        try {
            awm.updateAppWidget(appWidgetId, widgetLayout);
        } catch (Exception e) {
        }

    }

    /**
     * Runs the refresh once per widget with that widget's options; the two WidgetUpdateCallback
     * objects differ only in their final integer, the first going to the WidgetRefresher
     * constructor and the second to reportCityState. A null argument makes it return without work.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        if (context == null || appWidgetManager == null || appWidgetIds == null) return;
        for (int appWidgetId : appWidgetIds) {
            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            final Bundle finalOptions = options;

            final Context finalContext = context;
            final AppWidgetManager finalAppWidgetManager = appWidgetManager;
            final int finalAppWidgetId = appWidgetId;

            WidgetRefresher helper = new WidgetRefresher(finalContext, new WidgetUpdateCallback(this, finalContext, finalAppWidgetManager, finalAppWidgetId, finalOptions, 0));
            helper.reportCityState(new WidgetUpdateCallback(this, finalContext, finalAppWidgetManager, finalAppWidgetId, finalOptions, 1));
        }
    }

    /**
     * Reports removal under wid_w12, the tag onEnabled and onDisabled also use.
     */
    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        String cidLast = "wid_w12";
        AppUtils.trackDelete(cidLast);
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        String cidLast = "wid_w12";
        AppUtils.trackOn(cidLast);
    }

    /**
     * Runs when the last style-12 widget is removed: it reports under wid_w12 and then, given a
     * context, has a WidgetRefreshViewModel on the application context update notifications.
     */
    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        String cidLast = "wid_w12";
        AppUtils.trackOff(cidLast);
        if (context != null) {
            new WidgetRefreshViewModel((Application) context.getApplicationContext()).updateNotifications();
        }
    }

    /**
     * After super.onReceive handles the standard widget broadcasts, a true boolean extra under the
     * style-12 key refreshes every placed instance; the key differs from style 11's, so one
     * broadcast refreshes only the style it names.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (context == null || intent == null) return;
        ComponentName thisWidget = new ComponentName(context, AppWidgetProviderW12.class);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);
        boolean isNewIntent = intent.getBooleanExtra("com.example.howistheweather.widget.style.12.update", false);
        if (isNewIntent) {
            this.onUpdate(context, appWidgetManager, appWidgetIds);
        }
    }

    /**
     * A resize or other options change refreshes only the affected widget, passing the new options
     * Bundle to both callbacks.
     */
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        if (context == null || appWidgetManager == null || newOptions == null) return;
        final Context finalContext = context;
        final AppWidgetManager finalAppWidgetManager = appWidgetManager;
        final Bundle finalNewOptions = newOptions;
        WidgetRefresher helper = new WidgetRefresher(finalContext, new WidgetUpdateCallback(this, finalContext, finalAppWidgetManager, appWidgetId, finalNewOptions, 0));
        helper.reportCityState(new WidgetUpdateCallback(this, finalContext, finalAppWidgetManager, appWidgetId, finalNewOptions, 1));
    }

}
