/*
 * Drives a subscription-gated home-screen widget that shows a list of daily weather charts. Every
 * trigger path (onUpdate, option changes, and a custom broadcast extra in onReceive) hands the
 * widget id and its options bundle to a WidgetRefresher with two WidgetOptionsCallback variants.
 * updateWidget does one of three things: it shows a lock layout, shows a placeholder, or binds the
 * list to RemoteViewsServiceW19 and starts a chart pass. The pass walks the item list through
 * renderNext, using the instance field index as the cursor and passing a RenderCallback that holds
 * this provider and the same list. The pass ends by telling the manager that the list's data
 * changed.
 */
package com.zalrodor.howistheweather.widget.style19;

import app.defaults.WidgetRefresher;

import app.widget.GradientHelper;
import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;
import app.widget.WidgetStylePrefs2;

import app.util2.AppUtils;

import app.widget.ui.RenderCallback;
import app.widget.ui.WidgetOptionsCallback;

import app.util3.FormatUtils;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import app.billing.WidgetRefreshViewModel;

import com.zalrodor.howistheweather.activity.ActivityMain;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.chart.weather.DailyChartRenderer;
import app.chart.weather.DailyGraphData;
import app.chart.weather.StatsItemFactory;

public final class AppWidgetProviderW19 extends AppWidgetProvider {
    /**
     * Value that index is reset to at the start and at the end of every chart pass.
     */
    public static final int initialIndex = 0;
    /**
     * Position of the next item renderNext will draw; it belongs to this provider instance, and
     * renderNext only reads it, never increments it.
     */
    public int index;

    /**
     * Draws the item at index, or finishes the pass once index has reached the list size. Chart
     * size is taken from the options bundle through GradientHelper with fixed arguments for this
     * layout. Drawing goes through the renderer with a RenderCallback carrying this provider, the
     * list, the manager, the id and the bundle.
     */
    public final void renderNext(Context context, ArrayList arrayList, AppWidgetManager appWidgetManager, int i, Bundle bundle) {
        int widgetWidthPx = GradientHelper.getWidgetWidthPx(context, bundle, 240.0f, 490.0f);
        int widgetHeightPx = GradientHelper.getWidgetHeightPx(context, bundle, 190.0f, 97.0f);
        if (this.index < arrayList.size()) {
            int i2 = this.index;
            // Touches the renderer's cache so its class is initialized before drawing.
            LinkedHashMap linkedHashMap = DailyChartRenderer.cache;
            // The first item uses the low-temperature variant with callback mode 0, and every
            // later item uses drawDaily with mode 1. With three items, index 0 gets the
            // low-temperature chart and indexes 1 and 2 get the plain one.
            if (i2 == 0) {
                RenderCallback renderCallback2 = new RenderCallback(this, context, arrayList, appWidgetManager, i, bundle, 0);
                Object obj = arrayList.get(i2);
                DailyChartRenderer.drawDailyWithLowTemp(context, widgetWidthPx, widgetHeightPx, (DailyGraphData) obj, renderCallback2);
                return;
            }
            RenderCallback renderCallback = new RenderCallback(this, context, arrayList, appWidgetManager, i, bundle, 1);
            Object obj2 = arrayList.get(i2);
            DailyChartRenderer.drawDaily(context, widgetWidthPx, widgetHeightPx, (DailyGraphData) obj2, renderCallback);
            return;
        }
        // Reached when index is at or past the size; the list view is told to reload its rows, and
        // a failure from the manager is ignored so the cursor still resets.
        try {
            appWidgetManager.notifyAppWidgetViewDataChanged(i, 2131297249);
        } catch (Exception unused) {
        }
        // Resetting here lets a later pass start from the first item even without going through
        // updateWidget.
        this.index = initialIndex;
    }

