/*
 * Draws the style-5 home-screen widget from shared weather values in AppConfig, StringDefaults and
 * LabelTables plus the saved style prefs. onUpdate, onAppWidgetOptionsChanged and onReceive with
 * the update extra all create, per widget id, a WidgetRefresher holding two
 * AppWidgetUpdateCallback objects (cases 0 and 1) built from the same id and options bundle.
 * updateWidget renders two size variants through populateViews and pushes them as one RemoteViews,
 * while showErrorState pushes a bare error layout instead. The enable, disable and delete hooks
 * report to AppUtils under the one tag "wid_w5".
 */
package com.zalrodor.howistheweather.widget.style5;

import app.defaults.StringDefaults;
import app.defaults.LabelTables;
import app.defaults.WidgetRefresher;

import app.billing.WidgetRefreshViewModel;

import app.util2.AppUtils;

import app.widget.GradientHelper;
import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;
import app.widget.WidgetStylePrefs;
import app.widget.bridge.WidgetStyleApplier;

import widget.style5.handlers.AppWidgetUpdateCallback;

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
 * Widget provider for style 5 (current weather, the next hours and the next days). Every update path reads the WidgetStylePrefs that
 * ActivityW5 saves.
 */
public final class AppWidgetProviderW5 extends AppWidgetProvider {
    public static final int DEFAULT_VALUE = 0;
    /** Read by AppWidgetUpdateCallback before every update. */
    public static int widgetState;

