/*
 * Draws a home-screen weather widget styled from getNinthWidgetStyleSettings, with its daily list
 * supplied by RemoteViewsServiceW15. Update broadcasts and options changes each create a
 * WidgetRefresher fed with two OptionsUpdateTask objects. updateWithOptions either shows a
 * fallback layout when subscriptions are off, or fills one portrait and one landscape copy of the
 * layout through fillViews and sends them as a pair. updateWidgetOnClick swaps in a loading
 * layout. The lifecycle callbacks log tracking events, and disabling also triggers a notification
 * update through WidgetRefreshViewModel.
 */
package com.zalrodor.howistheweather.widget.style15;

import app.defaults.WidgetRefresher;

import app.widget.WidgetSettings;
import app.widget.WidgetStyleSettings;
import app.widget.WidgetRenderer;
import app.widget.GradientHelper;

import widget15.OptionsUpdateTask;

import app.util2.AppUtils;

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

import app.photos.AppPreferences;

import config.AppConfig;

import app.widget.bridge.WidgetStyleApplier;

public final class AppWidgetProviderW15 extends AppWidgetProvider {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Shows the W15 loading layout. When tapToOpenApp is set, a background tap launches
     * ActivityMain with code 21; otherwise null is passed and no tap handler is set.
     */
    public static void updateWidgetOnClick(Context applicationContext, AppWidgetManager appWidgetManager, int appWidgetId) {
        WidgetStyleSettings settings = WidgetSettings.companion.getNinthWidgetStyleSettings(applicationContext);
        Context appContext = applicationContext.getApplicationContext();
        RemoteViews remoteViews = new RemoteViews(applicationContext.getPackageName(), R.layout.layout_widget_15_loading);
        remoteViews.setOnClickPendingIntent(android.R.id.background, settings.getTapToOpenApp() ? FormatUtils.createActivityIntent(appContext, ActivityMain.class, appContext, 21, 67108864) : null);
        // Checked before the try, so a null manager is thrown to the caller, while errors from
        // updateAppWidget are swallowed.
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        try {
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        } catch (Exception ignored) {}
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        // Logged once per call, whatever number of ids is passed.
        AppUtils.trackDelete("wid_w15");
    }