    /**
     * Rebuilds one widget instance. Both RemoteViews are inflated up front, but only one is
     * pushed, depending on whether subscriptions are enabled.
     */
    public final void updateWidget(Context context, AppWidgetManager appWidgetManager, int i, Bundle bundle) {
        GradientHelper companion = WidgetSettings.companion;
        WidgetStylePrefs2 stylePrefs = companion.getFourthWidgetStylePrefs2(context);
        WidgetRenderer widgetRenderer = new WidgetRenderer(context, 0);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131493082);
        RemoteViews remoteViews2 = new RemoteViews(context.getPackageName(), 2131493137);
        // Without a subscription only the lock layout with its icon is sent, and no items are
        // built.
        if (!stylePrefs.isSubsEnabled()) {
            widgetRenderer.setIcon(remoteViews2, stylePrefs.isTapToOpenApp(), 5);
            try {
                appWidgetManager.updateAppWidget(i, remoteViews2);
                return;
            } catch (Exception unused) {
                return;
            }
        }
        ArrayList createItemsForMode = new StatsItemFactory(context).createItemsForMode();
        // A null item list leaves the widget as it was; an empty one shows the placeholder instead
        // of the list.
        if (createItemsForMode == null) {
            return;
        }
        if (createItemsForMode.isEmpty()) {
            showPlaceholder(context, appWidgetManager, i);
        } else {
            // Prefs are read again here. The background click and the list adapter both follow the
            // tap-to-open setting, and the adapter binds the list view to RemoteViewsServiceW19.
            WidgetStylePrefs2 stylePrefs2 = companion.getFourthWidgetStylePrefs2(context);
            WidgetRenderer widgetRenderer2 = new WidgetRenderer(context, 0);
            widgetRenderer2.setBackgroundClick(remoteViews, stylePrefs2.isTapToOpenApp(), 29);
            widgetRenderer2.setListAdapter(remoteViews, new Intent(context, RemoteViewsServiceW19.class), i, 2131297249, stylePrefs2.isTapToOpenApp(), 30);
            try {
                // The list layout is pushed before any chart is drawn; the rows are only told to
                // reload when renderNext reaches the end of the list.
                appWidgetManager.updateAppWidget(i, remoteViews);
            } catch (Exception unused2) {
            }
            // Clearing the chart cache and the cursor makes each pass start empty at item 0, even
            // if an earlier pass stopped part way.
            DailyChartRenderer.cache.clear();
            this.index = initialIndex;
            renderNext(context, createItemsForMode, appWidgetManager, i, bundle);
        }
    }

    /**
     * Shows the empty-data layout. When tap-to-open is off the click intent is null, which clears
     * any earlier handler on the background.
     */
    public static void showPlaceholder(Context context, AppWidgetManager appWidgetManager, int i) {
        PendingIntent pendingIntent;
        WidgetStylePrefs2 stylePrefs = WidgetSettings.companion.getFourthWidgetStylePrefs2(context);
        Context applicationContext = context.getApplicationContext();
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131493085);
        if (stylePrefs.isTapToOpenApp()) {
            pendingIntent = FormatUtils.createActivityIntent(applicationContext, ActivityMain.class, applicationContext, 29, 67108864);
        } else {
            pendingIntent = null;
        }
        remoteViews.setOnClickPendingIntent(android.R.id.background, pendingIntent);
        try {
            appWidgetManager.updateAppWidget(i, remoteViews);
        } catch (Exception unused) {
        }
    }

    /**
     * Resizing or other option changes refresh this instance through the same WidgetRefresher path
     * as onUpdate; a null argument skips the refresh.
     */
    @Override // android.appwidget.AppWidgetProvider
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int i, Bundle bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, i, bundle);
        if (context == null || appWidgetManager == null || bundle == null) {
            return;
        }
        new WidgetRefresher(context, new WidgetOptionsCallback(this, context, appWidgetManager, i, bundle, 0))
                .reportCityState(new WidgetOptionsCallback(this, context, appWidgetManager, i, bundle, 1));
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onDeleted(Context context, int[] iArr) {
        super.onDeleted(context, iArr);
        AppUtils.trackDelete("wid_w19");
    }

    /**
     * Runs when the last instance of this widget is removed. Besides tracking, it asks a new
     * WidgetRefreshViewModel to update notifications; that step is skipped when context is null.
     */
    @Override // android.appwidget.AppWidgetProvider
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        AppUtils.trackOff("wid_w19");
        if (context != null) {
            new WidgetRefreshViewModel((android.app.Application) context.getApplicationContext()).updateNotifications();
        }
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        AppUtils.trackOn("wid_w19");
    }

    @Override // android.appwidget.AppWidgetProvider
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        super.onUpdate(context, appWidgetManager, iArr);
        if (context == null || appWidgetManager == null || iArr == null) {
            return;
        }
        // Each id gets its own current options bundle, so the refresh can size the charts for that
        // instance.
        for (int i : iArr) {
            Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(i);
            new WidgetRefresher(context, new WidgetOptionsCallback(this, context, appWidgetManager, i, appWidgetOptions, 0))
                    .reportCityState(new WidgetOptionsCallback(this, context, appWidgetManager, i, appWidgetOptions, 1));
        }
    }

    /**
     * Standard widget broadcasts are handled by the superclass. Only an intent carrying the custom
     * boolean extra set to true refreshes every placed instance of this provider.
     */
    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (context == null || intent == null) {
            return;
        }
        ComponentName componentName = new ComponentName(context, AppWidgetProviderW19.class);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
        if (intent.getBooleanExtra("com.example.howistheweather.widget.style.19.update", false)) {
            onUpdate(context, appWidgetManager, appWidgetIds);
        }
    }
}
