/*
 * Drives the style 18 widget, whose list view lw_15 is served by RemoteViewsServiceW18.
 * updateWidget asks StatsItemFactory for HourlyGraphData items. If there are any, it sends the
 * layout, clears HourlyChartRenderer.cache and renders the items one at a time through
 * loadNextItem, tracked by the instance field itemIndex. Once itemIndex passes the last item, the
 * host is told to reread the list. Refresh requests arrive through the same WidgetRefresher and
 * WidgetUpdateCallback pairing used by the other styles.
 */
package com.zalrodor.howistheweather.widget.style18;

import app.defaults.WidgetRefresher;

import app.widget.GradientHelper;
import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;
import app.widget.WidgetStylePrefs2;

import style18.WidgetUpdateCallback;

import app.util2.AppUtils;

import app.widget.ui.RenderCallback;

import android.app.PendingIntent;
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

import app.util3.FormatUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.chart.weather.HourlyChartRenderer;
import app.chart.weather.HourlyGraphData;
import app.chart.weather.StatsItemFactory;

public final class AppWidgetProviderW18 extends AppWidgetProvider {
    public static final int $stable = 0;

    /**
     * Index into the items list given to loadNextItem. It is set to 0 before each rendering pass
     * and again when the pass ends, and this class never increments it.
     */
    public int itemIndex = 0;

    /**
     * Sends the view_skeleton_w18 layout, with an app-opening click only when
     * getThirdWidgetStylePrefs2 has tap-to-open on.
     */
    public static void updateWithClickIntent(Context context, AppWidgetManager manager, int appWidgetId) {
        WidgetStylePrefs2 w = WidgetSettings.companion.getThirdWidgetStylePrefs2(context);
        Context appCtx = context.getApplicationContext();
        RemoteViews placeholder = new RemoteViews(context.getPackageName(), R.layout.view_skeleton_w18);

        PendingIntent openApp = w.isTapToOpenApp()
                ? FormatUtils.createActivityIntent(appCtx, ActivityMain.class, appCtx, 27, PendingIntent.FLAG_IMMUTABLE)
                : null;
        placeholder.setOnClickPendingIntent(android.R.id.background, openApp);

        Intrinsics.checkNotNullParameter(manager, "appWidgetManager");
        try {
            manager.updateAppWidget(appWidgetId, placeholder);
        } catch (Exception ignored) {}
    }

    /**
     * Example with three items: itemIndex 0, 1 and 2 each draw items[itemIndex] through
     * HourlyChartRenderer.drawHourly at the widget's pixel size. Each draw gets a RenderCallback
     * holding the same list, manager, id and options. At itemIndex 3 nothing is drawn, lw_15 is
     * notified and the index returns to 0.
     */
    public final void loadNextItem(Context context, ArrayList items, AppWidgetManager manager, int appWidgetId, Bundle extras) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(extras, "options");

        int w = GradientHelper.getWidgetWidthPx(context, extras, 240.0f, 490.0f);
        int h = GradientHelper.getWidgetHeightPx(context, extras, 190.0f, 97.0f);

