/*
 * Draws a home-screen weather widget from saved style preferences and AppConfig weather data.
 * onUpdate and size changes create a WidgetRefresher per widget id, given two WidgetUpdateCallback
 * objects that carry this provider, the context, manager, id and size options. updateWidgetForSize
 * fills a landscape and a portrait RemoteViews through populateViews and pushes them together. A
 * broadcast with a specific boolean extra refreshes every instance, and enable, disable and delete
 * events are recorded through AppUtils.
 */
package com.zalrodor.howistheweather.widget.style1;

import app.defaults.WidgetRefresher;

import app.photos.AppPreferences;

import app.util2.AppUtils;

import app.util3.FormatUtils;

import app.widget.GradientHelper;
import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;
import app.widget.WidgetStylePrefs;

import app.widget.bridge.WidgetStyleApplier;
import app.widget.bridge.WidgetUpdateCallback;

import app.config.AppConfig;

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

import com.zalrodor.howistheweather.activity.ActivityMain;

import kotlin.jvm.internal.Intrinsics;

public final class AppWidgetProviderW1 extends AppWidgetProvider {
    public static final int DEF_BACKGROUND_COLOR_INDEX;

    static {
        DEF_BACKGROUND_COLOR_INDEX = 0;
    }

    /**
     * Sets only the background tap action. When tap-to-open is off, a null PendingIntent is
     * passed, so tapping starts nothing.
     */
    public static void updateBasicWidget(Context context, AppWidgetManager appWidgetManager, int i) {

        WidgetStylePrefs widgetSettings = WidgetSettings.companion.getFirstWidgetStylePrefs(context);

        Context applicationContext = context.getApplicationContext();

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131493086);

        int i2 = android.R.id.background;
        PendingIntent intent = widgetSettings.readTapToOpenApp() ? FormatUtils.createActivityIntent(applicationContext, ActivityMain.class, applicationContext, 4, 67108864) : null;
        remoteViews.setOnClickPendingIntent(i2, intent);

        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        // Exceptions from updateAppWidget are caught and dropped, leaving the widget as it was.
        try {
            appWidgetManager.updateAppWidget(i, remoteViews);
        } catch (Exception unused) {
        }
    }

    public final void updateWidgetForSize(final Context context, final AppWidgetManager appWidgetManager, final int i, final Bundle bundle) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131493060);
        RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), 2131493060);

        Intrinsics.checkNotNullParameter(bundle, "options");
        // Min width with max height describes the narrow, tall extreme of the widget, and max
        // width with min height the wide, short one. Each key is read with its own float (130,
        // 102, 269, 51).
        int readBundleDimension = GradientHelper.readBundleDimension(bundle, "appWidgetMinWidth", 130.0f);
        int readBundleDimension2 = GradientHelper.readBundleDimension(bundle, "appWidgetMaxHeight", 102.0f);
        int readBundleDimension3 = GradientHelper.readBundleDimension(bundle, "appWidgetMaxWidth", 269.0f);
        int readBundleDimension4 = GradientHelper.readBundleDimension(bundle, "appWidgetMinHeight", 51.0f);

        populateViews(context, remoteViews, readBundleDimension, readBundleDimension2);
        populateViews(context, remoteViews2, readBundleDimension3, readBundleDimension4);

        // Uses RemoteViews(landscape, portrait): the wide, short views go to landscape and the
        // narrow, tall ones to portrait.
        RemoteViews remoteViews3 = new RemoteViews(remoteViews2, remoteViews);
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        try {
            appWidgetManager.updateAppWidget(i, remoteViews3);
        } catch (Exception unused) {
        }
    }

    /**
     * Fills one RemoteViews for a given width and height, and applyBackground draws the style at
     * that size. The subtitle rule matches ActivityW1.updateHeader.
     */
    public final void populateViews(Context context, RemoteViews remoteViews, int i, int i2) {
        WidgetRenderer widgetRenderer = new WidgetRenderer(context, 0);
        WidgetStylePrefs widgetSettings = WidgetSettings.companion.getFirstWidgetStylePrefs(context);
        remoteViews.setImageViewResource(2131296722, AppConfig.weatherIconRes);
        remoteViews.setTextViewText(2131297344, AppConfig.cityName);
        AppPreferences appPreferences = new AppPreferences(context);
        String str = appPreferences.readFirstText().length() == 0 ? "" : (appPreferences.readSecondText().length() == 0 || appPreferences.readThirdText().length() == 0 || appPreferences.readFourthText().length() == 0) ? appPreferences.readFirstText() : appPreferences.readSecondText();
        remoteViews.setTextViewText(2131296332, str);

        // setString calls setTimeZone on the clock view by method name, since RemoteViews can only
        // invoke view methods this way.
        remoteViews.setString(2131297405, "setTimeZone", AppConfig.timeZoneId);
        WidgetRenderer.setAlpha(remoteViews, 2131296370, widgetSettings.readTransparency());
        widgetRenderer.applyBackground(remoteViews, widgetSettings.readTheme(), widgetSettings.readThemePosition(), widgetSettings.readIconLumen(), widgetSettings.readTextLumen(), widgetSettings.readDividerLumen(), i, i2, new WidgetStyleApplier(this, remoteViews, 0));
        widgetRenderer.setBackgroundClick(remoteViews, widgetSettings.readTapToOpenApp(), 4);
    }

    @Override
    public final void onAppWidgetOptionsChanged(final Context context, final AppWidgetManager appWidgetManager, final int i, final Bundle bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, i, bundle);
        // Any null argument ends the call after the superclass has run.
        if (context == null || appWidgetManager == null || bundle == null) {
            return;
        }
        new WidgetRefresher(context, new WidgetUpdateCallback(this, context, appWidgetManager, i, bundle, 0)).reportCityState(new WidgetUpdateCallback(this, context, appWidgetManager, i, bundle, 1));
    }

    @Override
    public final void onDeleted(Context context, int[] iArr) {
        super.onDeleted(context, iArr);
        AppUtils.trackDelete("wid_w1");
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        AppUtils.trackOff("wid_w1");
        if (context != null) {
            // Runs when the last instance is removed. Notifications are updated through a
            // WidgetRefreshViewModel built on the application context, which the cast requires to
            // be an Application.
            new WidgetRefreshViewModel((Application) context.getApplicationContext()).updateNotifications();
        }
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        AppUtils.trackOn("wid_w1");
    }

    @Override
    public final void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] iArr) {
        super.onUpdate(context, appWidgetManager, iArr);

        if (context == null || appWidgetManager == null || iArr == null) {
            return;
        }

        // One WidgetRefresher per id. checkNotNull throws if the manager returns no options for an
        // id.
        for (final int i : iArr) {
            Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(i);
            Intrinsics.checkNotNull(appWidgetOptions);
            new WidgetRefresher(context, new WidgetUpdateCallback(this, context, appWidgetManager, i, appWidgetOptions, 0)).reportCityState(new WidgetUpdateCallback(this, context, appWidgetManager, i, appWidgetOptions, 1));
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // super.onReceive dispatches the standard widget actions first.
        super.onReceive(context, intent);

        if (context == null || intent == null) {
            return;
        }

        ComponentName componentName = new ComponentName(context, AppWidgetProviderW1.class);
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = instance.getAppWidgetIds(componentName);

        // With this extra set, onUpdate runs for every id of this provider, even without the
        // standard update action.
        if (intent.getBooleanExtra("com.zalrodor.howistheweather.widget.style.1.update", false)) {
            onUpdate(context, instance, appWidgetIds);
        }
    }
}
