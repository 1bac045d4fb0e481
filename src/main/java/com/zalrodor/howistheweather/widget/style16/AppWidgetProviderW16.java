/*
 * Draws the style 16 weather widget on home-screen hosts. The framework callbacks onUpdate and
 * onAppWidgetOptionsChanged, and onReceive when its refresh extra is set, pass each widget id and
 * its options bundle to a WidgetRefresher built with two WidgetUpdateCallback objects.
 * updateWidget either builds a portrait and a landscape copy of the weather layout through
 * bindWeatherViews or, when getSubsEnabled is false, shows a subscription skeleton. The list
 * inside the weather layout is filled by RemoteViewsServiceW16. Each method rereads the shared
 * WidgetSettings style entry, so a changed setting shows on the next update.
 */
package com.zalrodor.howistheweather.widget.style16;

import app.defaults.WidgetRefresher;

import app.widget.GradientHelper;
import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;
import app.widget.WidgetStyleSettings;

import app.widget.bridge.WidgetStyleApplier;

import config.AppConfig;

import app.util2.AppUtils;
import app.util2.DateFormatter;

import app.util3.FormatUtils;

import app.widget.style16.WidgetUpdateCallback;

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

public final class AppWidgetProviderW16 extends AppWidgetProvider {
    public static final int $stable = 0;

    /**
     * Pushes the bare skeleton layout for one widget, with no weather data. When tap-to-open is
     * off, tapIntent stays null and that null is set on the background, so no app-opening click is
     * attached. A failed updateAppWidget is swallowed, and the host keeps what it showed before.
     */
    public static void updateWithClickIntent(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        WidgetStyleSettings settings = (WidgetStyleSettings) WidgetSettings.companion.getInstance(context).lazyIndex24.getValue();
        Context appContext = context.getApplicationContext();
        RemoteViews skeletonViews = new RemoteViews(context.getPackageName(), R.layout.view_skeleton);

        android.app.PendingIntent tapIntent = null;
        if (settings.getTapToOpenApp()) {
            tapIntent = FormatUtils.createActivityIntent(
                    appContext, ActivityMain.class, appContext, 23,
                    android.app.PendingIntent.FLAG_IMMUTABLE
            );
        }
        skeletonViews.setOnClickPendingIntent(android.R.id.background, tapIntent);

        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        try {
            appWidgetManager.updateAppWidget(appWidgetId, skeletonViews);
        } catch (Exception ignored) {}
    }

