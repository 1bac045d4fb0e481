/*
 * Draws widget style 8, current weather with four day columns, from the static texts in AppConfig
 * and LabelTables and the saved WidgetStylePrefs. onUpdate, onAppWidgetOptionsChanged and the
 * broadcast in onReceive all start a WidgetRefresher for each widget id. Each refresher gets two
 * WidgetUpdateHandler objects built for that id and bundle, one with mode 0 and one with mode 1.
 * Drawing happens in updateWidget, which fills one portrait and one landscape copy of the layout
 * through populateViews. showErrorState puts up the error layout instead. The install, remove and
 * last-removed callbacks only report usage, and the last-removed one also refreshes the
 * notifications.
 */
package com.zalrodor.howistheweather.widget.style8;

import app.defaults.LabelTables;
import app.defaults.WidgetRefresher;

import app.billing.WidgetRefreshViewModel;

import app.util2.AppUtils;

import app.widget.GradientHelper;
import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;
import app.widget.WidgetStylePrefs;
import app.widget.bridge.WidgetStyleApplier;
import app.widget.handlers.WidgetUpdateHandler;

import app.config.AppConfig;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.zalrodor.howistheweather.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Widget provider for style 8 (current weather and four days). Every update path reads the WidgetStylePrefs that
 * ActivityW8 saves.
 */
public final class AppWidgetProviderW8 extends AppWidgetProvider {
    public static final int DEFAULT_VALUE = 0;
    /** Read by WidgetUpdateHandler before every update. */
    public static int requestCode;

