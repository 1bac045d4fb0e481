/*
 * An AppWidgetProvider for the style-7 widget that refreshes instances on system updates, on
 * option changes and on a custom boolean broadcast extra. Each refresh builds a WidgetRefresher
 * with a setup callback using selector 0 and passes a second callback using selector 1 to
 * reportAllKeysState. The static updateWidget and updateCompactWidget methods build RemoteViews
 * from the style preferences and the static weather holders, then push them through
 * AppWidgetManager. The enable, disable and delete hooks record tracking events, and disabling
 * also asks WidgetRefreshViewModel to update notifications.
 */
package com.zalrodor.howistheweather.widget.style7;

import app.defaults.WidgetRefresher;

import app.widget.WeatherItem;
import app.widget.WidgetSettings;
import app.widget.WidgetRenderer;

import app.util2.AppUtils;
import app.util2.DateFormatter;

import app.weather.util2.WeatherHelper;

import app.util3.FormatUtils;

import setup.WidgetSetupCallback;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import app.billing.WidgetRefreshViewModel;
import android.app.Application;

import com.zalrodor.howistheweather.activity.ActivityMain;

import kotlin.jvm.internal.Intrinsics;

import results.ResultUtils;

public final class AppWidgetProviderW7 extends AppWidgetProvider {

    public static final int STABLE = 0;

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // super runs first. A null context, manager or id array then returns early with nothing
        // refreshed.
        if (context == null || appWidgetManager == null || appWidgetIds == null) return;


        for (int i : appWidgetIds) {
            Bundle options = appWidgetManager.getAppWidgetOptions(i);
            // Intrinsics.checkNotNull throws a NullPointerException if the manager returns null
            // options for this id.
            Intrinsics.checkNotNull(options);
            // The two callbacks differ only in their last argument: 0 goes to the refresher's
            // constructor and 1 to reportAllKeysState.
            WidgetRefresher refresher = new WidgetRefresher(context, new WidgetSetupCallback(this, context, appWidgetManager, i, options, 0));
            refresher.reportAllKeysState(new WidgetSetupCallback(this, context, appWidgetManager, i, options, 1));
        }
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        if (context == null || newOptions == null || appWidgetManager == null) return;


        // Uses the options delivered with the callback instead of querying the manager again.
        WidgetRefresher refresher = new WidgetRefresher(context, new WidgetSetupCallback(this, context, appWidgetManager, appWidgetId, newOptions, 0));
        refresher.reportAllKeysState(new WidgetSetupCallback(this, context, appWidgetManager, appWidgetId, newOptions, 1));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (context == null || intent == null) return;


