/*
 * Drives the home-screen widget for style 20. Platform broadcasts arrive through the
 * AppWidgetProvider callbacks, which pass each widget ID and its options bundle to a
 * WidgetRefresher built with two WidgetUpdateCallback objects that hold this provider. The static
 * updateWidget shows a list fed by RemoteViewsServiceW20 when the first style's settings have
 * subscriptions enabled, and shows the not_found_page layout otherwise. The static
 * setOpenAppIntent pushes a simpler layout whose only behavior is an optional tap that opens
 * ActivityMain. Both methods read WidgetSettings.companion on every call, so a changed setting
 * shows on the next update. The lifecycle callbacks report to AppUtils under the tag wid_w20.
 */
package com.zalrodor.howistheweather.widget.style20;

import app.defaults.WidgetRefresher;

import app.widget.WidgetStyleSettings;
import app.widget.WidgetSettings;
import app.widget.WidgetRenderer;
import app.widget.GradientHelper;

import app.util2.AppUtils;

import app.widget.callbacks2.WidgetUpdateCallback;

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

public final class AppWidgetProviderW20 extends AppWidgetProvider {
    public static final int ZERO_VALUE = 0;
    /**
     * The manager must be non-null: the null check below throws before any update is sent, in
     * either branch.
     */
    public static final void updateWidget(Context context, AppWidgetManager appWidgetManager, int i) {
        GradientHelper companion = WidgetSettings.companion;
        WidgetStyleSettings settings = companion.getFirstWidgetStyleSettings(context);
        WidgetRenderer renderer = new WidgetRenderer(context, 0);
        RemoteViews widgetStyle20 = new RemoteViews(context.getPackageName(), R.layout.widget_w20);
        RemoteViews notFoundPage = new RemoteViews(context.getPackageName(), R.layout.not_found_page);
        // With subscriptions on, the list layout is wired and pushed. Otherwise only notFoundPage
        // is pushed, and widgetStyle20 is built but never sent.
        if (settings.getSubsEnabled()) {
            WidgetRenderer renderer2 = new WidgetRenderer(context, 0);
            WidgetStyleSettings settings2 = companion.getFirstWidgetStyleSettings(context);
            // The values 31 and 32 go to WidgetRenderer. setOpenAppIntent passes the same 31 to
            // FormatUtils.activityPendingIntent.
            renderer2.setBackgroundClick(widgetStyle20, settings2.getTapToOpenApp(), 31);
            // The collection is bound to view 2131297250 through an Intent for
            // RemoteViewsServiceW20, whose factory supplies the rows. The notify call below must
            // use this same view ID.
            renderer2.setListAdapter(widgetStyle20, new Intent(context, RemoteViewsServiceW20.class), i, 2131297250, settings2.getTapToOpenApp(), 32);
            int i2 = i;
            AppWidgetManager appWidgetManager2 = appWidgetManager;
            Intrinsics.checkNotNullParameter(appWidgetManager2, "appWidgetManager");
            // An exception from updateAppWidget is caught and dropped, so the data-change
            // notification below is still attempted.
            try {
                appWidgetManager2.updateAppWidget(i2, widgetStyle20);
            } catch (Exception e) {
            }
            // This runs after the layout is pushed, so the adapter already bound to 2131297250 is
            // asked to reload through its factory's onDataSetChanged.
            try {
                appWidgetManager2.notifyAppWidgetViewDataChanged(i2, 2131297250);
            } catch (Exception e2) {
            }
        } else {
            boolean openAppEnabled = settings.getTapToOpenApp();
            // The last argument is 2 here, while the style-21 provider passes 3.
            renderer.setIcon(notFoundPage, openAppEnabled, 2);
            AppWidgetManager appWidgetManager3 = appWidgetManager;
            Intrinsics.checkNotNullParameter(appWidgetManager3, "appWidgetManager");
            try {
                appWidgetManager3.updateAppWidget(i, notFoundPage);
            } catch (Exception e3) {
            }
        }
    }