    /**
     * Error layout: only the background, which opens ActivityMain when tap to open is on.
     */
    public static void showErrorState(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // The prefs are read again on each call, so the error layout follows the latest
        // tap-to-open choice. The 9 given to setBackgroundClick is the same value populateViews
        // passes for this style.
        WidgetStylePrefs prefs = WidgetSettings.companion.getSeventhWidgetStylePrefs(context);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_w_error);
        new WidgetRenderer(context.getApplicationContext(), 0).setBackgroundClick(remoteViews, prefs.readTapToOpenApp(), 9);
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        try {
            // An exception from the host is dropped, so a failed delivery leaves the widget as it
            // was and does not escape the caller.
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        } catch (Exception unused) {
        }
    }

    /**
     * Builds a portrait layout (minimum width, maximum height) and a landscape layout (maximum
     * width, minimum height) from the options bundle and hands both to the host.
     */
    public final void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle) {
        // There are two separate copies of one layout because each is filled with its own size and
        // its own place/time visibility before the host picks one.
        RemoteViews portrait = new RemoteViews(context.getPackageName(), R.layout.widget_w8);
        RemoteViews landscape = new RemoteViews(context.getPackageName(), R.layout.widget_w8);
        Intrinsics.checkNotNullParameter(bundle, "options");
        // The portrait copy is paired with the narrowest width and tallest height in the options.
        // The landscape copy on the next line uses the widest width and lowest height. Each key is
        // read through GradientHelper.readBundleDimension together with its float argument.
        populateViews(context, portrait, GradientHelper.readBundleDimension(bundle, "appWidgetMinWidth", 250f), GradientHelper.readBundleDimension(bundle, "appWidgetMaxHeight", 180f), true);
        populateViews(context, landscape, GradientHelper.readBundleDimension(bundle, "appWidgetMaxWidth", 400f), GradientHelper.readBundleDimension(bundle, "appWidgetMinHeight", 110f), false);
        // The two-argument constructor takes the landscape layout first.
        RemoteViews remoteViews = new RemoteViews(landscape, portrait);
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        try {
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        } catch (Exception unused) {
        }
    }

    /**
     * Fills one layout copy. Texts and icons come first, then the background alpha, then
     * applyBackground. applyBackground gets this copy's width and height and a WidgetStyleApplier
     * for it, and the background click is set last.
     */
    public final void populateViews(Context context, RemoteViews remoteViews, int width, int height, boolean portrait) {
        WidgetRenderer widgetRenderer = new WidgetRenderer(context, 0);
        WidgetStylePrefs prefs = WidgetSettings.companion.getSeventhWidgetStylePrefs(context);
        remoteViews.setImageViewResource(R.id.w8_weather_icon, AppConfig.weatherIconRes);
        remoteViews.setTextViewText(2131297363, AppConfig.titleText);
        // The portrait layout shows place and time above the days, the landscape one beside them.
        remoteViews.setTextViewText(portrait ? 2131296825 : 2131296820, AppConfig.timeText);
        // 0 and 8 are View.VISIBLE and View.GONE, so only the time view that matches the
        // orientation takes up space.
        remoteViews.setViewVisibility(2131296825, portrait ? 0 : 8);
        remoteViews.setViewVisibility(2131296820, portrait ? 8 : 0);
        int[] iconIds = {R.id.w8_day1_icon, R.id.w8_day2_icon, R.id.w8_day3_icon, R.id.w8_day4_icon};
        for (int i = 0; i < 4; i++) {
            // Day columns read table entries 1 to 4, so entry 0 is never shown here. View ids step
            // by 2 per day: for i = 2 the day text goes to 2131296491 + 4.
            remoteViews.setTextViewText(2131296491 + 2 * i, LabelTables.labels12[i + 1]);
            remoteViews.setTextViewText(2131296666 + 2 * i, LabelTables.labels3[i + 1]);
            remoteViews.setTextViewText(2131296849 + 2 * i, LabelTables.labels4[i + 1]);
            Integer icon = LabelTables.counts2[i + 1];
            // A day without an icon in counts2 gets resource 0.
            remoteViews.setImageViewResource(iconIds[i], icon != null ? icon : 0);
        }
        WidgetRenderer.setAlpha(remoteViews, 2131296397, prefs.readTransparency());
        widgetRenderer.applyBackground(remoteViews, prefs.readTheme(), prefs.readThemePosition(), prefs.readIconLumen(), prefs.readTextLumen(), prefs.readDividerLumen(), width, height, new WidgetStyleApplier(this, remoteViews, 10));
        widgetRenderer.setBackgroundClick(remoteViews, prefs.readTapToOpenApp(), 9);
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, bundle);
        // The base call runs first; after it, a null argument ends the refresh.
        if (context == null || appWidgetManager == null || bundle == null) {
            return;
        }
        // The refresher is handed both handlers, the mode 0 one through its constructor and the
        // mode 1 one through reportCityState.
        new WidgetRefresher(context, new WidgetUpdateHandler(this, context, appWidgetManager, appWidgetId, bundle, 0)).reportCityState(new WidgetUpdateHandler(this, context, appWidgetManager, appWidgetId, bundle, 1));
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        AppUtils.trackDelete("wid_w8");
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        AppUtils.trackOff("wid_w8");
        // The last widget of this style is gone: the alarm and notification state are brought in
        // line with the widgets that remain.
        if (context != null) {
            // The view model takes an Application, so the application context is cast to one.
            new WidgetRefreshViewModel((Application) context.getApplicationContext()).updateNotifications();
        }
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        AppUtils.trackOn("wid_w8");
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        if (context == null || appWidgetManager == null || appWidgetIds == null) {
            return;
        }
        // Each widget id is refreshed with its own options bundle.
        for (int appWidgetId : appWidgetIds) {
            Bundle bundle = appWidgetManager.getAppWidgetOptions(appWidgetId);
            // Throws if the host returns no options for this id.
            Intrinsics.checkNotNull(bundle);
            new WidgetRefresher(context, new WidgetUpdateHandler(this, context, appWidgetManager, appWidgetId, bundle, 0)).reportCityState(new WidgetUpdateHandler(this, context, appWidgetManager, appWidgetId, bundle, 1));
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (context == null || intent == null) {
            return;
        }
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = instance.getAppWidgetIds(new ComponentName(context, AppWidgetProviderW8.class));
        // A broadcast carrying this extra set to true refreshes every placed instance.
        if (intent.getBooleanExtra("com.zalrodor.howistheweather.widget.style.8.update", false)) {
            // Redraws every id found above; with no placed widgets the loop in onUpdate does
            // nothing.
            onUpdate(context, instance, appWidgetIds);
        }
    }
}