        if (this.itemIndex < items.size()) {
            LinkedHashMap cache = HourlyChartRenderer.cache;
            // Each element of the raw list is cast to HourlyGraphData, and the check throws if the
            // slot holds null.
            HourlyGraphData hourlyData = (HourlyGraphData) items.get(this.itemIndex);
            Intrinsics.checkNotNullExpressionValue(hourlyData, "get(...)");

            HourlyChartRenderer.drawHourly(
                    context, w, h, hourlyData,
                    new RenderCallback(this, context, items, manager, appWidgetId, extras, 2)
            );
        } else {
            Intrinsics.checkNotNullParameter(manager, "appWidgetManager");
            try {
                manager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.lw_15);
            } catch (Exception ignored) {}
            this.itemIndex = 0;
        }
    }

    public final void updateWidget(Context context, AppWidgetManager manager, int appWidgetId, Bundle extras) {
        WidgetStylePrefs2 w = WidgetSettings.companion.getThirdWidgetStylePrefs2(context);
        WidgetRenderer renderer = new WidgetRenderer(context, 0);

        RemoteViews widgetViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout_18);
        RemoteViews skeletonViews = new RemoteViews(context.getPackageName(), R.layout.view_skeleton_subs);

        if (w.isSubsEnabled()) {
            StatsItemFactory factory = new StatsItemFactory(context);
            ArrayList items = factory.createAlternateItems();
            // A null list ends the update with nothing sent, so the widget keeps its current
            // views.
            if (items == null) return;
            // An empty list shows the skeleton with only its tap handler, and no list is wired.
            if (items.isEmpty()) {
                updateWithClickIntent(context, manager, appWidgetId);
                return;
            }

            WidgetStylePrefs2 w2 = WidgetSettings.companion.getThirdWidgetStylePrefs2(context);
            WidgetRenderer renderer2 = new WidgetRenderer(context, 0);

            // Both the background click and the list adapter follow the same tap-to-open setting.
            renderer2.setBackgroundClick(widgetViews, w2.isTapToOpenApp(), 27);
            renderer2.setListAdapter(
                    widgetViews,
                    new Intent(context, RemoteViewsServiceW18.class),
                    appWidgetId,
                    R.id.lw_15,
                    w2.isTapToOpenApp(),
                    28
            );

            Intrinsics.checkNotNullParameter(manager, "appWidgetManager");
            try {
                manager.updateAppWidget(appWidgetId, widgetViews);
            } catch (Exception ignored) {}

            // The cache is cleared only after the layout is sent and before the first draw, so
            // each pass starts from an empty cache.
            HourlyChartRenderer.cache.clear();
            this.itemIndex = 0;
            loadNextItem(context, items, manager, appWidgetId, extras);
        } else {
            // Subscription-off branch: only the subscription skeleton is sent.
            renderer.setIcon(skeletonViews, w.isTapToOpenApp(), 4);
            Intrinsics.checkNotNullParameter(manager, "appWidgetManager");
            try {
                manager.updateAppWidget(appWidgetId, skeletonViews);
            } catch (Exception ignored) {}
        }
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager manager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, manager, appWidgetId, newOptions);

        if (context == null || manager == null || newOptions == null) return;

        // Same two-callback refresh as onUpdate, but with the resized options.
        new WidgetRefresher(context, new WidgetUpdateCallback(this, context, manager, appWidgetId, newOptions, 0))
                .reportCityState(new WidgetUpdateCallback(this, context, manager, appWidgetId, newOptions, 1));
    }

    @Override
    public final void onDeleted(Context context, int[] widgetIds) {
        super.onDeleted(context, widgetIds);
        AppUtils.trackDelete("wid_w18");
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        AppUtils.trackOff("wid_w18");
        // Refreshes notifications through a WidgetRefreshViewModel once the last style 18 widget
        // is removed.
        if (context != null) new WidgetRefreshViewModel((android.app.Application) context.getApplicationContext()).updateNotifications();
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        AppUtils.trackOn("wid_w18");
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager manager, int[] appWidgetIds) {
        super.onUpdate(context, manager, appWidgetIds);
        if (context == null || manager == null || appWidgetIds == null) return;

        for (int id : appWidgetIds) {
            Bundle options = manager.getAppWidgetOptions(id);
            // Throws if the manager returns no options for an id, which stops the loop at that id.
            Intrinsics.checkNotNull(options);
            new WidgetRefresher(context, new WidgetUpdateCallback(this, context, manager, id, options, 0))
                    .reportCityState(new WidgetUpdateCallback(this, context, manager, id, options, 1));
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (context == null || intent == null) return;

        ComponentName cn = new ComponentName(context, AppWidgetProviderW18.class);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(cn);

        // Only broadcasts carrying the style 18 update extra cause a refresh of all style 18
        // widgets.
        if (intent.getBooleanExtra("com.example.howistheweather.widget.style.18.update", false)) {
            onUpdate(context, manager, ids);
        }
    }
}
