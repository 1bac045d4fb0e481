/*
 * Draws a home-screen widget of six rows (pm25, pm10, co, no2, o3, so2), each a number, a text
 * color and a progress bar that switches among six colored variants or an empty one, over a themed
 * background. Update, options-change and custom broadcasts all start the same per-widget refresh:
 * a WidgetRefresher built with one WidgetUpdateCallback and then given a second through
 * refreshThen, both callbacks holding this provider, the widget id and its options Bundle.
 * updateSizedWidget binds a portrait and a landscape RemoteViews through bindWidgetViews, which
 * reads the shared style preferences and calls updateProgressBars once per row. Enable, disable
 * and delete events are reported through AppUtils under the one tag wid_w11.
 */
package com.zalrodor.howistheweather.widget.style11;

import app.defaults.WidgetRefresher;

import app.photos.IconResourceMap;

import app.util2.AppUtils;
import app.util2.DateFormatter;

import app.util3.FormatUtils;

import app.widget.GradientHelper;
import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;
import app.widget.WidgetStylePrefs;

import app.widget.bridge.WidgetStyleApplier;

import widget.handlers.WidgetUpdateCallback;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import app.billing.WidgetRefreshViewModel;
import android.app.Application;

import com.bumptech.glide.c;
import com.zalrodor.howistheweather.R;
import com.zalrodor.howistheweather.activity.ActivityMain;

import java.util.Map;

/**
 * Implementation of App Widget functionality.
 */
public final class AppWidgetProviderW11 extends AppWidgetProvider {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Runs the refresh once per widget id, each with that widget's own options Bundle, so every
     * callback carries the sizes of its own widget; the guard after super returns early on any
     * null argument, making the call a no-op instead of throwing.
     */
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        if (context == null || appWidgetManager == null || appWidgetIds == null) return;