    /**
     * Error layout: only the background, which opens ActivityMain when tap to open is on.
     */
    public static void showErrorState(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        WidgetStylePrefs prefs = WidgetSettings.companion.getSixthWidgetStylePrefs(context);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_w_error);
        // The same argument 8 goes to setBackgroundClick in populateViews, so the error layout and
        // the normal layout handle the background tap the same way.
        new WidgetRenderer(context.getApplicationContext(), 0).setBackgroundClick(remoteViews, prefs.readTapToOpenApp(), 8);
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        // Any exception from the host is swallowed, so a failed push leaves the widget showing its
        // previous content and nothing reaches the caller.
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
        // Both variants inflate the same layout and differ only in the width and height given to
        // populateViews, which only applyBackground uses.
        RemoteViews portrait = new RemoteViews(context.getPackageName(), R.layout.widget_w5);
        RemoteViews landscape = new RemoteViews(context.getPackageName(), R.layout.widget_w5);
        Intrinsics.checkNotNullParameter(bundle, "options");
        // In portrait the widget is at its narrowest and tallest, hence min width with max height;
        // landscape below takes the opposite pair.
        populateViews(context, portrait, GradientHelper.readBundleDimension(bundle, "appWidgetMinWidth", 250f), GradientHelper.readBundleDimension(bundle, "appWidgetMaxHeight", 250f), true);
        populateViews(context, landscape, GradientHelper.readBundleDimension(bundle, "appWidgetMaxWidth", 400f), GradientHelper.readBundleDimension(bundle, "appWidgetMinHeight", 180f), false);
        // The two-argument constructor takes the landscape layout first.
        RemoteViews remoteViews = new RemoteViews(landscape, portrait);
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        try {
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        } catch (Exception unused) {
        }
    }

    public final void populateViews(Context context, RemoteViews remoteViews, int width, int height, boolean portrait) {
        WidgetRenderer widgetRenderer = new WidgetRenderer(context, 0);
        WidgetStylePrefs prefs = WidgetSettings.companion.getSixthWidgetStylePrefs(context);
        remoteViews.setImageViewResource(2131297515, AppConfig.weatherIconRes);
        remoteViews.setTextViewText(2131297361, AppConfig.titleText);
        remoteViews.setTextViewText(2131297298, AppConfig.summaryText);
        remoteViews.setTextViewText(2131296824, AppConfig.timeText);
        int[] timeIds = {2131297394, 2131297396, 2131297398, 2131297400, 2131297402};
        int[] tempIds = {2131297331, 2131297333, 2131297335, 2131297337, 2131297339};
        int[] hourIconIds = {R.id.style5_component_provider_grid_image, R.id.style5_component_provider_grid_image_2, R.id.style5_component_provider_grid_image_3,
                R.id.style5_component_provider_grid_image_4, R.id.style5_component_provider_grid_image_5};
        // Slots 0 to 4 read the same index from keys, labels and counts, so each of those arrays
        // needs at least five entries; a null icon entry is passed as resource 0 rather than
        // unboxed.
        for (int i = 0; i < 5; i++) {
            remoteViews.setTextViewText(timeIds[i], StringDefaults.keys[i]);
            remoteViews.setTextViewText(tempIds[i], StringDefaults.labels[i]);
            Integer hourIcon = StringDefaults.counts[i];
            remoteViews.setImageViewResource(hourIconIds[i], hourIcon != null ? hourIcon : 0);
        }
        // Four days: weekday, high and low. The day rows start at tomorrow.
        int[] iconIds = {2131296699, 2131296703, 2131296707, 2131296711};
        // Tables are read at indexes 1 to 4 and index 0 is skipped, so each needs at least five
        // entries.
        for (int i = 0; i < 4; i++) {
            // Text view ids are computed as base + 2 * i, so they must stay two apart in the
            // resource table; for i = 2 the weekday goes to 2131296494 and the high to 2131296669.
            remoteViews.setTextViewText(2131296490 + 2 * i, LabelTables.labels12[i + 1]);
            remoteViews.setTextViewText(2131296665 + 2 * i, LabelTables.labels3[i + 1]);
            remoteViews.setTextViewText(2131296848 + 2 * i, LabelTables.labels4[i + 1]);
            Integer icon = LabelTables.counts2[i + 1];
            remoteViews.setImageViewResource(iconIds[i], icon != null ? icon : 0);
        }
        // Transparency is applied to this one view before the background is drawn.
        WidgetRenderer.setAlpha(remoteViews, 2131296394, prefs.readTransparency());
        // The background gets the theme, colour position, the three lumen values and this
        // variant's size, so portrait and landscape can receive differently sized backgrounds.
        widgetRenderer.applyBackground(remoteViews, prefs.readTheme(), prefs.readThemePosition(), prefs.readIconLumen(), prefs.readTextLumen(), prefs.readDividerLumen(), width, height, new WidgetStyleApplier(this, remoteViews, 9));
        widgetRenderer.setBackgroundClick(remoteViews, prefs.readTapToOpenApp(), 8);
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, bundle);
        // The framework call runs first; with any argument missing no refresh is started.
        if (context == null || appWidgetManager == null || bundle == null) {
            return;
        }
        // The same refresher pair as in onUpdate, but only for the resized widget and with its new
        // options.
        new WidgetRefresher(context, new AppWidgetUpdateCallback(this, context, appWidgetManager, appWidgetId, bundle, 0)).reportCityState(new AppWidgetUpdateCallback(this, context, appWidgetManager, appWidgetId, bundle, 1));
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        AppUtils.trackDelete("wid_w5");
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        AppUtils.trackOff("wid_w5");
        // The last widget of this style is gone: the alarm and notification state are brought in
        // line with the widgets that remain.
        if (context != null) {
            // Built directly from the application rather than through a ViewModelProvider, since a
            // receiver has no ViewModelStoreOwner.
            new WidgetRefreshViewModel((Application) context.getApplicationContext()).updateNotifications();
        }
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        AppUtils.trackOn("wid_w5");
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        if (context == null || appWidgetManager == null || appWidgetIds == null) {
            return;
        }
        // Each widget id is refreshed with its own options bundle.
        for (int appWidgetId : appWidgetIds) {
            // Intrinsics.checkNotNull throws on a null options bundle, which stops the loop before
            // the remaining ids.
            Bundle bundle = appWidgetManager.getAppWidgetOptions(appWidgetId);
            Intrinsics.checkNotNull(bundle);
            new WidgetRefresher(context, new AppWidgetUpdateCallback(this, context, appWidgetManager, appWidgetId, bundle, 0)).reportCityState(new AppWidgetUpdateCallback(this, context, appWidgetManager, appWidgetId, bundle, 1));
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The superclass still dispatches the standard widget broadcasts to the callbacks above;
        // the custom extra below is an extra path on top of them.
        super.onReceive(context, intent);
        if (context == null || intent == null) {
            return;
        }
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        // The ids of every placed instance of this provider, so the refresh covers all of them
        // rather than the ids named in the intent.
        int[] appWidgetIds = instance.getAppWidgetIds(new ComponentName(context, AppWidgetProviderW5.class));
        // A broadcast carrying this extra set to true refreshes every placed instance.
        if (intent.getBooleanExtra("com.zalrodor.howistheweather.widget.style.5.update", false)) {
            onUpdate(context, instance, appWidgetIds);
        }
    }
}