        // Scoping the ComponentName to this provider class makes getAppWidgetIds return only
        // style-7 instances.
        ComponentName componentName = new ComponentName(context, AppWidgetProviderW7.class);

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);

        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);

        // A missing extra defaults to false. Only an explicit true triggers a refresh of every
        // style-7 instance through onUpdate.
        if (intent.getBooleanExtra("com.zalrodor.howistheweather.widget.style.7.update", false))
            onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        AppUtils.trackDelete("wid_w7");
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        AppUtils.trackOn("wid_w7");
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        AppUtils.trackOff("wid_w7");
        // The application context is cast to Application, which the view model constructor takes.
        if (context != null) new WidgetRefreshViewModel((Application) context.getApplicationContext()).updateNotifications();
    }

    /**
     * Picks between the full layout and the empty-state layout based on readFlag, and pushes
     * exactly one of them to the given widget id.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        WidgetRenderer renderer = new WidgetRenderer(context, 0);
        WeatherItem settingsK = WidgetSettings.companion.getFourthStylePrefs(context);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131493129);
        RemoteViews emptyViews = new RemoteViews(context.getPackageName(), 2131493137);
        boolean isDataExists = settingsK.readFlag();
        if (isDataExists) {
            Context applicationContext = context.getApplicationContext();

            // This second preferences read is used only for the tap-action toggle further down.
            WeatherItem settingsK2 = WidgetSettings.companion.getFourthStylePrefs(context);

            remoteViews.setImageViewResource(2131296721, WeatherHelper.pendingCount);
            remoteViews.setTextViewText(2131297342, WeatherHelper.title);
            remoteViews.setTextViewText(2131296610, WeatherHelper.weather);
            remoteViews.setTextViewText(2131297286, WeatherHelper.description);

            remoteViews.setTextViewText(2131296826, DateFormatter.formatDate(context));
            remoteViews.setTextViewText(2131296814, DateFormatter.formatDay(context));
            remoteViews.setTextViewText(2131296815, DateFormatter.formatTime(context));
            remoteViews.setString(2131296484, "setTimeZone", WeatherHelper.timeZone);
            remoteViews.setString(2131296483, "setTimeZone", WeatherHelper.timeZone);
            remoteViews.setString(2131297403, "setTimeZone", WeatherHelper.timeZone);

            remoteViews.setImageViewResource(2131296738, com.bumptech.glide.CurrentConditions.iconRes);
            remoteViews.setTextViewText(2131297343, com.bumptech.glide.CurrentConditions.temperatureText);
            remoteViews.setTextViewText(2131296611, com.bumptech.glide.CurrentConditions.feelsLikeText);
            remoteViews.setTextViewText(2131297287, com.bumptech.glide.CurrentConditions.description);

            remoteViews.setImageViewResource(2131296739, ResultUtils.weatherIconRes);
            remoteViews.setTextViewText(2131297364, ResultUtils.tempDisplay);
            remoteViews.setTextViewText(2131296612, ResultUtils.feelsLikeDisplay);
            remoteViews.setTextViewText(2131297299, ResultUtils.windDescription);

            // Convert the stored alpha percentage to the 0-255 range
            int intAlpha = (int) (WidgetSettings.companion.getFourthStylePrefs(context).readInt() / 100.0 * 255.0);
            // The same alpha goes to four views, mirroring the four preview surfaces that
            // ActivityW7.applyAlpha fades.
            remoteViews.setInt(2131296396, "setAlpha", intAlpha);
            remoteViews.setInt(2131296369, "setAlpha", intAlpha);
            remoteViews.setInt(2131296399, "setAlpha", intAlpha);
            remoteViews.setInt(2131296400, "setAlpha", intAlpha);
            // When the stored boolean is false, null is passed instead of a PendingIntent, so
            // tapping the background opens nothing.
            remoteViews.setOnClickPendingIntent(android.R.id.background, settingsK2.readBoolean() ? FormatUtils.createActivityIntent(applicationContext, ActivityMain.class, applicationContext, 10, 67108864) : null);
            Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
            // Update failures are swallowed. Both branches return so that the empty-state path
            // below is skipped.
            try {
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
                return;
            } catch (Exception ignored) {
                return;
            }
        }
        // Reached only when readFlag is false. The empty layout gets just the icon, chosen from
        // the stored boolean and the style number 7.
        renderer.setIcon(emptyViews, settingsK.readBoolean(), 7);

        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        try {
            appWidgetManager.updateAppWidget(appWidgetId, emptyViews);
        } catch (Exception ignored) {
        }
    }

    /**
     * The compact layout gets no weather data, only the same optional tap action on its background
     * that the full layout uses.
     */
    public static void updateCompactWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        WeatherItem settingsK = WidgetSettings.companion.getFourthStylePrefs(context);
        Context applicationContext = context.getApplicationContext();

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), 2131493130);

        remoteViews.setOnClickPendingIntent(android.R.id.background, settingsK.readBoolean() ? FormatUtils.createActivityIntent(applicationContext, ActivityMain.class, applicationContext, 10, 67108864) : null);

        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        try {
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        } catch (Exception ignored) {
        }
    }

}
