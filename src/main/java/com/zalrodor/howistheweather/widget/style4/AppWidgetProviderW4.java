/*
 * Draws and refreshes the style-4 widget. populateViews fills one RemoteViews with the current
 * weather from AppConfig, five hour slots from StringDefaults, four days from LabelTables, and the
 * transparency, themed background and tap from freshly read WidgetStylePrefs. updateWidget fills a
 * portrait copy and a landscape copy, each at its own size, and sends them to the host as one
 * RemoteViews, so the host can pick by orientation. Updates, option changes and the custom
 * broadcast each go through a WidgetRefresher, which is handed WidgetUpdateHandler kinds 0 and 1.
 * showError draws the fallback layout.
 */
package com.zalrodor.howistheweather.widget.style4;

import app.defaults.LabelTables;
import app.defaults.StringDefaults;
import app.defaults.WidgetRefresher;

import app.billing.WidgetRefreshViewModel;

import app.util2.AppUtils;

import app.widget.GradientHelper;
import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;
import app.widget.WidgetStylePrefs;
import app.widget.bridge.WidgetStyleApplier;

import widget.style4.services.WidgetUpdateHandler;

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

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Widget provider for style 4 (current weather, the next hours and four days). Every update path reads the WidgetStylePrefs that
 * ActivityW4 saves.
 */
