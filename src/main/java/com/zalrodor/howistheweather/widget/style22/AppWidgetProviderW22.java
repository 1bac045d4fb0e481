/*
 * Drives the style-22 widget, which always shows its list, with no subscription check and no
 * not-found layout. Tap settings come from getSecondWidgetStylePrefs through readTapToOpenApp.
 * Platform refreshes pass each ID and its options to a WidgetRefresher built with two
 * WidgetUpdateHandler objects that hold this provider. updateWidget binds the list to
 * RemoteViewsServiceW22, and showLoading pushes a separate layout with only an optional tap to
 * open ActivityMain. Lifecycle events are reported to AppUtils as wid_w22.
 */
package com.zalrodor.howistheweather.widget.style22;

import app.defaults.WidgetRefresher;

import app.widget.WidgetStylePrefs;
import app.widget.WidgetSettings;
import app.widget.WidgetRenderer;

import app.util2.AppUtils;

import app.widget.style22.WidgetUpdateHandler;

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

public final class AppWidgetProviderW22 extends AppWidgetProvider {
    public static final int ZERO_VALUE = 0;
    public static final void updateWidget(Context context, AppWidgetManager appWidgetManager, int i) {
        RemoteViews widgetStyle22 = new RemoteViews(context.getPackageName(), R.layout.widget_w22);
        WidgetRenderer renderer = new WidgetRenderer(context, 0);
        // The prefs are read on each call. readTapToOpenApp is called again for the list, so both
        // values reflect the same stored setting at this moment.
        WidgetStylePrefs prefs = WidgetSettings.companion.getSecondWidgetStylePrefs(context);
        boolean openAppEnabled = prefs.readTapToOpenApp();
        // The values 35 and 36 go to WidgetRenderer. showLoading passes the same 35 to its
        // activity PendingIntent.
        renderer.setBackgroundClick(widgetStyle22, openAppEnabled, 35);
        // The list is bound to view 2131297252. The notify call below uses the same ID so that the
        // factory reloads.
        renderer.setListAdapter(widgetStyle22, new Intent(context, RemoteViewsServiceW22.class), i, 2131297252, prefs.readTapToOpenApp(), 36);
        // Here the null check runs after the views are built but before any update is sent.
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        AppWidgetManager appWidgetManager2 = appWidgetManager;
        try {
            // A failed push is caught and ignored, and the reload request is still attempted.
            appWidgetManager2.updateAppWidget(i, widgetStyle22);
        } catch (Exception e) {
        }
        try {
            appWidgetManager2.notifyAppWidgetViewDataChanged(i, 2131297252);
        } catch (Exception e2) {
        }
    }

    /**
     * Despite its name, this only pushes layout 2131493096 with an optional background tap that
     * opens ActivityMain.
     */
    public static final void showLoading(Context context, AppWidgetManager appWidgetManager, int i) {
        WidgetStylePrefs prefs = WidgetSettings.companion.getSecondWidgetStylePrefs(context);
        Context applicationContext = context.getApplicationContext();
        RemoteViews widgetGoAppView = new RemoteViews(context.getPackageName(), 2131493096);
        int i2 = android.R.id.background;
        int i3 = 35;
        // Tapping the widget opens the app only when the setting allows it.
        PendingIntent clickIntent = prefs.readTapToOpenApp()
                ? FormatUtils.activityPendingIntent(applicationContext, ActivityMain.class, applicationContext, i3, 67108864)
                : null;
        // When tapping is off, null is bound, so the background view launches nothing.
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
            // The handlers differ only in their final 0 or 1. One goes to the WidgetRefresher
            // constructor and the other to reportCityState.
            new WidgetRefresher(context, new WidgetUpdateHandler(this, context, appWidgetManager, i, bundle, 0))
                    .reportCityState(new WidgetUpdateHandler(this, context, appWidgetManager, i, bundle, 1));
        }
    }

    @Override
    public final void onDeleted(Context context, int[] iArr) {
        super.onDeleted(context, iArr);
        // One event is recorded per deletion batch, with the tag only.
        AppUtils.trackDelete("wid_w22");
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        AppUtils.trackOff("wid_w22");
        // WidgetRefreshViewModel.updateNotifications is only called when a context is present.
        if (context != null) {
            new WidgetRefreshViewModel((android.app.Application) context.getApplicationContext()).updateNotifications();
        }
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        // This runs only when the first style-22 instance is placed, pairing it with trackOff in
        // onDisabled.
        AppUtils.trackOn("wid_w22");
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        super.onUpdate(context, appWidgetManager, iArr);
        // Each ID is refreshed with its own stored options. Null input or an empty array does
        // nothing.
        if (context != null && appWidgetManager != null && iArr != null) {
            int length = iArr.length;
            int index = 0;
            while (index < length) {
                int i = iArr[index];
                Bundle options = appWidgetManager.getAppWidgetOptions(i);
                // A missing options bundle throws here and leaves the later IDs unrefreshed.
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
        super.onReceive(context, intent);
        if (context != null) {
            if (intent != null) {
                ComponentName componentName = new ComponentName(context, AppWidgetProviderW22.class);
                AppWidgetManager instance = AppWidgetManager.getInstance(context);
                int[] appWidgetIds = instance.getAppWidgetIds(componentName);
                // Only a true value of this extra refreshes every placed style-22 widget. A
                // missing extra counts as false.
                boolean booleanExtra = intent.getBooleanExtra("com.example.howistheweather.widget.style.22.update", false);
                if (booleanExtra) {
                    onUpdate(context, instance, appWidgetIds);
                }
            }
        }
    }
}