        for (int appWidgetId : appWidgetIds) {
            Bundle options = appWidgetManager.getAppWidgetOptions(appWidgetId);
            final Bundle finalOptions = options;
            final Context finalContext = context;
            final AppWidgetManager finalAppWidgetManager = appWidgetManager;
            final int finalAppWidgetId = appWidgetId;

            // Two callbacks are built per widget, identical except for their last integer (0 and
            // 1): the first goes to the WidgetRefresher constructor, the second to refreshThen.
            WidgetRefresher helper = new WidgetRefresher(finalContext,
                    new WidgetUpdateCallback(
                            this,
                            finalContext,
                            finalAppWidgetManager,
                            finalAppWidgetId,
                            finalOptions,
                            0
                    )
            );
            helper.refreshThen(new WidgetUpdateCallback(
                    this,
                    finalContext,
                    finalAppWidgetManager,
                    finalAppWidgetId,
                    finalOptions,
                    1
            ));
        }

    }

    /**
     * Reports removal under wid_w11, the same tag onEnabled and onDisabled use.
     */
    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        AppUtils.trackDelete("wid_w11");
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        AppUtils.trackOn("wid_w11");
    }

    /**
     * Fires when the last widget of this provider is removed; after reporting, it builds a
     * WidgetRefreshViewModel on the application context and asks it to update notifications. The
     * null check guards only that step, so the tracking call still runs with a null context.
     */
    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        AppUtils.trackOff("wid_w11");
        if (context != null) {
            new WidgetRefreshViewModel((Application) context.getApplicationContext()).updateNotifications();
        }
    }

    /**
     * super.onReceive first dispatches the standard widget broadcasts to onUpdate, onDeleted and
     * the rest; afterwards a true boolean extra under the style-11 key refreshes every placed
     * instance of this provider, whatever the intent's action. An intent that is a standard update
     * and also carries the extra therefore runs onUpdate twice.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (context == null || intent == null) return;

        ComponentName thisWidget = new ComponentName(context, AppWidgetProviderW11.class);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // getAppWidgetIds returns an empty array when no instance is placed, and onUpdate then
        // loops zero times.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

        boolean isNewIntentToUpdateWidgetNow = intent.getBooleanExtra("com.example.howistheweather.widget.style.11.update", false);

        if (isNewIntentToUpdateWidgetNow) {
            this.onUpdate(context, appWidgetManager, appWidgetIds);
        }
    }

    /**
     * A resize delivers new size options; the same two-callback refresh as onUpdate runs for this
     * one id with the new Bundle, so the redraw sees the new dimensions.
     */
    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        if (context == null || appWidgetManager == null || newOptions == null) return;

        final Context finalContext = context;
        final AppWidgetManager finalAppWidgetManager = appWidgetManager;
        final Bundle finalNewOptions = newOptions;

        WidgetRefresher helper = new WidgetRefresher(finalContext,
                new WidgetUpdateCallback(
                        this,
                        finalContext,
                        finalAppWidgetManager,
                        appWidgetId,
                        finalNewOptions,
                        0
                )
        );
        helper.refreshThen(new WidgetUpdateCallback(
                this,
                finalContext,
                finalAppWidgetManager,
                appWidgetId,
                finalNewOptions,
                1
        ));
    }

    /**
     * Builds one layout per orientation and merges them into a single RemoteViews, so the launcher
     * shows the one matching the current orientation. Portrait is sized by minimum width and
     * maximum height, landscape by maximum width and minimum height, which is how a launcher
     * reports a widget's extent in each orientation.
     */
    public final void updateSizedWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle widgetSizes) {
        RemoteViews widgetLayoutSmall = new RemoteViews(context.getPackageName(), R.layout.w_11_small);
        RemoteViews widgetLayoutLarge = new RemoteViews(context.getPackageName(), R.layout.w_11_small);

        int width0 = GradientHelper.readBundleDimension(widgetSizes, AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 276f);
        int height0 = GradientHelper.readBundleDimension(widgetSizes, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 220f);
        int width1 = GradientHelper.readBundleDimension(widgetSizes, AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 554f);
        int height1 = GradientHelper.readBundleDimension(widgetSizes, AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 117f);

        bindWidgetViews(context, widgetLayoutSmall, width0, height0);
        bindWidgetViews(context, widgetLayoutLarge, width1, height1);

        // The first argument is the landscape layout and the second the portrait one, so
        // widgetLayoutLarge (maximum width, minimum height) appears in landscape and
        // widgetLayoutSmall in portrait.
        RemoteViews remoteViews = new RemoteViews(widgetLayoutLarge, widgetLayoutSmall);
        // Any exception from the manager is swallowed and the method returns, so a failed push
        // never propagates into the broadcast that started it.
        try {
            appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Fills one RemoteViews for one orientation: six text values with their colors, six progress
     * bars, the date label, then the background. Each row passes the same field it shows as text
     * as the progress level, paired with a second field that selects which colored bar is visible,
     * so text and bar stay in step. The size arguments reach only applyBackground; everything else
     * is identical for both orientations.
     */
    public final void bindWidgetViews(Context context, RemoteViews widgetLayout, int imageWidth, int imageHeight) {
        WidgetRenderer widgetRenderer = new WidgetRenderer(context, 0);
        // Style preferences are read on every call, so a change made elsewhere shows on the next
        // update; updateSizedWidget calls this twice and so reads them twice.
        WidgetStylePrefs globalStylePrefs = WidgetSettings.companion.getThirdWidgetStylePrefs(context);

        widgetLayout.setTextViewText(R.id.pm25_value, String.valueOf(c.c_2));
        widgetLayout.setTextColor(R.id.pm25_value, c.i);
        widgetLayout.setTextViewText(R.id.pm10_value, String.valueOf(c.d));
        widgetLayout.setTextColor(R.id.pm10_value, c.j);
        widgetLayout.setTextViewText(R.id.co_value, String.valueOf(c.e));
        widgetLayout.setTextColor(R.id.co_value, c.k);
        widgetLayout.setTextViewText(R.id.no2_value, String.valueOf(c.f_2));
        widgetLayout.setTextColor(R.id.no2_value, c.l_3);
        widgetLayout.setTextViewText(R.id.o3_value, String.valueOf(c.g_2));
        widgetLayout.setTextColor(R.id.o3_value, c.m);
        widgetLayout.setTextViewText(R.id.so2_value, String.valueOf(c.h));
        widgetLayout.setTextColor(R.id.so2_value, c.n);
        // Level and selector pairs: pm25, for example, uses c.c_2 as level and c.o to choose its
        // visible bar.
        updateProgressBars(widgetLayout, "pm25", c.c_2, c.o);
        updateProgressBars(widgetLayout, "pm10", c.d, c.p);
        updateProgressBars(widgetLayout, "co", c.e, c.q);
        updateProgressBars(widgetLayout, "no2", c.f_2, c.r);
        updateProgressBars(widgetLayout, "o3", c.g_2, c.s);
        updateProgressBars(widgetLayout, "so2", c.h, c.t);

        widgetLayout.setTextViewText(R.id.date_continuous_text, DateFormatter.getDateLabel(context));

        // Opacity from readTransparency is set on background_image before applyBackground draws
        // the theme, its position, the three lumen values and the image size into the same layout.
        WidgetRenderer.setAlpha(widgetLayout, R.id.background_image, globalStylePrefs.readTransparency());

        widgetRenderer.applyBackground(
                widgetLayout,
                globalStylePrefs.readTheme(),
                globalStylePrefs.readThemePosition(),
                globalStylePrefs.readIconLumen(),
                globalStylePrefs.readTextLumen(),
                globalStylePrefs.readDividerLumen(),
                imageWidth,
                imageHeight,
                new WidgetStyleApplier(this, widgetLayout, 2)
        );

        // The tap behavior is wired last, with 16, the same number updateWidgetLaunchIntent passes
        // to createActivityIntent.
        widgetRenderer.setBackgroundClick(widgetLayout, globalStylePrefs.readTapToOpenApp(), 16);
    }

    /**
     * Shows exactly one bar per row: it builds seven resource names from prefix, one per suffix,
     * and resolves each through IconResourceMap. maxLevel picks one of six bars by value 0 to 5;
     * that bar gets range 0 to 300 with level as progress and is made visible, while the other
     * five and the empty bar are hidden. For prefix co, maxLevel 2 and level 57,
     * co_unhealthy_sensitive_progressBar_w11 shows 57 of 300 and the rest are gone.
     */
    public static void updateProgressBars(RemoteViews widgetLayout, String prefix, int level, int maxLevel) {
        Map aqiProgressBars = IconResourceMap.aqiProgressBars;
        int goodId = IconResourceMap.getAqiProgressBarRes(prefix + "_good_progressBar_w11");
        int moderateId = IconResourceMap.getAqiProgressBarRes(prefix + "_moderate_progressBar_w11");
        int unhealthySensitiveId = IconResourceMap.getAqiProgressBarRes(prefix + "_unhealthy_sensitive_progressBar_w11");
        int unhealthyId = IconResourceMap.getAqiProgressBarRes(prefix + "_unhealthy_progressBar_w11");
        int veryUnhealthyId = IconResourceMap.getAqiProgressBarRes(prefix + "_very_unhealthy_progressBar_w11");
        int hazardousId = IconResourceMap.getAqiProgressBarRes(prefix + "_hazardous_progressBar_w11");
        int emptyId = IconResourceMap.getAqiProgressBarRes(prefix + "_empty_progressBar_w11");

        switch (maxLevel) {
            case 0: // Good
                // ProgressBar clamps progress into its range, so a level above 300 draws a full
                // bar and a negative one an empty bar.
                widgetLayout.setProgressBar(goodId, 300, level, false);
                widgetLayout.setViewVisibility(goodId, View.VISIBLE);
                widgetLayout.setViewVisibility(moderateId, View.GONE);
                widgetLayout.setViewVisibility(unhealthySensitiveId, View.GONE);
                widgetLayout.setViewVisibility(unhealthyId, View.GONE);
                widgetLayout.setViewVisibility(veryUnhealthyId, View.GONE);
                widgetLayout.setViewVisibility(hazardousId, View.GONE);
                break;
            case 1: // Moderate
                widgetLayout.setProgressBar(moderateId, 300, level, false);
                widgetLayout.setViewVisibility(goodId, View.GONE);
                widgetLayout.setViewVisibility(moderateId, View.VISIBLE);
                widgetLayout.setViewVisibility(unhealthySensitiveId, View.GONE);
                widgetLayout.setViewVisibility(unhealthyId, View.GONE);
                widgetLayout.setViewVisibility(veryUnhealthyId, View.GONE);
                widgetLayout.setViewVisibility(hazardousId, View.GONE);
                break;
            case 2: // Unhealthy for Sensitive Groups
                widgetLayout.setProgressBar(unhealthySensitiveId, 300, level, false);
                widgetLayout.setViewVisibility(goodId, View.GONE);
                widgetLayout.setViewVisibility(moderateId, View.GONE);
                widgetLayout.setViewVisibility(unhealthySensitiveId, View.VISIBLE);
                widgetLayout.setViewVisibility(unhealthyId, View.GONE);
                widgetLayout.setViewVisibility(veryUnhealthyId, View.GONE);
                widgetLayout.setViewVisibility(hazardousId, View.GONE);
                break;
            case 3: // Unhealthy
                widgetLayout.setProgressBar(unhealthyId, 300, level, false);
                widgetLayout.setViewVisibility(goodId, View.GONE);
                widgetLayout.setViewVisibility(moderateId, View.GONE);
                widgetLayout.setViewVisibility(unhealthySensitiveId, View.GONE);
                widgetLayout.setViewVisibility(unhealthyId, View.VISIBLE);
                widgetLayout.setViewVisibility(veryUnhealthyId, View.GONE);
                widgetLayout.setViewVisibility(hazardousId, View.GONE);
                break;
            case 4: // Very Unhealthy
                widgetLayout.setProgressBar(veryUnhealthyId, 300, level, false);
                widgetLayout.setViewVisibility(goodId, View.GONE);
                widgetLayout.setViewVisibility(moderateId, View.GONE);
                widgetLayout.setViewVisibility(unhealthySensitiveId, View.GONE);
                widgetLayout.setViewVisibility(unhealthyId, View.GONE);
                widgetLayout.setViewVisibility(veryUnhealthyId, View.VISIBLE);
                widgetLayout.setViewVisibility(hazardousId, View.GONE);
                break;
            case 5: // Hazardous
                widgetLayout.setProgressBar(hazardousId, 300, level, false);
                widgetLayout.setViewVisibility(goodId, View.GONE);
                widgetLayout.setViewVisibility(moderateId, View.GONE);
                widgetLayout.setViewVisibility(unhealthySensitiveId, View.GONE);
                widgetLayout.setViewVisibility(unhealthyId, View.GONE);
                widgetLayout.setViewVisibility(veryUnhealthyId, View.GONE);
                widgetLayout.setViewVisibility(hazardousId, View.VISIBLE);
                break;
            // Any selector outside 0 to 5, such as -1 or 6, shows only the empty bar at progress
            // 0; it must return rather than break, because the line after the switch would hide
            // the empty bar just shown.
            default:
                widgetLayout.setProgressBar(emptyId, 300, 0, false);
                widgetLayout.setViewVisibility(goodId, View.GONE);
                widgetLayout.setViewVisibility(moderateId, View.GONE);
                widgetLayout.setViewVisibility(unhealthySensitiveId, View.GONE);
                widgetLayout.setViewVisibility(unhealthyId, View.GONE);
                widgetLayout.setViewVisibility(veryUnhealthyId, View.GONE);
                widgetLayout.setViewVisibility(hazardousId, View.GONE);
                widgetLayout.setViewVisibility(emptyId, View.VISIBLE);
                return;
        }
        // Reached only from cases 0 to 5, so the empty bar is hidden once here instead of in each
        // case.
        widgetLayout.setViewVisibility(emptyId, View.GONE);
    }

    /**
     * Pushes a w_11_continuous layout whose only action is the background click, so the widget is
     * replaced by that layout with none of the rows filled. With tap-to-open on, the click opens
     * ActivityMain through an immutable PendingIntent built with 16; with it off, a null intent
     * leaves the background without a click action.
     */
    public static void updateWidgetLaunchIntent(Context context, AppWidgetManager awm, int appWidgetId) {
        WidgetStylePrefs globalStylePrefs = WidgetSettings.companion.getThirdWidgetStylePrefs(context);
        Context applicationContext = context.getApplicationContext();
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.w_11_continuous);

        PendingIntent launchIntent = globalStylePrefs.readTapToOpenApp()
                ? FormatUtils.createActivityIntent(
                applicationContext,
                ActivityMain.class,
                applicationContext,
                16,
                PendingIntent.FLAG_IMMUTABLE
        )
                : null;

        views.setOnClickPendingIntent(android.R.id.background, launchIntent);

        try {
            awm.updateAppWidget(appWidgetId, views);
        } catch (Exception e) {
            return;
        }
    }

}
