/*
 * Drives the home-screen widget for style 21, in the same way as style 20, but reads
 * getSecondWidgetStyleSettings and pairs with RemoteViewsServiceW21. Each platform refresh passes
 * the widget ID and its options to a WidgetRefresher built with two WidgetUpdateHandler objects
 * that hold this provider. updateWidget pushes either the list layout or the not_found_page
 * layout, depending on whether subscriptions are enabled. updateGoAppView pushes a plain layout
 * that can open ActivityMain on tap. Lifecycle events are reported to AppUtils as wid_w21, and a
 * broadcast with the style-21 update extra refreshes every placed instance.
 */
package com.zalrodor.howistheweather.widget.style21;

import app.defaults.WidgetRefresher;

import app.widget.WidgetStyleSettings;
import app.widget.WidgetSettings;
import app.widget.WidgetRenderer;
import app.widget.GradientHelper;

import app.util2.AppUtils;

import widget21.WidgetUpdateHandler;

import android.app.PendingIntent;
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

public final class AppWidgetProviderW21 extends AppWidgetProvider {
    public static final int ZERO_VALUE = 0;
    /**
     * The settings are re-read on every call, so a tap or subscription change applies at the next
     * refresh. A null manager makes the check below throw before anything is pushed.
     */
    public static final void updateWidget(Context context, AppWidgetManager appWidgetManager, int i) {
        GradientHelper companion = WidgetSettings.companion;
        WidgetStyleSettings settings = companion.getSecondWidgetStyleSettings(context);
        WidgetRenderer renderer = new WidgetRenderer(context, 0);
        RemoteViews widgetStyle21 = new RemoteViews(context.getPackageName(), R.layout.widget_w21);
        RemoteViews notFoundPage = new RemoteViews(context.getPackageName(), R.layout.not_found_page);
        // When subscriptions are off, only notFoundPage reaches the screen and widgetStyle21 is
        // discarded.
        if (settings.getSubsEnabled()) {
            WidgetRenderer renderer2 = new WidgetRenderer(context, 0);
            WidgetStyleSettings settings2 = companion.getSecondWidgetStyleSettings(context);
            // The values 33 and 34 go to WidgetRenderer. updateGoAppView reuses 33 for its
            // activity PendingIntent.
            renderer2.setBackgroundClick(widgetStyle21, settings2.getTapToOpenApp(), 33);
            // The adapter is bound to view 2131297251 through an Intent for RemoteViewsServiceW21.
            // notifyAppWidgetViewDataChanged below must name the same ID, or the list will not
            // reload.
            renderer2.setListAdapter(widgetStyle21, new Intent(context, RemoteViewsServiceW21.class), i, 2131297251, settings2.getTapToOpenApp(), 34);
            AppWidgetManager appWidgetManager2 = appWidgetManager;
            Intrinsics.checkNotNullParameter(appWidgetManager2, "appWidgetManager");
            // A failure here is caught and dropped, so the reload request below is still sent.
            try {
                appWidgetManager2.updateAppWidget(i, widgetStyle21);
            } catch (Exception e) {
            }
            try {
                // This comes after the layout push, so the freshly bound adapter is asked to
                // reload its rows through the service's factory.
                appWidgetManager2.notifyAppWidgetViewDataChanged(i, 2131297251);
            } catch (Exception e2) {
            }
        } else {
            boolean openAppEnabled = settings.getTapToOpenApp();
            // The last argument is 3 here, where the style-20 provider passes 2.
            renderer.setIcon(notFoundPage, openAppEnabled, 3);
            AppWidgetManager appWidgetManager2 = appWidgetManager;
            Intrinsics.checkNotNullParameter(appWidgetManager2, "appWidgetManager");
            try {
                int i2 = i;
                appWidgetManager2.updateAppWidget(i2, notFoundPage);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Replaces the widget with layout 2131493093 and binds, at most, a tap on its background.
     */
    public static final void updateGoAppView(Context context, AppWidgetManager appWidgetManager, int i) {
        WidgetStyleSettings settings = WidgetSettings.companion.getSecondWidgetStyleSettings(context);
        Context applicationContext = context.getApplicationContext();
        RemoteViews widgetGoAppView = new RemoteViews(context.getPackageName(), 2131493093);
        int i2 = android.R.id.background;
        int i3 = 33;
        // Tapping the widget opens the app only when the setting allows it.
        PendingIntent clickIntent = settings.getTapToOpenApp()
                ? FormatUtils.activityPendingIntent(applicationContext, ActivityMain.class, applicationContext, i3, 67108864)
                : null;
        // With tapping off, null is passed, so the background view has no activity launch
        // attached.
        widgetGoAppView.setOnClickPendingIntent(i2, clickIntent);
        AppWidgetManager appWidgetManager2 = appWidgetManager;
        Intrinsics.checkNotNullParameter(appWidgetManager2, "appWidgetManager");
        try {
            int i5 = i;
            appWidgetManager2.updateAppWidget(i5, widgetGoAppView);
        } catch (Exception e) {
        }
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int i, Bundle bundle) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, i, bundle);
        // The refresh is skipped when context, manager or bundle is null.
        if (context != null && appWidgetManager != null && bundle != null) {
            // The two handlers differ only in their final 0 or 1. The first goes to the
            // WidgetRefresher constructor and the second to reportCityState, with the options
            // bundle just received.
            new WidgetRefresher(context, new WidgetUpdateHandler(this, context, appWidgetManager, i, bundle, 0))
                    .reportCityState(new WidgetUpdateHandler(this, context, appWidgetManager, i, bundle, 1));
        }
    }

    @Override
    public final void onDeleted(Context context, int[] iArr) {
        super.onDeleted(context, iArr);
        // All removed IDs arrive in one call, so one event is recorded per batch under the tag
        // alone.
        AppUtils.trackDelete("wid_w21");
    }

    @Override
    public final void onDisabled(Context context) {
        // The platform calls onDisabled after the last style-21 instance is removed, which pairs
        // this with trackOn in onEnabled.
        super.onDisabled(context);
        AppUtils.trackOff("wid_w21");
        // WidgetRefreshViewModel.updateNotifications is skipped when the context is null.
        if (context != null) {
            new WidgetRefreshViewModel((android.app.Application) context.getApplicationContext()).updateNotifications();
        }
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        AppUtils.trackOn("wid_w21");
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        super.onUpdate(context, appWidgetManager, iArr);
        // Each ID is refreshed with its own stored options. A null or empty array does nothing.
        if (context != null && appWidgetManager != null && iArr != null) {
            int length = iArr.length;
            int index = 0;
            while (index < length) {
                int i = iArr[index];
                Bundle options = appWidgetManager.getAppWidgetOptions(i);
                // This throws when the manager returns no options bundle, which stops the loop for
                // the remaining IDs.
                Intrinsics.checkNotNull(options);
                Bundle bundle = options;
                new WidgetRefresher(context, new WidgetUpdateHandler(this, context, appWidgetManager, i, bundle, 0))
                        .reportCityState(new WidgetUpdateHandler(this, context, appWidgetManager, i, bundle, 1));
                index++;
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The standard update broadcast already reaches onUpdate through super. The custom extra
        // is a separate trigger.
        super.onReceive(context, intent);
        if (context != null) {
            if (intent != null) {
                ComponentName componentName = new ComponentName(context, AppWidgetProviderW21.class);
                AppWidgetManager instance = AppWidgetManager.getInstance(context);
                int[] appWidgetIds = instance.getAppWidgetIds(componentName);
                // A missing extra defaults to false, so only intents that set it to true refresh
                // all style-21 instances.
                boolean booleanExtra = intent.getBooleanExtra("com.example.howistheweather.widget.style.21.update", false);
                if (booleanExtra) {
                    onUpdate(context, instance, appWidgetIds);
                }
            }
        }
    }
}
