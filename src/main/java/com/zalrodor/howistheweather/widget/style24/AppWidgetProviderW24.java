/*
 * Drives style-24 widgets along the same refresh path as the other styles, except that its list
 * shows images that are preloaded first. When subscription is enabled, updateWidget binds the list
 * to RemoteViewsServiceW24, clears the static bitmap cache in WeatherRemoteViewsFactory, resets
 * pageIndex and calls loadNextPage. loadNextPage preloads imageNames[pageIndex] with a callback
 * holding this provider; once pageIndex reaches 7, it notifies the list and resets. This class
 * only reads and resets pageIndex, so moving past image 0 depends on whatever receives this
 * provider through that callback.
 */
package com.zalrodor.howistheweather.widget.style24;

import app.defaults.WidgetRefresher;
import app.defaults.StringTables;

import app.widget.GradientHelper;
import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;
import app.widget.WidgetStyleSettings;

import app.util2.AppUtils;

import app.widget.weather.WidgetUpdateCallback;
import app.widget.weather.WeatherRemoteViewsFactory;

import app.remote.version.WeatherUtils;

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

public final class AppWidgetProviderW24 extends AppWidgetProvider {
	public static final int initialValue = 0;
	/**
	 * This is the index into StringTables.imageNames of the next image to preload. Values 0 to 6
	 * trigger a preload, and any value of 7 or more ends the pass.
	 */
	public int pageIndex;

	/**
	 * Pushes a layout holding only the background click: ActivityMain when tap-to-open is on, or a
	 * null intent to clear it.
	 */
	public static void bindClickIntent(Context context, AppWidgetManager appWidgetManager, int widgetId) {
		WidgetStyleSettings styleSettings = WidgetSettings.companion.getFourthWidgetStyleSettings(context);
		Context applicationContext = context.getApplicationContext();
		RemoteViews views = new RemoteViews(context.getPackageName(), 2131493102);
		views.setOnClickPendingIntent(android.R.id.background,
				styleSettings.getTapToOpenApp()
						? FormatUtils.createActivityIntent(applicationContext, ActivityMain.class, applicationContext, 39, 67108864)
						: null);

		try {
			appWidgetManager.updateAppWidget(widgetId, views);
		} catch (Exception exception) {
		}
	}

	public final void loadNextPage(Context context, AppWidgetManager appWidgetManager, int widgetId, Bundle options) {
		// Width and height come from the widget's current options bundle, so each preload uses the
		// size the host reports for this instance.
		int width = GradientHelper.getWidgetWidthPx(context, options, 130.0F, 269.0F);
		int height = GradientHelper.getWidgetHeightPx(context, options, 269.0F, 51.0F);
		String[] imageNames = StringTables.imageNames;
		// A new callback is built on every call, carrying the image names, this provider, and the
		// widget's context, options, manager and id.
		WidgetUpdateCallback callback = new WidgetUpdateCallback(
			imageNames,
			this,
			context,
			options,
			appWidgetManager,
			widgetId
		);
		int index = this.pageIndex;
		// Preload one image per page; once all are loaded, refresh the list.
		if (index < 7) {
			WeatherUtils.preloadImage(context, imageNames[index], width, height, callback);
		} else {
			try {
				appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, 2131297254);
			} catch (Exception exception) {
			}

			// The reset lets the next pass start from the first image again.
			this.pageIndex = 0;
		}
	}

	public final void updateWidget(Context context, AppWidgetManager appWidgetManager, int widgetId, Bundle options) {
		WidgetStyleSettings styleSettings = WidgetSettings.companion.getFourthWidgetStyleSettings(context);
		WidgetRenderer renderer = new WidgetRenderer(context, 0);
		RemoteViews views = new RemoteViews(context.getPackageName(), 2131493100);
		RemoteViews errorViews = new RemoteViews(context.getPackageName(), 2131493138);
		if (styleSettings.getSubsEnabled()) {
			WidgetRenderer retryRenderer = new WidgetRenderer(context, 0);
			WidgetStyleSettings retryStyleSettings = WidgetSettings.companion.getFourthWidgetStyleSettings(context);
			retryRenderer.setBackgroundClick(views, retryStyleSettings.getTapToOpenApp(), 39);
			// The list view id here is the same one that loadNextPage later passes to
			// notifyAppWidgetViewDataChanged.
			retryRenderer.setListAdapter(views, new Intent(context, RemoteViewsServiceW24.class), widgetId, 2131297254, retryStyleSettings.getTapToOpenApp(), 40);

			try {
				appWidgetManager.updateAppWidget(widgetId, views);
			} catch (Exception exception) {
			}

			// The cache is static, so it is shared by every style-24 widget. Clearing it here
			// drops bitmaps for all instances, not only widgetId.
			WeatherRemoteViewsFactory.bitmapCache.clear();
			// The index is reset before loadNextPage so that each refresh starts from
			// imageNames[0], even if an earlier pass stopped partway.
			this.pageIndex = 0;
			loadNextPage(context, appWidgetManager, widgetId, options);
		} else {
			// Without the subscription, the error layout is shown and no preloading starts.
			renderer.setIcon(errorViews, styleSettings.getTapToOpenApp(), 5);

			try {
				appWidgetManager.updateAppWidget(widgetId, errorViews);
			} catch (Exception exception) {
			}
		}
	}

	@Override
	public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
		super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
		// A null argument skips the refresh after the superclass has run. Callback 0 goes to the
		// refresher and callback 1 to reportCityState.
		if (context != null && appWidgetManager != null && newOptions != null) {
			new WidgetRefresher(context, new WidgetUpdateCallback(this, context, appWidgetManager, appWidgetId, newOptions, 0))
					.reportCityState(new WidgetUpdateCallback(this, context, appWidgetManager, appWidgetId, newOptions, 1));
		}
	}

	@Override
	public final void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
		AppUtils.trackDelete("wid_w24");
	}

	@Override
	public final void onDisabled(Context context) {
		super.onDisabled(context);
		AppUtils.trackOff("wid_w24");
		if (context != null) {
			new WidgetRefreshViewModel((android.app.Application) context.getApplicationContext()).updateNotifications();
		}
	}

	@Override
	public final void onEnabled(Context context) {
		super.onEnabled(context);
		AppUtils.trackOn("wid_w24");
	}

	@Override
	public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		if (context != null && appWidgetManager != null && appWidgetIds != null) {
			for (int widgetId : appWidgetIds) {
				// Options are fetched separately for each id, so every instance refreshes with its
				// own size.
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
			ComponentName componentName = new ComponentName(context, AppWidgetProviderW24.class);
			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
			int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
			// The custom extra reruns onUpdate for every placed style-24 id. Without it, only
			// super.onReceive acts.
			if (intent.getBooleanExtra("com.zalrodor.howistheweather.widget.style.24.update", false)) {
				this.onUpdate(context, appWidgetManager, appWidgetIds);
			}
		}
	}
}
