/*
 * Drives the style 17 widget, whose layout holds a list view lw_14 backed by
 * RemoteViewsServiceW17. Refresh requests reach updateWidget through the same WidgetRefresher and
 * WidgetUpdateCallback pairing used by the other styles. updateWidget sends the layout, clears the
 * static HourlyCache.bitmaps and starts loading photos one at a time through loadForecastImage.
 * The instance field imageIndex names the next LabelTables.labels1 entry, so loads for one
 * provider instance depend on running in order. Once the index reaches 7, the host is told to
 * reread the list and the index goes back to 0.
 */
package com.zalrodor.howistheweather.widget.style17;

import app.defaults.LabelTables;
import app.defaults.WidgetRefresher;

import app.widget.GradientHelper;
import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;
import app.widget.WidgetStylePrefs2;

import app.widget.style17.HourlyCache;
import app.widget.style17.WidgetUpdateCallback;
import app.widget.style17.WidgetWeatherCallback;

import app.util2.AppUtils;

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

import app.photos.PhotoCache;

public final class AppWidgetProviderW17 extends AppWidgetProvider {
    public static final int $stable = 0;

    /**
     * Position of the next photo to load. Both updateWidget and loadForecastImage set it to 0, and
     * neither method in this class increments it.
     */
    public int imageIndex = 0;

    /**
     * Works like the style 16 skeleton push, but reads getSecondWidgetStylePrefs2 and sends the
     * view_skeleton_w17 layout.
     */
    public static void updateWithClickIntent(Context context, AppWidgetManager manager, int appWidgetId) {
        WidgetStylePrefs2 prefs = WidgetSettings.companion.getSecondWidgetStylePrefs2(context);
        Context appCtx = context.getApplicationContext();
        RemoteViews placeholder = new RemoteViews(context.getPackageName(), R.layout.view_skeleton_w17);

        PendingIntent openApp = prefs.isTapToOpenApp()
                ? FormatUtils.createActivityIntent(appCtx, ActivityMain.class, appCtx, 25, PendingIntent.FLAG_IMMUTABLE)
                : null;
        placeholder.setOnClickPendingIntent(android.R.id.background, openApp);

        Intrinsics.checkNotNullParameter(manager, "appWidgetManager");
        try {
            manager.updateAppWidget(appWidgetId, placeholder);
        } catch (Exception ignored) {}
    }

    /**
     * Either loads one photo or ends the cycle. Width and height come from the options bundle,
     * with two constants for each axis. For example, imageIndex 2 loads labels1[2] into a
     * WidgetWeatherCallback sized w by h that wraps imageCallback. imageIndex 7 loads nothing,
     * notifies lw_14 and resets the index to 0.
     */
    public final void loadForecastImage(Context context, AppWidgetManager manager, int appWidgetId, Bundle extras) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(extras, "options");

        int w = GradientHelper.getWidgetWidthPx(context, extras, 240.0f, 490.0f);
        int h = GradientHelper.getWidgetHeightPx(context, extras, 190.0f, 97.0f);

        String[] labels1 = LabelTables.labels1;
        // imageCallback is built from the label table, this provider, and the widget's context,
        // options, manager and id.
        WidgetUpdateCallback imageCallback = new WidgetUpdateCallback(labels1, this, context, extras, manager, appWidgetId);

        if (this.imageIndex < 7) {
            PhotoCache.loadPhoto(
                    context,
                    labels1[this.imageIndex],
                    new WidgetWeatherCallback(
                            context,
                            w,
                            h,
                            imageCallback,
                            0
                    )
            );
        } else {
            // Makes the host ask RemoteViewsServiceW17 for the list data again once the load cycle
            // is over.
            Intrinsics.checkNotNullParameter(manager, "appWidgetManager");
            try {
                manager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.lw_14);
            } catch (Exception ignored) {}
            this.imageIndex = 0;
        }
    }

    /**
     * The enabled branch reads the prefs again and makes a second renderer before wiring the
     * layout.
     */
    public final void updateWidget(Context context, AppWidgetManager manager, int appWidgetId, Bundle extras) {
        WidgetStylePrefs2 s = WidgetSettings.companion.getSecondWidgetStylePrefs2(context);
        WidgetRenderer renderer = new WidgetRenderer(context, 0);

        RemoteViews widgetViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout_17);
        RemoteViews skeletonViews = new RemoteViews(context.getPackageName(), R.layout.view_skeleton_subs);

        if (s.isSubsEnabled()) {
            WidgetStylePrefs2 s2 = WidgetSettings.companion.getSecondWidgetStylePrefs2(context);
            WidgetRenderer renderer2 = new WidgetRenderer(context, 0);

            // Both the background click and the list adapter follow the same tap-to-open setting.
            renderer2.setBackgroundClick(widgetViews, s2.isTapToOpenApp(), 25);
            renderer2.setListAdapter(
                    widgetViews,
                    new Intent(context, RemoteViewsServiceW17.class),
                    appWidgetId,
                    R.id.lw_14,
                    s2.isTapToOpenApp(),
                    26
            );

            // The layout, including its adapter, is sent before the cache is cleared and loading
            // begins from image 0.
            Intrinsics.checkNotNullParameter(manager, "appWidgetManager");
            try {
                manager.updateAppWidget(appWidgetId, widgetViews);
            } catch (Exception ignored) {}

            // The stack's photo cache (read by RemoteViewsFactoryW17), refilled from image 0.
            HourlyCache.bitmaps.clear();
            this.imageIndex = 0;
            loadForecastImage(context, manager, appWidgetId, extras);
        } else {
            // Subscription-off branch: only the subscription skeleton is sent.
            renderer.setIcon(skeletonViews, s.isTapToOpenApp(), 3);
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
        AppUtils.trackDelete("wid_w17");
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        AppUtils.trackOff("wid_w17");
        // Refreshes notifications through a WidgetRefreshViewModel once the last style 17 widget
        // is removed.
        if (context != null) new WidgetRefreshViewModel((android.app.Application) context.getApplicationContext()).updateNotifications();
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        AppUtils.trackOn("wid_w17");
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
        // After the standard dispatch, a broadcast carrying the style 17 update extra refreshes
        // every style 17 widget.
        super.onReceive(context, intent);
        if (context == null || intent == null) return;

        ComponentName cn = new ComponentName(context, AppWidgetProviderW17.class);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(cn);

        if (intent.getBooleanExtra("com.example.howistheweather.widget.style.17.update", false)) {
            onUpdate(context, manager, ids);
        }
    }
}
