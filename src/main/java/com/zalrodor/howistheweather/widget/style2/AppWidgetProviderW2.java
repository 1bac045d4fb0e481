/*
 * Renders the style 2 widget: weather text lines, a location name, a clock set to the configured
 * time zone, and an alpha on one view taken from the saved transparency. updateWidgetWithOptions
 * pushes this layout at once. It then asks PhotoCache for a photo matching AppConfig.photoQuery,
 * passing a WidgetStateCallback that holds the same RemoteViews, the widget size and the id.
 * updateStaticWidget pushes a second layout that carries only a click handler. Update triggers,
 * option changes and the custom broadcast all go through WidgetRefresher with two
 * WidgetUpdateCallback variants.
 */
package com.zalrodor.howistheweather.widget.style2;

import app.defaults.WidgetRefresher;

import app.widget.GradientHelper;
import app.widget.WidgetSettings;
import app.widget.WidgetStyleAltPrefs;

import app.widget.callbacks.WidgetStateCallback;

import app.util2.AppUtils;

import app.util3.FormatUtils;

import widget.style2.providers.WidgetUpdateCallback;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import app.billing.WidgetRefreshViewModel;
import android.app.Application;

import com.zalrodor.howistheweather.activity.ActivityMain;

import java.util.LinkedHashMap;

import app.config.AppConfig;

import app.photos.AppPreferences;
import app.photos.PhotoCache;

public final class AppWidgetProviderW2 extends AppWidgetProvider {
    public static final int initialSize = 0;

    /**
     * The texts come from AppConfig as it stands at call time, so lines not yet filled show as
     * empty.
     */
    public static void updateWidgetWithOptions(Context context, AppWidgetManager appWidgetManager, int i, Bundle bundle) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131493087);
        Context applicationContext = context.getApplicationContext();
        WidgetStyleAltPrefs altStylePrefs = WidgetSettings.companion.getWidgetStyleAltPrefs(context);
        remoteViews.setTextViewText(2131297352, AppConfig.line1);
        remoteViews.setTextViewText(2131296677, AppConfig.line2);
        remoteViews.setTextViewText(2131296860, AppConfig.line3);
        AppPreferences appPreferences = new AppPreferences(context);
        // The name rule matches the settings preview: a blank location gives "", and the custom
        // name is used only when name, latitude and longitude are all set.
        remoteViews.setTextViewText(2131296836, appPreferences.getLocationName().length() == 0 ? "" : (appPreferences.getCustomName().length() == 0 || appPreferences.getCustomLatitude().length() == 0 || appPreferences.getCustomLongitude().length() == 0) ? appPreferences.getLocationName() : appPreferences.getCustomName());
        remoteViews.setString(2131297408, "setTimeZone", AppConfig.timeZoneId);
        // Transparency is a percentage scaled to alpha and truncated: 40 gives 0.4 × 255 = 102,
        // and 100 gives 255.
        remoteViews.setInt(2131296380, "setAlpha", (int) ((altStylePrefs.readTransparency() / 100.0) * 255.0));
        // A null intent clears the background click when tap-to-open is off.
        remoteViews.setOnClickPendingIntent(android.R.id.background, altStylePrefs.readTapToOpenApp() ? FormatUtils.createActivityIntent(applicationContext, ActivityMain.class, applicationContext, 5, 67108864) : null);
        try {
            // The text layout is pushed before the photo load starts, so the weather shows without
            // waiting for it; a failure from the manager is ignored.
            appWidgetManager.updateAppWidget(i, remoteViews);
        } catch (Exception unused) {
        }
        // The size comes from the options bundle with fixed arguments for this layout and travels
        // with the photo callback.
        int widgetWidthPx = GradientHelper.getWidgetWidthPx(context, bundle, 276.0f, 554.0f);
        int widgetHeightPx = GradientHelper.getWidgetHeightPx(context, bundle, 220.0f, 117.0f);
        // Touches the photo cache so its class is initialized before loading.
        LinkedHashMap photoCache = PhotoCache.pixabayPhotos;
        // The callback receives this same RemoteViews object, along with the size, manager and id,
        // in mode 1.
        PhotoCache.loadPhoto(context, AppConfig.photoQuery, new WidgetStateCallback(context, widgetWidthPx, widgetHeightPx, remoteViews, appWidgetManager, i, 1));
    }

    /**
     * Pushes the alternate layout with only the tap-to-open handler and no weather content.
     */
    public static void updateStaticWidget(Context context, AppWidgetManager appWidgetManager, int i) {
        WidgetStyleAltPrefs altStylePrefs = WidgetSettings.companion.getWidgetStyleAltPrefs(context);
        Context applicationContext = context.getApplicationContext();
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131493115);
        remoteViews.setOnClickPendingIntent(android.R.id.background, altStylePrefs.readTapToOpenApp() ? FormatUtils.createActivityIntent(applicationContext, ActivityMain.class, applicationContext, 5, 67108864) : null);
        try {
            appWidgetManager.updateAppWidget(i, remoteViews);
        } catch (Exception unused) {
        }
    }

    /**
     * Option changes such as a resize refresh this instance through the same WidgetRefresher path
     * as onUpdate; a null argument skips the refresh.
     */
    @Override // android.appwidget.AppWidgetProvider
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int i, Bundle bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, i, bundle);
        if (context == null || bundle == null || appWidgetManager == null) {
            return;
        }
        new WidgetRefresher(context, new WidgetUpdateCallback(this, context, appWidgetManager, i, bundle, 0))
                .reportCityState(new WidgetUpdateCallback(this, context, appWidgetManager, i, bundle, 1));
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onDeleted(Context context, int[] iArr) {
        super.onDeleted(context, iArr);
        AppUtils.trackDelete("wid_w2");
    }

    /**
     * Runs when the last instance is removed. Besides tracking, it asks a new
     * WidgetRefreshViewModel to update notifications when context is present.
     */
    @Override // android.appwidget.AppWidgetProvider
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        AppUtils.trackOff("wid_w2");
        if (context != null) {
            new WidgetRefreshViewModel((Application) context.getApplicationContext()).updateNotifications();
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        AppUtils.trackOn("wid_w2");
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        super.onUpdate(context, appWidgetManager, iArr);
        if (context == null || appWidgetManager == null || iArr == null) {
            return;
        }
        // Each id is refreshed with its own current options bundle, so sizing follows that
        // instance.
        for (int i : iArr) {
            Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(i);
            new WidgetRefresher(context, new WidgetUpdateCallback(this, context, appWidgetManager, i, appWidgetOptions, 0))
                    .reportCityState(new WidgetUpdateCallback(this, context, appWidgetManager, i, appWidgetOptions, 1));
        }
    }

    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (context == null || intent == null) {
            return;
        }
        ComponentName componentName = new ComponentName(context, AppWidgetProviderW2.class);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        // Only the custom boolean extra set to true triggers a refresh of every placed instance;
        // other broadcasts are left to the superclass.
        if (intent.getBooleanExtra("com.example.howistheweather.widget.style.2.update", false)) {
            onUpdate(context, appWidgetManager, appWidgetIds);
        }
    }
}
