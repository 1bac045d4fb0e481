/*
 * Drives style-23 home-screen widgets. Every refresh trigger (options change, update, or the
 * custom update broadcast) builds a WidgetRefresher per widget id with WidgetUpdateCallback 0 and
 * calls reportCityState with callback 1. The static helpers build RemoteViews and push them to the
 * AppWidgetManager. When the style settings report subscription enabled, updateWidget binds a list
 * backed by RemoteViewsServiceW23 and tells the host its data changed; otherwise it shows a
 * separate error layout. Lifecycle callbacks record analytics events, and disabling the last
 * instance also refreshes notifications.
 */
package com.zalrodor.howistheweather.widget.style23;

import app.defaults.WidgetRefresher;

import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;
import app.widget.WidgetStyleSettings;

import app.util2.AppUtils;

import app.widget3.WidgetUpdateCallback;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import app.billing.WidgetRefreshViewModel;

import com.zalrodor.howistheweather.activity.ActivityMain;

import app.util3.FormatUtils;

public final class AppWidgetProviderW23 extends AppWidgetProvider {
	public static final int defaultIndex = 0;

	/**
	 * Both layouts are inflated up front, but only one is sent: views when getSubsEnabled() is
	 * true, errorViews otherwise.
	 */
	public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int widgetId) {
		WidgetStyleSettings styleSettings = WidgetSettings.companion.getThirdWidgetStyleSettings(context);
		WidgetRenderer renderer = new WidgetRenderer(context, 0);
		RemoteViews views = new RemoteViews(context.getPackageName(), 2131493097);
		RemoteViews errorViews = new RemoteViews(context.getPackageName(), 2131493138);
		if (styleSettings.getSubsEnabled()) {
			WidgetRenderer retryRenderer = new WidgetRenderer(context, 0);
			WidgetStyleSettings retryStyleSettings = WidgetSettings.companion.getThirdWidgetStyleSettings(context);
			// The background tap and the list adapter each receive the current tap-to-open-app
			// flag plus a code that is passed through to WidgetRenderer.
			retryRenderer.setBackgroundClick(views, retryStyleSettings.getTapToOpenApp(), 37);
			// The service intent targets RemoteViewsServiceW23, whose factory supplies the rows
			// for the list view id that is later passed to notifyAppWidgetViewDataChanged.
			retryRenderer.setListAdapter(views, new Intent(context, RemoteViewsServiceW23.class), widgetId, 2131297253, retryStyleSettings.getTapToOpenApp(), 38);

			try {
				// A failure here is caught and ignored, and the data-changed notice below is still
				// attempted.
				appWidgetManager.updateAppWidget(widgetId, views);
			} catch (Exception exception) {
			}

			try {
				// This notice comes after updateAppWidget so that the host re-queries the factory
				// of the adapter that was just bound and the list shows fresh rows.
				appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, 2131297253);
			} catch (Exception exception) {
			}
		} else {
			// Without the subscription flag, only the error layout is pushed and no list adapter
			// is bound.
			renderer.setIcon(errorViews, styleSettings.getTapToOpenApp(), 4);

			try {
				appWidgetManager.updateAppWidget(widgetId, errorViews);
			} catch (Exception exception) {
			}
		}
	}

	/**
	 * Pushes a layout whose only content is the background click: a PendingIntent to ActivityMain
	 * when tap-to-open is on, or null to clear the action.
	 */
	public static void updateClickIntent(Context context, AppWidgetManager appWidgetManager, int widgetId) {
		WidgetStyleSettings styleSettings = WidgetSettings.companion.getThirdWidgetStyleSettings(context);
		Context applicationContext = context.getApplicationContext();
		RemoteViews views = new RemoteViews(context.getPackageName(), 2131493099);
		views.setOnClickPendingIntent(android.R.id.background,
				styleSettings.getTapToOpenApp()
						? FormatUtils.createActivityIntent(applicationContext, ActivityMain.class, applicationContext, 37, 67108864)
						: null);

		try {
			appWidgetManager.updateAppWidget(widgetId, views);
		} catch (Exception exception) {
		}
	}

	@Override
	public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
		super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
		// A null argument from the host skips the refresh, but only after the superclass has
		// already run.
		if (context != null && appWidgetManager != null && newOptions != null) {
			// The two callbacks differ only in their last argument: 0 goes to the refresher's
			// constructor and 1 to reportCityState.
			new WidgetRefresher(context, new WidgetUpdateCallback(this, context, appWidgetManager, appWidgetId, newOptions, 0))
					.reportCityState(new WidgetUpdateCallback(this, context, appWidgetManager, appWidgetId, newOptions, 1));
		}
	}

	@Override
	public final void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
		AppUtils.trackDelete("wid_w23");
	}

	@Override
	public final void onDisabled(Context context) {
		super.onDisabled(context);
		AppUtils.trackOff("wid_w23");
		if (context != null) {
			// onDisabled follows removal of the last instance of this provider, so notifications
			// are recomputed once this style is gone.
			new WidgetRefreshViewModel((android.app.Application) context.getApplicationContext()).updateNotifications();
		}
	}

	@Override
	public final void onEnabled(Context context) {
		super.onEnabled(context);
		AppUtils.trackOn("wid_w23");
	}

	@Override
	public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		// Options are read separately for each id, so each instance is refreshed with its own size
		// bundle. A null array does nothing.
		if (context != null && appWidgetManager != null && appWidgetIds != null) {
			for (int widgetId : appWidgetIds) {
				Bundle options = appWidgetManager.getAppWidgetOptions(widgetId);
				WidgetRefresher refresher = new WidgetRefresher(context, new WidgetUpdateCallback(this, context, appWidgetManager, widgetId, options, 0));
				refresher.reportCityState(new WidgetUpdateCallback(this, context, appWidgetManager, widgetId, options, 1));
			}
		}
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		if (context != null && intent != null) {
			ComponentName componentName = new ComponentName(context, AppWidgetProviderW23.class);
			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
			// The ids are looked up for every non-null intent, even when the update extra is
			// absent.
			int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
			// After super.onReceive has handled the standard widget actions, this extra forces an
			// onUpdate over all placed ids. An empty array loops zero times.
			if (intent.getBooleanExtra("com.zalrodor.howistheweather.widget.style.23.update", false)) {
				this.onUpdate(context, appWidgetManager, appWidgetIds);
			}
		}
	}
}
