/*
 * Draws the style-3 home-screen widget from the shared AppConfig, LabelTables and IconTables
 * values and the saved WidgetStylePrefs. Updates and size changes both start a WidgetRefresher
 * that gets two WidgetUpdateCallback objects, which differ only in their last argument (0 or 1):
 * one goes to the constructor and one to reportCityState. updateWidget builds two sized layouts
 * through populateViews, which fills the texts and leaves background, colours and tap action to
 * WidgetRenderer. onReceive turns the app's own refresh broadcast into onUpdate for every placed
 * instance, and the lifecycle callbacks report events to AppUtils.
 */
package com.zalrodor.howistheweather.widget.style3;

import app.defaults.LabelTables;
import app.defaults.IconTables;
import app.defaults.WidgetRefresher;

import app.billing.WidgetRefreshViewModel;

import app.util2.AppUtils;

import app.widget.GradientHelper;
import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;
import app.widget.WidgetStylePrefs;
import b2.WidgetUpdateCallback;
import b2.WidgetViewsUpdater;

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
 * Widget provider for style 3 (current weather with details). Every update path reads the WidgetStylePrefs that
 * ActivityW3 saves.
 */
public final class AppWidgetProviderW3 extends AppWidgetProvider {
    /** Read by the b2 callbacks before every update. */
    public static int state;

