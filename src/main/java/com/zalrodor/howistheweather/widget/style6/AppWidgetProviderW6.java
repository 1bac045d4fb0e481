/*
 * Renders a home-screen widget style into RemoteViews. The full layout gets cached weather values,
 * three icon, title and subtitle slots, the background alpha and a click intent, and is pushed at
 * once; a background photo is then requested. When the stored flag is off, a loading layout is
 * pushed instead. System callbacks for updates, option changes and a custom update broadcast all
 * go through WidgetRefresher with two WidgetUpdateHandler objects built from the same widget id
 * and options. Enable, delete and disable events are tracked, and disabling also refreshes
 * notifications.
 */
package com.zalrodor.howistheweather.widget.style6;

import app.defaults.IconTables;
import app.defaults.WidgetRefresher;

import app.widget.GradientHelper;
import app.widget.WeatherItem;
import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;

import app.widget.callbacks.WidgetStateCallback;

import app.util2.AppUtils;
import app.util2.DateFormatter;

import app.util3.FormatUtils;

import app.photos.PhotoCache;


import widget.style6.factories.WidgetUpdateHandler;

import app.config.AppConfig;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import app.billing.WidgetRefreshViewModel;
import android.app.Application;

import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class AppWidgetProviderW6 extends AppWidgetProvider {
    public static final int styleIndex = 0;

    /**
     * The full layout is chosen only when prefs.readFlag() is true; otherwise only the loading
     * layout is pushed. Both RemoteViews are built up front, and the one not chosen is discarded.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        WidgetRenderer widgetRenderer = new WidgetRenderer(context, 0);
        GradientHelper gradientHelper = WidgetSettings.companion;
        WeatherItem prefs = gradientHelper.getThirdStylePrefs(context);

        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_widget_layout_w6);
        RemoteViews loadingViews = new RemoteViews(context.getPackageName(), R.layout.app_widget_layout_load_w6);

        if (prefs.readFlag()) {
            Context appContext = context.getApplicationContext();
            WeatherItem secondaryPrefs = gradientHelper.getThirdStylePrefs(context);

            String formattedDate = DateFormatter.format(context);
            views.setTextViewText(2131296845, formattedDate);

            String city = AppConfig.cityName;
            views.setTextViewText(2131297362, city);

            String temp = AppConfig.currentTemp;
            views.setTextViewText(2131297280, temp);

            String feels = AppConfig.feelsLike;
            views.setTextViewText(2131297283, feels);

            String condition = AppConfig.condition;
            views.setTextViewText(2131297284, condition);

            String timeZoneId = AppConfig.timeZone;
            // setString calls TextClock.setTimeZone by reflection when the host applies the views,
            // so both clocks follow the weather location's zone.
            views.setString(2131297416, "setTimeZone", timeZoneId);

            String timeZoneIdClock = AppConfig.timeZone;
            views.setString(2131296819, "setTimeZone", timeZoneIdClock);

            String dateString = context.getString(R.string.date);

            // Quoting works as in the activity preview: the date and label are literal text, and
            // only the time fields are formatted.
            views.setCharSequence(2131296819, "setFormat12Hour", "'" + DateFormatter.format(context) + " " + dateString + "' hh:mm a");
            views.setCharSequence(2131296819, "setFormat24Hour", "'" + DateFormatter.format(context) + " " + dateString + "' HH:mm");

            int iconRes0 = IconTables.iconIds[0];
            views.setImageViewResource(2131296513, iconRes0);

            String title0 = IconTables.titles[0];
            views.setTextViewText(2131296517, title0);

            String sub0 = IconTables.subtitles[0];
            views.setTextViewText(2131296515, sub0);

            int iconRes1 = IconTables.iconIds[1];
            views.setImageViewResource(2131296519, iconRes1);

            String title1 = IconTables.titles[1];
            views.setTextViewText(2131296523, title1);

            String sub1 = IconTables.subtitles[1];
            views.setTextViewText(2131296521, sub1);

            int iconRes2 = IconTables.iconIds[2];
            views.setImageViewResource(2131296525, iconRes2);

            String title2 = IconTables.titles[2];
            views.setTextViewText(2131296529, title2);

            String sub2 = IconTables.subtitles[2];
            views.setTextViewText(2131296527, sub2);

            // Stored opacity is a percentage; the view alpha runs from 0 to 255.
            int alpha = (int) (((double) secondaryPrefs.readInt() / 100.0d) * 255.0d);
            // For example, a stored 75 gives (75 / 100) * 255 = 191.25, which is truncated to 191.
            views.setInt(2131296395, "setAlpha", alpha);

            // When readBoolean() is true, tapping the background opens ActivityMain. When it is
            // false, null is passed and no click intent is attached.
            boolean isTransparency = secondaryPrefs.readBoolean();
            views.setOnClickPendingIntent(
                    android.R.id.background,
                    isTransparency
                            ? FormatUtils.createActivityIntent(appContext, ActivityMain.class, appContext, 9, 67108864)
                            : null);

            // A failed push is swallowed and the photo request below still runs.
            try {
                appWidgetManager.updateAppWidget(appWidgetId, views);
            } catch (Exception ignored) {
            }

            // Pixel width and height come from GradientHelper using the options passed in, with
            // these float pairs as its extra arguments.
            int widthPx = GradientHelper.getWidgetWidthPx(context, newOptions, 276.0f, 554.0f);
            int heightPx = GradientHelper.getWidgetHeightPx(context, newOptions, 220.0f, 117.0f);

            LinkedHashMap photoMap = PhotoCache.pixabayPhotos;
            String query = AppConfig.photoQuery;
            // The callback holds the same RemoteViews, manager, widget id and pixel size, so the
            // photo for AppConfig.photoQuery can be applied to this widget later.
            WidgetStateCallback callback = new WidgetStateCallback(context, widthPx, heightPx, views, appWidgetManager, appWidgetId, 4);
            PhotoCache.loadPhoto(context, query, callback);

        } else {
            // The loading layout receives only an icon chosen from readBoolean().
            boolean isSunny = prefs.readBoolean();
            widgetRenderer.setIcon(loadingViews, isSunny, 1);
            try {
                appWidgetManager.updateAppWidget(appWidgetId, loadingViews);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Pushes the button-only layout, whose single piece of content is the same conditional
     * background click intent used by updateWidget.
     */
    public static void updateWidgetButton(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        WeatherItem prefs = WidgetSettings.companion.getThirdStylePrefs(context);
        Context appContext = context.getApplicationContext();
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_widget_button_layout_w6);

        boolean isTransparency = prefs.readBoolean();
        views.setOnClickPendingIntent(
                android.R.id.background,
                isTransparency
                        ? FormatUtils.createActivityIntent(appContext, ActivityMain.class, appContext, 9, 67108864)
                        : null);

        try {
            appWidgetManager.updateAppWidget(appWidgetId, views);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        // Nothing runs unless the system supplied all three arguments.
        if (context != null && appWidgetManager != null && newOptions != null) {
            // The refresher is built with handler 0, and reportCityState receives handler 1. Both
            // get the same widget id and options, the same pattern onUpdate uses for each widget.
            WidgetRefresher main = new WidgetRefresher(
                    context,
                    new WidgetUpdateHandler(this, context, appWidgetManager, appWidgetId, newOptions, 0));
            main.reportCityState(new WidgetUpdateHandler(this, context, appWidgetManager, appWidgetId, newOptions, 1));
        }
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        AppUtils.trackDelete("wid_w6");
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        AppUtils.trackOff("wid_w6");
        // onDisabled runs when the last widget of this provider is removed, and notifications are
        // then refreshed through a new WidgetRefreshViewModel.
        if (context != null) {
            new WidgetRefreshViewModel((Application) context.getApplicationContext()).updateNotifications();
        }
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        AppUtils.trackOn("wid_w6");
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        if (context != null && appWidgetManager != null && appWidgetIds != null) {
            for (int id : appWidgetIds) {
                // The options are fetched for each widget. checkNotNull throws if the manager
                // returns null for an id.
                Bundle options = appWidgetManager.getAppWidgetOptions(id);
                Intrinsics.checkNotNull(options);
                int widgetId = id;
                WidgetRefresher main = new WidgetRefresher(
                        context,
                        new WidgetUpdateHandler(this, context, appWidgetManager, widgetId, options, 0));
                main.reportCityState(new WidgetUpdateHandler(this, context, appWidgetManager, widgetId, options, 1));
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (context != null && intent != null) {
            // super.onReceive has already handled the standard widget actions. An intent whose
            // boolean extra is true additionally forces onUpdate for every widget of this
            // provider; an empty id array makes that loop do nothing.
            ComponentName component = new ComponentName(context, AppWidgetProviderW6.class);
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            int[] ids = appWidgetManager.getAppWidgetIds(component);
            if (intent.getBooleanExtra("com.example.howistheweather.widget.style.6.update", false)) {
                onUpdate(context, appWidgetManager, ids);
            }
        }
    }
}
