/*
 * Drives a home-screen widget whose content is a stack view. System updates, option changes and a
 * custom broadcast all reach a WidgetRefresher, built with two WidgetUpdateCallback objects that
 * carry this provider, the widget id and its options. renderWidget takes one of two paths. When
 * the subscription setting is off it shows a single fallback layout. Otherwise it installs the
 * stack layout with RemoteViewsServiceW10 as its adapter, clears the shared AppContextRef.items
 * collection and starts updateWidgetContent at stage 0. updateWidgetContent requests one image per
 * stage from a string table; once stage reaches 7 it tells the stack view its data changed and
 * resets stage. The stage field is instance state shared by these two methods and by the callback
 * that receives this provider.
 */
package com.zalrodor.howistheweather.widget.style10;

import app.defaults.StringTables;
import app.defaults.WidgetRefresher;

import app.widget.GradientHelper;
import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;
import app.widget.WidgetStyleSettings;

import app.widget.style10.AppContextRef;
import app.widget.style10.WidgetUpdateCallback;

import app.remote.version.WeatherUtils;

import app.util2.AppUtils;

import app.util3.FormatUtils;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import app.billing.WidgetRefreshViewModel;
import android.app.Application;

public final class AppWidgetProviderW10 extends AppWidgetProvider {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Index of the next string-table entry to preload. Values 0 to 6 pick an entry and 7 or more
     * end the sequence. renderWidget sets it to 0 before starting, and updateWidgetContent sets it
     * to 0 after notifying.
     */
    public int stage;

    /**
     * Each call handles one stage. With stage below 7 it passes strings1[stage] to
     * WeatherUtils.preloadImage, sized from the widget options, and returns. For example, with
     * stage 3 only the fourth table entry is requested and stage is not changed here. The notify
     * branch runs only once stage is at least 7.
     */
    public final void updateWidgetContent(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle options) {
        int width = GradientHelper.getWidgetWidthPx(context, options, 240.0f, 490.0f);
        int height = GradientHelper.getWidgetHeightPx(context, options, 190.0f, 97.0f);
        String[] strArr = StringTables.strings1;
        // The callback gets the table, this provider, the context, options, manager and id, so it
        // has what it needs to act for this widget after the preload.
        WidgetUpdateCallback callback = new WidgetUpdateCallback(strArr, this, context, options, appWidgetManager, appWidgetId);
        if (this.stage < 7) {
            WeatherUtils.preloadImage(context, strArr[this.stage], width, height, callback);
            return;
        }
        try {
            // Makes the stack view's collection reload through RemoteViewsServiceW10. A failure is
            // swallowed, so the reset of stage below still happens.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.stack_view);
        } catch (Exception unused) {
        }
        this.stage = 0;
    }

    /**
     * Being static, it needs no provider instance. It shows a layout whose background opens
     * ActivityMain when tap-to-open is set. Otherwise a null pending intent leaves the background
     * without a click action. A failing updateAppWidget is swallowed.
     */
    public static void renderEmptyWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        WidgetStyleSettings settings = WidgetSettings.companion.getSeventhWidgetStyleSettings(context);
        Context applicationContext = context.getApplicationContext();
        RemoteViews views = new RemoteViews(context.getPackageName(), 2131493063);
        views.setOnClickPendingIntent(android.R.id.background, settings.getTapToOpenApp() ? FormatUtils.createActivityIntent(applicationContext, ActivityMain.class, applicationContext, 14, 67108864) : null);
        try {
            appWidgetManager.updateAppWidget(appWidgetId, views);
        } catch (Exception unused) {
        }
    }

    /**
     * The stack view is bound to its service and pushed to the manager before the preload sequence
     * starts, so the notify call at the end of that sequence finds a bound collection.
     */
    public final void renderWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle options) {
        GradientHelper companion = WidgetSettings.companion;
        WidgetStyleSettings settings = companion.getSeventhWidgetStyleSettings(context);
        WidgetRenderer renderer = new WidgetRenderer(context, 0);
        RemoteViews views = new RemoteViews(context.getPackageName(), 2131493061);
        RemoteViews nullViews = new RemoteViews(context.getPackageName(), 2131493137);
        // With subscriptions off, only the fallback layout with its icon is pushed and the method
        // returns. Neither the list adapter nor the preload sequence is set up, and an exception
        // from updateAppWidget ends the method the same way.
        if (!settings.getSubsEnabled()) {
            renderer.setIcon(nullViews, settings.getTapToOpenApp(), 11);
            try {
                appWidgetManager.updateAppWidget(appWidgetId, nullViews);
                return;
            } catch (Exception unused) {
                return;
            }
        }
        WidgetRenderer widgetRenderer = new WidgetRenderer(context, 0);
        WidgetStyleSettings instance = companion.getSeventhWidgetStyleSettings(context);
        widgetRenderer.setBackgroundClick(views, instance.getTapToOpenApp(), 14);
        // Binds R.id.stack_view of this widget id to RemoteViewsServiceW10, with the tap-to-open
        // setting passed along.
        widgetRenderer.setListAdapter(views, new Intent(context, (Class<?>) RemoteViewsServiceW10.class), appWidgetId, R.id.stack_view, instance.getTapToOpenApp(), 15);
        try {
            appWidgetManager.updateAppWidget(appWidgetId, views);
        } catch (Exception unused2) {
        }
        // The shared collection is emptied and stage reset before the sequence starts, so a new
        // run begins at entry 0 with nothing left from an earlier run.
        AppContextRef.items.clear();
        this.stage = 0;
        updateWidgetContent(context, appWidgetManager, appWidgetId, options);
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, bundle);
        // Null arguments make the call a no-op after the superclass has run.
        if (context == null || appWidgetManager == null || bundle == null) {
            return;
        }
        // Takes the same refresher path as onUpdate but uses the changed options bundle passed in,
        // not the one stored in the manager.
        new WidgetRefresher(context, new WidgetUpdateCallback(this, context, appWidgetManager, appWidgetId, bundle, 0)).reportCityState(new WidgetUpdateCallback(this, context, appWidgetManager, appWidgetId, bundle, 1));
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Only records the removal; no widget state is changed here.
        AppUtils.trackDelete("wid_w10");
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        AppUtils.trackOff("wid_w10");
        // The context is checked before its application context is cast to Application for the
        // view model that refreshes notifications.
        if (context != null) {
            new WidgetRefreshViewModel((Application) context.getApplicationContext()).updateNotifications();
        }
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        AppUtils.trackOn("wid_w10");
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        if (context == null || appWidgetManager == null || appWidgetIds == null) {
            return;
        }
        // Each widget id gets its own refresher and callback pair, built with that widget's own
        // options bundle.
        for (int appWidgetId : appWidgetIds) {
            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            new WidgetRefresher(context, new WidgetUpdateCallback(this, context, appWidgetManager, appWidgetId, options, 0)).reportCityState(new WidgetUpdateCallback(this, context, appWidgetManager, appWidgetId, options, 1));
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (context == null || intent == null) {
            return;
        }
        ComponentName componentName = new ComponentName(context, (Class<?>) AppWidgetProviderW10.class);
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = instance.getAppWidgetIds(componentName);
        // Every broadcast goes to the superclass first. Only one whose boolean extra is true
        // refreshes all instances of this provider, which are found by component name.
        if (intent.getBooleanExtra("com.example.howistheweather.widget.style.10.update", false)) {
            onUpdate(context, instance, appWidgetIds);
        }
    }
}