public final class AppWidgetProviderW4 extends AppWidgetProvider {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Error layout: only the background, which opens ActivityMain when tap to open is on.
     */
    public static void showError(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        WidgetStylePrefs prefs = WidgetSettings.companion.getFifthWidgetStylePrefs(context);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_w_error);
        new WidgetRenderer(context.getApplicationContext(), 0).setBackgroundClick(remoteViews, prefs.readTapToOpenApp(), 7);
        // If appWidgetManager is null this throws, and because it sits outside the try the failure
        // is not swallowed.
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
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
        // Two separate instances are needed because each gets its own size and shows the time in a
        // different view.
        RemoteViews portrait = new RemoteViews(context.getPackageName(), R.layout.widget_w4);
        RemoteViews landscape = new RemoteViews(context.getPackageName(), R.layout.widget_w4);
        Intrinsics.checkNotNullParameter(bundle, "options");
        // Portrait pairs the minimum width with the maximum height, and landscape pairs the
        // maximum width with the minimum height, as the host reports them for each orientation.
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
     * width and height reach only applyBackground; portrait picks which time view is filled and
     * shown.
     */
    public final void populateViews(Context context, RemoteViews remoteViews, int width, int height, boolean portrait) {
        WidgetRenderer widgetRenderer = new WidgetRenderer(context, 0);
        WidgetStylePrefs prefs = WidgetSettings.companion.getFifthWidgetStylePrefs(context);
        remoteViews.setImageViewResource(R.id.w4_weather_icon, AppConfig.weatherIconRes);
        remoteViews.setTextViewText(2131297360, AppConfig.titleText);
        // The portrait layout shows place and time above the hours, the landscape one beside them.
        remoteViews.setTextViewText(portrait ? 2131296823 : 2131296818, AppConfig.timeText);
        // 0 is View.VISIBLE and 8 is View.GONE, so exactly one of the two time views shows.
        remoteViews.setViewVisibility(2131296823, portrait ? 0 : 8);
        remoteViews.setViewVisibility(2131296818, portrait ? 8 : 0);
        // The three arrays are parallel and indexed by hour slot; each needs five entries to match
        // the loop, and so do the StringDefaults tables.
        int[] timeIds = {2131297393, 2131297395, 2131297397, 2131297399, 2131297401};
        int[] tempIds = {2131297330, 2131297332, 2131297334, 2131297336, 2131297338};
        int[] iconIds = {R.id.w4_hour1_icon, R.id.w4_hour2_icon, R.id.w4_hour3_icon, R.id.w4_hour4_icon, R.id.w4_hour5_icon};
        for (int i = 0; i < 5; i++) {
            remoteViews.setTextViewText(timeIds[i], StringDefaults.keys[i]);
            remoteViews.setTextViewText(tempIds[i], StringDefaults.labels[i]);
            Integer icon = StringDefaults.counts[i];
            // A missing icon becomes resource 0, which leaves the slot with no image instead of
            // throwing on unboxing.
            remoteViews.setImageViewResource(iconIds[i], icon != null ? icon : 0);
        }
        // The lower panel: four days from tomorrow (weekday, icon, high, low), as the configure preview shows them.
        int[][] dayIds = {{R.id.w4_day1, R.id.w4_day1_icon, R.id.w4_day1_high, R.id.w4_day1_low}, {R.id.w4_day2, R.id.w4_day2_icon, R.id.w4_day2_high, R.id.w4_day2_low},
                {R.id.w4_day3, R.id.w4_day3_icon, R.id.w4_day3_high, R.id.w4_day3_low}, {R.id.w4_day4, R.id.w4_day4_icon, R.id.w4_day4_high, R.id.w4_day4_low}};
        for (int i = 0; i < 4; i++) {
            // Index i + 1 skips element 0, so the day tables need at least five entries; slots 1
            // to 4 feed days 1 to 4.
            remoteViews.setTextViewText(dayIds[i][0], LabelTables.labels12[i + 1]);
            Integer icon = LabelTables.counts2[i + 1];
            remoteViews.setImageViewResource(dayIds[i][1], icon != null ? icon : 0);
            remoteViews.setTextViewText(dayIds[i][2], LabelTables.labels3[i + 1]);
            remoteViews.setTextViewText(dayIds[i][3], LabelTables.labels4[i + 1]);
        }
        // The transparency pref sets the alpha of the background view, separately from the theme
        // applied below.
        WidgetRenderer.setAlpha(remoteViews, 2131296393, prefs.readTransparency());
        WidgetStyleApplier applier = new WidgetStyleApplier(this, remoteViews, 8);
        // The theme's text colour also goes to the day texts, which the style's applier does not know.
        Function4<Object, Object, Object, Object, Object> themed = (bitmap, iconColor, textColor, backgroundColor) -> {
            for (int[] day : dayIds) {
                remoteViews.setTextColor(day[0], (Integer) textColor);
                remoteViews.setTextColor(day[2], (Integer) textColor);
                remoteViews.setTextColor(day[3], (Integer) textColor);
            }
            return applier.invoke(bitmap, iconColor, textColor, backgroundColor);
        };
        // The renderer gets the wrapper rather than the applier itself, so the day texts are
        // coloured wherever it applies the theme colours.
        widgetRenderer.applyBackground(remoteViews, prefs.readTheme(), prefs.readThemePosition(), prefs.readIconLumen(), prefs.readTextLumen(), prefs.readDividerLumen(), width, height, themed);
        // Set after the background so the click is attached to the final layout.
        widgetRenderer.setBackgroundClick(remoteViews, prefs.readTapToOpenApp(), 7);
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, bundle);
        // Any null argument ends the call before a refresher is built.
        if (context == null || appWidgetManager == null || bundle == null) {
            return;
        }
        // The handlers get the new options bundle, so the redraw uses the size the host just
        // reported.
        new WidgetRefresher(context, new WidgetUpdateHandler(this, context, appWidgetManager, appWidgetId, bundle, 0)).reportCityState(new WidgetUpdateHandler(this, context, appWidgetManager, appWidgetId, bundle, 1));
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        AppUtils.trackDelete("wid_w4");
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        AppUtils.trackOff("wid_w4");
        // The last widget of this style is gone: the alarm and notification state are brought in
        // line with the widgets that remain.
        if (context != null) {
            // context.getApplicationContext() is the Application here, and the view model is built
            // directly rather than through a ViewModelProvider.
            new WidgetRefreshViewModel((Application) context.getApplicationContext()).updateNotifications();
        }
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        AppUtils.trackOn("wid_w4");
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
            // If the host returns no options for an id, this throws, and the ids after it in the
            // array are not refreshed.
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
        // The ids are those of every placed instance of this provider, gathered before the extra
        // is checked.
        int[] appWidgetIds = instance.getAppWidgetIds(new ComponentName(context, AppWidgetProviderW4.class));
        // A broadcast carrying this extra set to true refreshes every placed instance.
        if (intent.getBooleanExtra("com.zalrodor.howistheweather.widget.style.4.update", false)) {
            // Runs the same per-id refresh as a system update, after super.onReceive has handled
            // any standard widget actions.
            onUpdate(context, instance, appWidgetIds);
        }
    }
}
