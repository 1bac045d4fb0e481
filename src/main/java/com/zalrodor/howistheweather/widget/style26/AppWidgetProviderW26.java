/*
 * Runs a home-screen weather widget whose layout holds a forecast grid. Standard update
 * broadcasts, and a custom one flagged by a boolean extra, reach onUpdate, which hands each widget
 * id to a WidgetRefresher with two WidgetUpdateCallback variants. onAppWidgetOptionsChanged does
 * the same for one resized widget. renderWidget either shows an icon-only layout when
 * subscriptions are off, or a layout whose forecast_grid is fed by RemoteViewsServiceW26, and then
 * starts refreshWidget. refreshWidget uses the refreshIndex field to pick which of the first seven
 * labels gets a photo loaded; past that it tells the grid to reload and resets the index.
 */
package com.zalrodor.howistheweather.widget.style26;

import app.defaults.LabelTables;
import app.defaults.WidgetRefresher;

import app.photos.PhotoCache;

import app.util2.AppUtils;

import app.util3.FormatUtils;

import app.widget.GradientHelper;
import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;
import app.widget.WidgetStylePrefs2;

import remote.WidgetRemoteFactory;
import remote.WidgetUpdateCallback;

import app.widget.style17.WidgetWeatherCallback;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import app.billing.WidgetRefreshViewModel;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;

import kotlin.jvm.internal.Intrinsics;

public final class AppWidgetProviderW26 extends AppWidgetProvider {
    public static final int NO_INDEX = 0;
    /**
     * Position in LabelTables.labels1 of the next photo to load: 0 to 6 pick a label, and 7 or
     * more ends the round. It is instance state, so it carries only across calls on the same
     * provider object.
     */
    public int refreshIndex;