    /**
     * Renders one widget. When getSubsEnabled is true it builds two copies of layout 16, each
     * sized from a different pair of option dimensions. Otherwise it shows the subscription
     * skeleton with its icon.
     */
    public final void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle) {
        WidgetStyleSettings settings = (WidgetStyleSettings) WidgetSettings.companion.getInstance(context).lazyIndex24.getValue();
        if (settings.getSubsEnabled()) {
            RemoteViews views1 = new RemoteViews(context.getPackageName(), R.layout.widget_layout_16);
            RemoteViews views2 = new RemoteViews(context.getPackageName(), R.layout.widget_layout_16);

            Intrinsics.checkNotNullParameter(bundle, "options");
            // The narrow minimum width goes with the tall maximum height for views1, and the wide
            // maximum width goes with the short minimum height for views2. Each read passes its
            // own constant along with the key.
            int w  = GradientHelper.readBundleDimension(bundle, "appWidgetMinWidth",  276.0F);
            int h1 = GradientHelper.readBundleDimension(bundle, "appWidgetMaxHeight", 220.0F);
            int w2 = GradientHelper.readBundleDimension(bundle, "appWidgetMaxWidth",  554.0F);
            int h2 = GradientHelper.readBundleDimension(bundle, "appWidgetMinHeight", 117.0F);

            bindWeatherViews(context, views1, w, h1, appWidgetId);
            bindWeatherViews(context, views2, w2, h2, appWidgetId);

            // The two-argument RemoteViews constructor takes the landscape view first and the
            // portrait view second. The host therefore shows views2, the wide and short copy, in
            // landscape and views1 in portrait.
            RemoteViews folded = new RemoteViews(views2, views1);
            Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
            try {
                appWidgetManager.updateAppWidget(appWidgetId, folded);
            } catch (Exception ignored) {}
        } else {
            // Subscription-off branch: only the view_skeleton_subs layout is sent, and setIcon
            // receives the tap setting.
            WidgetRenderer renderer = new WidgetRenderer(context, 0);
            RemoteViews subsViews = new RemoteViews(context.getPackageName(), R.layout.view_skeleton_subs);
            renderer.setIcon(subsViews, settings.getTapToOpenApp(), 8);
            Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
            try {
                appWidgetManager.updateAppWidget(appWidgetId, subsViews);
            } catch (Exception ignored) {}
        }
    }

    /**
     * Fills one RemoteViews copy and is called once per orientation. Only the width and height
     * differ between the two calls, and they are used only by applyBackground; the text, icon and
     * clocks come from AppConfig and the current settings.
     */
    public final void bindWeatherViews(Context context, RemoteViews rv, int width, int height, int appWidgetId) {
        WidgetStyleSettings settings = (WidgetStyleSettings) WidgetSettings.companion.getInstance(context).lazyIndex24.getValue();
        WidgetRenderer renderer = new WidgetRenderer(context, 0);

        rv.setImageViewResource(R.id.iw_weather, AppConfig.iconResource);
        rv.setTextViewText(R.id.tw_city, AppConfig.title);
        rv.setTextViewText(R.id.tw_region, AppConfig.subtitle);
        rv.setTextViewText(R.id.tw_date, DateFormatter.formatDate(context));
        // RemoteViews.setString calls setTimeZone by name on both clock views, so each shows the
        // time in AppConfig.timeZone.
        rv.setString(R.id.time_and_condition, "setTimeZone", AppConfig.timeZone);
        rv.setString(R.id.tc_clock, "setTimeZone", AppConfig.timeZone);

        WidgetRenderer.setAlpha(rv, R.id.widget_background_grey, settings.getTransparencyProgress());

        // The background is built for the width and height passed in, which is why the portrait
        // and landscape copies are bound separately.
        renderer.applyBackground(
                rv, settings.getTheme(), settings.getThemePosition(),
                settings.getIconLumen(), settings.getTextLumen(), settings.getDividerLumen(),
                width, height,
                new WidgetStyleApplier(this, rv, 5)
        );

        renderer.setBackgroundClick(rv, settings.getTapToOpenApp(), 23);

        // The list view lv_11 is backed by RemoteViewsServiceW16, which the host binds to for its
        // rows.
        Intent svcIntent = new Intent(context, RemoteViewsServiceW16.class);
        renderer.setListAdapter(rv, svcIntent, appWidgetId, R.id.lv_11, settings.getTapToOpenApp(), 24);
    }

    /**
     * A resize takes the same refresh path as onUpdate, but uses the new options bundle. Null
     * arguments end the call after the superclass has run.
     */
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        if (context == null || appWidgetManager == null || newOptions == null) return;

        // The two callbacks differ only in the final 0 or 1. One goes to the WidgetRefresher
        // constructor, and the other to reportCityState.
        new WidgetRefresher(context, new WidgetUpdateCallback(this, context, appWidgetManager, appWidgetId, newOptions, 0))
                .reportCityState(new WidgetUpdateCallback(this, context, appWidgetManager, appWidgetId, newOptions, 1));
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        AppUtils.trackDelete("wid_w16");
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        AppUtils.trackOff("wid_w16");
        // Runs once the last style 16 widget is gone. The cast assumes the application context is
        // the Application.
        if (context != null) {
            new WidgetRefreshViewModel((android.app.Application) context.getApplicationContext()).updateNotifications();
        }
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        AppUtils.trackOn("wid_w16");
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        if (context == null || appWidgetManager == null || appWidgetIds == null) return;

        // Each id gets its own options bundle and refresher. If the manager returns no bundle for
        // an id, checkNotNull throws and the loop stops there.
        for (int i : appWidgetIds) {
            Bundle options = appWidgetManager.getAppWidgetOptions(i);
            Intrinsics.checkNotNull(options);
            new WidgetRefresher(context, new WidgetUpdateCallback(this, context, appWidgetManager, i, options, 0))
                    .reportCityState(new WidgetUpdateCallback(this, context, appWidgetManager, i, options, 1));
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // super.onReceive first sends the standard widget broadcasts on to onUpdate, onDeleted and
        // the others. The custom extra then forces a refresh of every style 16 widget.
        super.onReceive(context, intent);
        if (context == null || intent == null) return;

        ComponentName provider = new ComponentName(context, AppWidgetProviderW16.class);
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(provider);

        if (intent.getBooleanExtra("com.example.howistheweather.widget.style.16.update", false)) {
            onUpdate(context, manager, ids);
        }
    }
}
