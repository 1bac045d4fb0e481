/*
 * Builds and refreshes the style-30 home-screen widget. renderWidget fills the title, the clock's
 * time zone, the header text, the background opacity and the optional tap, and pushes those views
 * to the host. It then asks PhotoCache for a photo matching AppConfig.photoQuery, handing the same
 * RemoteViews, the pixel size and the instance id to WidgetStateCallback kind 3. renderFallback
 * draws the error layout instead. Updates, option changes and the custom update broadcast each go
 * through a WidgetRefresher holding a WidgetUpdateCallback of kind 0, and its reportCityState gets
 * one of kind 1.
 */
package com.zalrodor.howistheweather.widget.style30;

import app.defaults.WidgetRefresher;

import app.widget.GradientHelper;
import app.widget.WeatherItem;
import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;

import app.widget.callbacks.WidgetStateCallback;

import app.widget.listeners2.WidgetUpdateCallback;

import app.config.AppConfig;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;

import app.photos.PhotoCache;
import app.photos.AppPreferences;

import app.util2.AppUtils;

import app.util3.FormatUtils;

/**
 * Style 30 provider: place, clock and header text over a background photo, like style 25. The
 * photo is loaded by WidgetStateCallback kind 3.
 */
public final class AppWidgetProviderW30 extends AppWidgetProvider {
    public static final int defaultIndex = 0;

    /**
     * Draws instance widgetId with text, clock, opacity and tap, then starts the photo load.
     */
    public static void renderWidget(Context context, AppWidgetManager appWidgetManager, int widgetId, Bundle options) {
        // readInt serves below as an opacity percentage and readBoolean as the tap-to-open switch.
        WeatherItem stylePrefs = WidgetSettings.companion.getSecondStylePrefs(context);
        Context applicationContext = context.getApplicationContext();
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_w30);
        AppPreferences preferences = new AppPreferences(context);
        // An empty title leaves the view empty. The detailed title is used only when it and both
        // details are non-empty. For example, a title "Rome" with an empty second detail shows
        // "Rome".
        views.setTextViewText(2131296840,
            preferences.readTitle().length() == 0 ? ""
            : preferences.readDetailedTitle().length() == 0 || preferences.readFirstDetail().length() == 0
                || preferences.readSecondDetail().length() == 0 ? preferences.readTitle() : preferences.readDetailedTitle());
        // Calls setTimeZone on the clock view, so its time follows AppConfig.timeZoneId rather
        // than the device zone.
        views.setString(2131297413, "setTimeZone", AppConfig.timeZoneId);
        views.setTextViewText(2131297354, AppConfig.headerText);
        // Maps a 0–100 percentage to a 0–255 alpha, truncating: 80 gives 0.8 × 255 = 204, and 50
        // gives 127.5, which becomes 127.
        views.setInt(2131296386, "setAlpha", (int) (stylePrefs.readInt() / 100.0 * 255.0));
        // With the switch off, a null intent is set, so a tap on the background does nothing.
        views.setOnClickPendingIntent(android.R.id.background,
            stylePrefs.readBoolean()
                ? FormatUtils.activityPendingIntent(applicationContext, ActivityMain.class, applicationContext, 44, 67108864)
                : null);
        try {
            // The views are pushed before the photo is asked for, so the text shows even if no
            // photo comes; a failure here is dropped and the photo load still starts.
            appWidgetManager.updateAppWidget(widgetId, views);
        } catch (Exception exception) {
        }
        // These are the widget's size in pixels, read from the options bundle; the callback
        // receives them with the views already pushed.
        int width = GradientHelper.getWidgetWidthPx(context, options, 130.0F, 269.0F);
        int height = GradientHelper.getWidgetHeightPx(context, options, 269.0F, 51.0F);
        PhotoCache.loadPhoto(context, AppConfig.photoQuery, new WidgetStateCallback(context, width, height, views, appWidgetManager, widgetId, 3));
    }

    /**
     * Draws the shared error layout with the weather icon and the tap when data is missing.
     */
    public static void renderFallback(Context context, AppWidgetManager appWidgetManager, int widgetId) {
        WeatherItem stylePrefs = WidgetSettings.companion.getSecondStylePrefs(context);
        RemoteViews errorViews = new RemoteViews(context.getPackageName(), 2131493138);
        // Takes the tap switch from the same prefs that renderWidget reads.
        new WidgetRenderer(context, 0).setIcon(errorViews, stylePrefs.readBoolean(), 6);
        try {
            appWidgetManager.updateAppWidget(widgetId, errorViews);
        } catch (Exception exception) {
        }
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        // If any argument is null, nothing is refreshed.
        if (context != null && appWidgetManager != null && newOptions != null) {
            // Both callbacks carry the new options for this one instance.
            new WidgetRefresher(context, new WidgetUpdateCallback(this, context, appWidgetManager, appWidgetId, newOptions, 0))
                .reportCityState(new WidgetUpdateCallback(this, context, appWidgetManager, appWidgetId, newOptions, 1));
        }
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        AppUtils.trackDelete("wid_w30");
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        // Android calls onDisabled when the last instance of this provider is removed.
        AppUtils.trackOff("wid_w30");
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        // Android calls onEnabled when the first instance is placed.
        AppUtils.trackOn("wid_w30");
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        if (context != null && appWidgetManager != null && appWidgetIds != null) {
            for (int widgetId : appWidgetIds) {
                // Each id is refreshed with its own stored options, so the photo size matches that
                // instance.
                Bundle options = appWidgetManager.getAppWidgetOptions(widgetId);
                new WidgetRefresher(context, new WidgetUpdateCallback(this, context, appWidgetManager, widgetId, options, 0))
                    .reportCityState(new WidgetUpdateCallback(this, context, appWidgetManager, widgetId, options, 1));
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (context != null && intent != null) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, AppWidgetProviderW30.class));
            // The extra defaults to false, so only broadcasts that set it run this second pass
            // over every placed instance.
            if (intent.getBooleanExtra("com.zalrodor.howistheweather.widget.style.30.update", false)) {
                this.onUpdate(context, appWidgetManager, appWidgetIds);
            }
        }
    }
}