    /**
     * The layout only wires the background tap. With tap-to-open on, a tap launches ActivityMain
     * through an intent with request code 42; otherwise null clears any click. Exceptions from
     * updateAppWidget are swallowed, leaving the widget as it was.
     */
    public static void updateWidgetViews(Context context, AppWidgetManager manager, int widgetId) {
        WidgetStylePrefs2 settings = WidgetSettings.companion.getFirstWidgetStylePrefs2(context);
        Context applicationContext = context.getApplicationContext();
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131493107);
        remoteViews.setOnClickPendingIntent(android.R.id.background, settings.isTapToOpenApp() ? FormatUtils.createActivityIntent(applicationContext, ActivityMain.class, applicationContext, 42, 67108864) : null);
        Intrinsics.checkNotNullParameter(manager, "appWidgetManager");
        try {
            manager.updateAppWidget(widgetId, remoteViews);
        } catch (Exception ignored) {
        }
    }

    public final void refreshWidget(Context context, AppWidgetManager appWidgetManager, int widgetId, Bundle options) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(options, "options");
        int widgetWidthPx = GradientHelper.getWidgetWidthPx(context, options, 130.0f, 269.0f);
        int widgetHeightPx = GradientHelper.getWidgetHeightPx(context, options, 269.0f, 51.0f);
        String[] labels = LabelTables.labels1;
        WidgetUpdateCallback widgetUpdateCallback = new WidgetUpdateCallback(labels, this, context, options, appWidgetManager, widgetId);
        int index = this.refreshIndex;
        // An index from 0 to 6 loads the photo for labels[index] and returns at once, leaving the
        // grid untouched. labels1 needs at least seven entries, and a negative index throws
        // ArrayIndexOutOfBoundsException.
        if (index < 7) {
            PhotoCache.loadPhoto(context, labels[index], new WidgetWeatherCallback(context, widgetWidthPx, widgetHeightPx, widgetUpdateCallback, 1));
            return;
        }
        // From index 7 on, the grid reloads its items and the index returns to 0, so the next call
        // starts at labels[0]. A failed notify is swallowed and the reset still happens.
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        try {
            appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.forecast_grid);
        } catch (Exception ignored) {
        }
        this.refreshIndex = 0;
    }

    public final void renderWidget(Context context, AppWidgetManager manager, int widgetId, Bundle options) {
        GradientHelper gradientHelper = WidgetSettings.companion;
        WidgetStylePrefs2 settings = gradientHelper.getFirstWidgetStylePrefs2(context);
        WidgetRenderer widgetRenderer = new WidgetRenderer(context, 0);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131493105);
        RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), 2131493138);
        // Without subscriptions, the icon layout replaces the widget and the method ends whether
        // or not updateAppWidget throws. The cache and refresh below are skipped.
        if (!settings.isSubsEnabled()) {
            widgetRenderer.setIcon(remoteViews2, settings.isTapToOpenApp(), 1);
            Intrinsics.checkNotNullParameter(manager, "appWidgetManager");
            try {
                manager.updateAppWidget(widgetId, remoteViews2);
                return;
            } catch (Exception ignored) {
                return;
            }
        }
        WidgetStylePrefs2 settings2 = gradientHelper.getFirstWidgetStylePrefs2(context);
        WidgetRenderer widgetRenderer2 = new WidgetRenderer(context, 0);
        // Request codes 42 and 43 keep the background and grid pending intents distinct.
        widgetRenderer2.setBackgroundClick(remoteViews, settings2.isTapToOpenApp(), 42);
        widgetRenderer2.setListAdapter(remoteViews, new Intent(context, (Class<?>) RemoteViewsServiceW26.class), widgetId, R.id.forecast_grid, settings2.isTapToOpenApp(), 43);
        Intrinsics.checkNotNullParameter(manager, "appWidgetManager");
        try {
            manager.updateAppWidget(widgetId, remoteViews);
        } catch (Exception ignored) {
        }
        // The shared cache is emptied and the index reset before refreshWidget, so the photo round
        // starts at labels[0] with no items left from the last render.
        WidgetRemoteFactory.itemCache.clear();
        this.refreshIndex = 0;
        refreshWidget(context, manager, widgetId, options);
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int widgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, widgetId, newOptions);
        if (context == null || appWidgetManager == null || newOptions == null) {
            return;
        }
        // Variant 0 goes to the WidgetRefresher constructor and variant 1 to reportCityState, both
        // bound to the new options.
        new WidgetRefresher(context, new WidgetUpdateCallback(this, context, appWidgetManager, widgetId, newOptions, 0)).reportCityState(new WidgetUpdateCallback(this, context, appWidgetManager, widgetId, newOptions, 1));
    }

    @Override
    public final void onDeleted(Context context, int[] widgetIds) {
        super.onDeleted(context, widgetIds);
        AppUtils.trackDelete("wid_w26");
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        AppUtils.trackOff("wid_w26");
        // updateNotifications needs the application context cast to Application, so it is skipped
        // when context is null.
        if (context != null) {
            new WidgetRefreshViewModel((android.app.Application) context.getApplicationContext()).updateNotifications();
        }
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        AppUtils.trackOn("wid_w26");
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (context == null || intent == null) {
            return;
        }
        ComponentName componentName = new ComponentName(context, (Class<?>) AppWidgetProviderW26.class);
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = widgetManager.getAppWidgetIds(componentName);
        // Other broadcasts stop here. One whose update extra is true refreshes every widget of
        // this provider, using the ids looked up above.
        if (!intent.getBooleanExtra("com.zalrodor.howistheweather.widget.style.26.update", false)) {
            return;
        }
        onUpdate(context, widgetManager, appWidgetIds);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] widgetIds) {
        Bundle appWidgetOptions;
        super.onUpdate(context, appWidgetManager, widgetIds);
        if (context == null || appWidgetManager == null || widgetIds == null) {
            return;
        }
        for (int widgetId : widgetIds) {
            appWidgetOptions = appWidgetManager.getAppWidgetOptions(widgetId);
            // A widget id without options makes checkNotNull throw NullPointerException, which
            // skips the remaining ids.
            Intrinsics.checkNotNull(appWidgetOptions);
            new WidgetRefresher(context, new WidgetUpdateCallback(this, context, appWidgetManager, widgetId, appWidgetOptions, 0)).reportCityState(new WidgetUpdateCallback(this, context, appWidgetManager, widgetId, appWidgetOptions, 1));
        }
    }
}