    /**
     * Error layout: only the background, which opens ActivityMain when tap to open is on.
     */
    public static void showError(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        // This uses the same prefs accessor as populateViews, so the error layout follows the same
        // tap-to-open choice as the normal layout.
        WidgetStylePrefs prefs = WidgetSettings.companion.getFourthWidgetStylePrefs(context);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_w_error);
        // The click is set with the same arguments as at the end of populateViews, so a tap on
        // either layout behaves alike.
        new WidgetRenderer(context.getApplicationContext(), 0).setBackgroundClick(remoteViews, prefs.readTapToOpenApp(), 6);
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        // Any exception from the host is caught and ignored, so a failed update simply ends this
        // call.
        try {
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        } catch (Exception unused) {
        }
    }

    /**
     * Builds a portrait layout (minimum width, maximum height) and a landscape layout (maximum
     * width, minimum height) from the options bundle and hands both to the host.
     */
    public final void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle) {
        RemoteViews portrait = new RemoteViews(context.getPackageName(), R.layout.widget_w3);
        RemoteViews landscape = new RemoteViews(context.getPackageName(), R.layout.widget_w3);
        Intrinsics.checkNotNullParameter(bundle, "options");
        // Portrait pairs the narrowest width with the tallest height, and landscape pairs the
        // widest width with the shortest height. The third arguments (250/110 and 300/90) are the
        // values passed for a missing key.
        populateViews(context, portrait, GradientHelper.readBundleDimension(bundle, "appWidgetMinWidth", 250f), GradientHelper.readBundleDimension(bundle, "appWidgetMaxHeight", 110f), true);
        populateViews(context, landscape, GradientHelper.readBundleDimension(bundle, "appWidgetMaxWidth", 300f), GradientHelper.readBundleDimension(bundle, "appWidgetMinHeight", 90f), false);
        // The two-argument constructor takes the landscape layout first.
        RemoteViews remoteViews = new RemoteViews(landscape, portrait);
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        try {
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        } catch (Exception unused) {
        }
    }

    /**
     * Fills one layout. Width and height are used only by applyBackground, which sizes the
     * gradient to them.
     */
    public final void populateViews(Context context, RemoteViews remoteViews, int width, int height, boolean portrait) {
        WidgetRenderer widgetRenderer = new WidgetRenderer(context, 0);
        WidgetStylePrefs prefs = WidgetSettings.companion.getFourthWidgetStylePrefs(context);
        // All texts come from shared static state, so the widget shows whatever was loaded last.
        // Only entry 0 of labels3 and labels4 is shown.
        remoteViews.setImageViewResource(2131297513, AppConfig.weatherIconRes);
        remoteViews.setTextViewText(2131297359, AppConfig.titleText);
        remoteViews.setTextViewText(2131296681, LabelTables.labels3[0]);
        remoteViews.setTextViewText(2131296864, LabelTables.labels4[0]);
        remoteViews.setTextViewText(2131297297, AppConfig.summaryText);
        remoteViews.setTextViewText(2131296822, AppConfig.timeText);
        // Value and unit of the three detail rows; WidgetViewsUpdater tints their icons.
        remoteViews.setTextViewText(2131296516, IconTables.titles[0]);
        remoteViews.setTextViewText(2131296514, IconTables.subtitles[0]);
        remoteViews.setTextViewText(2131296522, IconTables.titles[1]);
        remoteViews.setTextViewText(2131296520, IconTables.subtitles[1]);
        remoteViews.setTextViewText(2131296528, IconTables.titles[2]);
        remoteViews.setTextViewText(2131296526, IconTables.subtitles[2]);
        // The saved transparency is set on its own view before applyBackground runs, so it is kept
        // apart from the theme and lumen values.
        WidgetRenderer.setAlpha(remoteViews, 2131296391, prefs.readTransparency());
        // The WidgetViewsUpdater holds this provider, the context and this same RemoteViews, so
        // whatever it changes lands in the layout being built.
        widgetRenderer.applyBackground(remoteViews, prefs.readTheme(), prefs.readThemePosition(), prefs.readIconLumen(), prefs.readTextLumen(), prefs.readDividerLumen(), width, height, new WidgetViewsUpdater(this, context, remoteViews));
        // This is the same call as in showError, so the tap flag is read the same way for both
        // layouts.
        widgetRenderer.setBackgroundClick(remoteViews, prefs.readTapToOpenApp(), 6);
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, bundle);
        // If any argument is null, the call ends before a WidgetRefresher is created.
        if (context == null || appWidgetManager == null || bundle == null) {
            return;
        }
        // A size change follows the same route as onUpdate: a callback pair of kinds 0 and 1,
        // bound to this widget id and the new options bundle.
        new WidgetRefresher(context, new WidgetUpdateCallback(this, context, appWidgetManager, appWidgetId, bundle, 0)).reportCityState(new WidgetUpdateCallback(this, context, appWidgetManager, appWidgetId, bundle, 1));
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Removals are counted under the key wid_w3, the same key that trackOn and trackOff use.
        AppUtils.trackDelete("wid_w3");
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        AppUtils.trackOff("wid_w3");
        // The last widget of this style is gone: the alarm and notification state are brought in
        // line with the widgets that remain.
        if (context != null) {
            // The view model is built directly on the application context, not through a
            // ViewModelProvider. The cast needs that context to be an Application.
            new WidgetRefreshViewModel((Application) context.getApplicationContext()).updateNotifications();
        }
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        // The platform calls this when the first widget of this provider is placed. It pairs with
        // trackOff in onDisabled.
        AppUtils.trackOn("wid_w3");
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // Null arguments end the update before any refresher starts.
        if (context == null || appWidgetManager == null || appWidgetIds == null) {
            return;
        }
        // Each widget id is refreshed with its own options bundle.
        for (int appWidgetId : appWidgetIds) {
            // If the host returns no options, checkNotNull throws a NullPointerException, and the
            // ids after this one are left unrefreshed.
            Bundle bundle = appWidgetManager.getAppWidgetOptions(appWidgetId);
            Intrinsics.checkNotNull(bundle);
            // Each id gets its own WidgetRefresher, so three placed widgets start three separate
            // refreshes.
            new WidgetRefresher(context, new WidgetUpdateCallback(this, context, appWidgetManager, appWidgetId, bundle, 0)).reportCityState(new WidgetUpdateCallback(this, context, appWidgetManager, appWidgetId, bundle, 1));
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // super.onReceive runs first, so the standard widget broadcasts still reach onUpdate,
        // onDeleted and the other callbacks.
        super.onReceive(context, intent);
        if (context == null || intent == null) {
            return;
        }
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        // The ids come from this provider's component, not from the intent, so the refresh covers
        // every placed style-3 widget.
        int[] appWidgetIds = instance.getAppWidgetIds(new ComponentName(context, AppWidgetProviderW3.class));
        // A broadcast carrying this extra set to true refreshes every placed instance.
        if (intent.getBooleanExtra("com.zalrodor.howistheweather.widget.style.3.update", false)) {
            onUpdate(context, instance, appWidgetIds);
        }
    }
}