    public final void updateWithOptions(final Context context, final AppWidgetManager appWidgetManager, int appWidgetId, Bundle options) {
        final WidgetStyleSettings settings = WidgetSettings.companion.getNinthWidgetStyleSettings(context);
        // When subscriptions are off, the shared layout_widget_8 with an icon is shown and the
        // method returns before any sizing.
        if (!settings.getSubsEnabled()) {
            final WidgetRenderer renderer = new WidgetRenderer(context, 0);
            final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_widget_8);
            renderer.setIcon(remoteViews, settings.getTapToOpenApp(), 10);
            Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
            try {
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                return;
            } catch (Exception ignored) {
                return;
            }
        }
        final RemoteViews portraitViews = new RemoteViews(context.getPackageName(), R.layout.layout_widget_15);
        final RemoteViews landscapeViews = new RemoteViews(context.getPackageName(), R.layout.layout_widget_15);
        Intrinsics.checkNotNullParameter(options, "options");
        // Missing keys take the given defaults. The portrait copy gets the minimum width and
        // maximum height, and the landscape copy gets the maximum width and minimum height.
        final int minWidth = GradientHelper.readBundleDimension(options, "appWidgetMinWidth", 276.0f);
        final int maxHeight = GradientHelper.readBundleDimension(options, "appWidgetMaxHeight", 220.0f);
        final int maxWidth = GradientHelper.readBundleDimension(options, "appWidgetMaxWidth", 554.0f);
        final int minHeight = GradientHelper.readBundleDimension(options, "appWidgetMinHeight", 117.0f);
        // Only the size argument differs between the two calls. With all defaults, portrait is
        // built for 276 by 220 and landscape for 554 by 117.
        this.fillViews(context, portraitViews, minWidth, maxHeight, appWidgetId);
        this.fillViews(context, landscapeViews, maxWidth, minHeight, appWidgetId);
        // The launcher picks the landscape or portrait views by orientation
        final RemoteViews remoteViews = new RemoteViews(landscapeViews, portraitViews);
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        try {
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        } catch (Exception ignored) {}
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        AppUtils.trackOff("wid_w15");
        if (context != null) {
            // Runs after the final W15 instance is removed. The application context is cast to
            // Application for the view model.
            new WidgetRefreshViewModel((android.app.Application) context.getApplicationContext()).updateNotifications();
        }
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        // Fires when the first W15 instance is added, and it only logs the event.
        AppUtils.trackOn("wid_w15");
    }

    /**
     * Fills one RemoteViews for a given size using the W15-specific view ids. Settings and
     * preferences are re-read on every call.
     */
    public final void fillViews(final Context context, final RemoteViews remoteViews, final int width, final int height, final int appWidgetId) {
        final WidgetStyleSettings settings = WidgetSettings.companion.getNinthWidgetStyleSettings(context);
        WidgetRenderer renderer = new WidgetRenderer(context, 0);
        remoteViews.setImageViewResource(R.id.widgetConditionIconW15, AppConfig.conditionIcon);
        remoteViews.setTextViewText(R.id.widgetHourlyFeelsLikeW15, AppConfig.feelsLikeText);
        remoteViews.setTextViewText(R.id.widgetHourlyRainSnowW15, AppConfig.rainSnowText);
        AppPreferences preferences = new AppPreferences(context);
        String string;
        // Label rules: an empty city shows nothing; any empty state, country or temperature sign
        // shows the city; with all four present, the state name is shown. For example, a city with
        // an empty country shows the city.
        if (preferences.getCityName().length() == 0) {
            string = "";
        }
        else if (preferences.getStateName().length() == 0 || preferences.getCountryName().length() == 0 || preferences.getTempTypeSign().length() == 0) {
            string = preferences.getCityName();
        }
        else {
            string = preferences.getStateName();
        }
        remoteViews.setTextViewText(R.id.widgetCurrentCityNameW15, string);
        // setString invokes setTimeZone by name on each clock view when applied, so both use
        // AppConfig.timeZone.
        remoteViews.setString(R.id.widgetClockW15, "setTimeZone", AppConfig.timeZone);
        remoteViews.setString(R.id.widgetHourlyTimeW15, "setTimeZone", AppConfig.timeZone);
        WidgetRenderer.setAlpha(remoteViews, R.id.widgetBgImageW15, settings.getTransparencyProgress());
        // The only use of width and height, so the two orientation copies can differ only through
        // this background step.
        renderer.applyBackground(remoteViews, settings.getTheme(), settings.getThemePosition(), settings.getIconLumen(), settings.getTextLumen(), settings.getDividerLumen(), width, height, new WidgetStyleApplier(this, remoteViews, 4));
        renderer.setBackgroundClick(remoteViews, settings.getTapToOpenApp(), 21);
        // Binds the daily list to RemoteViewsServiceW15 for this appWidgetId, using codes 21 and
        // 22 where W14 uses 19 and 20.
        renderer.setListAdapter(remoteViews, new Intent(context, RemoteViewsServiceW15.class), appWidgetId, R.id.widgetDailyContainerW15, settings.getTapToOpenApp(), 22);
    }

    @Override
    public final void onAppWidgetOptionsChanged(final Context context, final AppWidgetManager appWidgetManager, final int appWidgetId, final Bundle bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, bundle);
        if (context != null && appWidgetManager != null && bundle != null) {
            // Two OptionsUpdateTask objects are created that differ only in their last argument: 0
            // for the refresher and 1 for reportCityState.
            new WidgetRefresher(context, new OptionsUpdateTask(this, context, appWidgetManager, appWidgetId, bundle, 0)).reportCityState(new OptionsUpdateTask(this, context, appWidgetManager, appWidgetId, bundle, 1));
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Unlike the W14 provider, the custom flag is checked before super.onReceive, so a flagged
        // refresh of all instances starts before standard widget actions are dispatched.
        if (context != null && intent != null) {
            ComponentName cn = new ComponentName(context, AppWidgetProviderW15.class);
            AppWidgetManager instance = AppWidgetManager.getInstance(context);
            int[] appWidgetIds = instance.getAppWidgetIds(cn);
            // Only a true value for this extra triggers the refresh of every placed W15 instance.
            if (intent.getBooleanExtra("com.example.howistheweather.widget.style.15.update", false)) {
                onUpdate(context, instance, appWidgetIds);
            }
        }
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        if (context != null && appWidgetManager != null && appWidgetIds != null) {
            // Nothing runs for an empty array. Each id gets its own refresher and task pair.
            for (final int appWidgetId : appWidgetIds) {
                final Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId);
                // A null options bundle throws here and stops processing of the ids that follow.
                Intrinsics.checkNotNull(appWidgetOptions);
                new WidgetRefresher(context, new OptionsUpdateTask(this, context, appWidgetManager, appWidgetId, appWidgetOptions, 0)).reportCityState(new OptionsUpdateTask(this, context, appWidgetManager, appWidgetId, appWidgetOptions, 1));
            }
        }
    }
}