    /**
     * Pushes layout 2131493090 in place of the list, reading the same first-style settings that
     * updateWidget uses.
     */
    public static final void setOpenAppIntent(Context context, AppWidgetManager appWidgetManager, int i) {
        WidgetStyleSettings settings = WidgetSettings.companion.getFirstWidgetStyleSettings(context);
        Context applicationContext = context.getApplicationContext();
        RemoteViews widgetGoAppView = new RemoteViews(context.getPackageName(), 2131493090);
        int i2 = android.R.id.background;
        int i3 = 31;
        // Tapping the widget opens the app only when the setting allows it.
        PendingIntent clickIntent = settings.getTapToOpenApp()
                ? FormatUtils.activityPendingIntent(applicationContext, ActivityMain.class, applicationContext, i3, 67108864)
                : null;
        // With tapping off, the root background view gets a null PendingIntent, so no activity
        // launch is attached.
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
        // The refresh is skipped when context, manager or bundle is null, though super has already
        // run.
        if (context != null && appWidgetManager != null && bundle != null) {
            // Both callbacks carry this provider, the ID and the new options, and differ only in
            // their final 0 or 1. The first goes to the WidgetRefresher constructor and the second
            // to reportCityState. No RemoteViews is built here directly.
            new WidgetRefresher(context, new WidgetUpdateCallback(this, context, appWidgetManager, i, bundle, 0))
                    .reportCityState(new WidgetUpdateCallback(this, context, appWidgetManager, i, bundle, 1));
        }
    }

    @Override
    public final void onDeleted(Context context, int[] iArr) {
        super.onDeleted(context, iArr);
        // The platform reports every removed ID in one call, so this records one event per batch
        // and sends only the tag, not the IDs.
        AppUtils.trackDelete("wid_w20");
    }

    @Override
    public final void onDisabled(Context context) {
        super.onDisabled(context);
        AppUtils.trackOff("wid_w20");
        // WidgetRefreshViewModel.updateNotifications runs only when the last style-20 instance is gone and a context is available.
        if (context != null) {
            new WidgetRefreshViewModel((android.app.Application) context.getApplicationContext()).updateNotifications();
        }
    }

    @Override
    public final void onEnabled(Context context) {
        super.onEnabled(context);
        // The platform calls onEnabled only when the first style-20 instance is placed, so this
        // counts activations rather than instances.
        AppUtils.trackOn("wid_w20");
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] iArr) {
        super.onUpdate(context, appWidgetManager, iArr);
        // Each ID is refreshed on its own with its stored options, in the order given. An empty
        // array does nothing.
        if (context != null && appWidgetManager != null && iArr != null) {
            int length = iArr.length;
            int index = 0;
            while (index < length) {
                int i = iArr[index];
                Bundle options = appWidgetManager.getAppWidgetOptions(i);
                // checkNotNull throws if the manager has no options for an ID. That ends the loop
                // and leaves the later IDs unrefreshed.
                Intrinsics.checkNotNull(options);
                Bundle bundle = options;
                new WidgetRefresher(context, new WidgetUpdateCallback(this, context, appWidgetManager, i, bundle, 0))
                        .reportCityState(new WidgetUpdateCallback(this, context, appWidgetManager, i, bundle, 1));
                index++;
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // super first dispatches the standard widget broadcasts, so a system update already
        // reaches onUpdate through it. The extra below adds a second way in.
        super.onReceive(context, intent);
        if (context != null) {
            if (intent != null) {
                ComponentName componentName = new ComponentName(context, AppWidgetProviderW20.class);
                AppWidgetManager instance = AppWidgetManager.getInstance(context);
                int[] appWidgetIds = instance.getAppWidgetIds(componentName);
                // Only a true value of this extra refreshes every placed style-20 widget. A
                // missing extra reads as false.
                boolean booleanExtra = intent.getBooleanExtra("com.example.howistheweather.widget.style.20.update", false);
                if (booleanExtra) {
                    onUpdate(context, instance, appWidgetIds);
                }
            }
        }
    }
}
