/*
 * Drives style-25 widgets and shares ActivityW25's title rule and percent-to-alpha scaling. Each
 * refresh trigger builds a WidgetRefresher with WidgetUpdateHandler 0 and calls reportCityState
 * with handler 1. When the first-style prefs flag is set, updateWidget fills the title, clock
 * zone, header text, image alpha and tap action from AppPreferences, AppConfig and the stored
 * prefs, and pushes the views. It then asks PhotoCache to load a photo for AppConfig.photoQuery,
 * handing the same views to a WidgetStateCallback; otherwise it shows the error layout.
 * updateClickIntent reapplies only the tap action.
 */
package com.zalrodor.howistheweather.widget.style25;

import app.defaults.WidgetRefresher;

import app.widget.GradientHelper;
import app.widget.WeatherItem;
import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;

import app.widget.callbacks.WidgetStateCallback;

import app.config.AppConfig;

import app.widget.state.WidgetUpdateHandler;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import app.billing.WidgetRefreshViewModel;

import com.zalrodor.howistheweather.activity.ActivityMain;

import java.util.LinkedHashMap;

import app.photos.PhotoCache;
import app.photos.AppPreferences;

import app.util2.AppUtils;

import app.util3.FormatUtils;

public final class AppWidgetProviderW25 extends AppWidgetProvider {
  public static final int defaultCode = 0;

  public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int widgetId, Bundle options) {
    WidgetRenderer renderer = new WidgetRenderer(context, 0);
    WeatherItem stylePrefs = WidgetSettings.companion.getFirstStylePrefs(context);
    RemoteViews views = new RemoteViews(context.getPackageName(), 2131493103);
    RemoteViews errorViews = new RemoteViews(context.getPackageName(), 2131493138);
    // readFlag selects the full layout, readBoolean controls the tap action, and readInt gives the
    // alpha percent.
    if (stylePrefs.readFlag()) {
      Context applicationContext = context.getApplicationContext();
      WeatherItem currentPrefs = WidgetSettings.companion.getFirstStylePrefs(context);
      AppPreferences preferences = new AppPreferences(context);
      // The detailed title wins only when it and both details are non-empty. An empty title gives
      // empty text.
      views.setTextViewText(2131296840,
          preferences.readTitle().length() == 0 ? ""
          : preferences.readDetailedTitle().length() == 0 || preferences.readFirstDetail().length() == 0
              || preferences.readSecondDetail().length() == 0 ? preferences.readTitle() : preferences.readDetailedTitle());
      // RemoteViews calls the named setter on the host side, so the view at this id must expose
      // setTimeZone(String).
      views.setString(2131297413, "setTimeZone", AppConfig.timeZoneId);
      views.setTextViewText(2131297354, AppConfig.headerText);
      // Scales a 0–100 percent to 0–255. For example, 40 gives 40 / 100.0 * 255.0 = 102 after
      // truncation.
      views.setInt(2131296386, "setAlpha", (int) (currentPrefs.readInt() / 100.0 * 255.0));
      views.setOnClickPendingIntent(android.R.id.background,
          currentPrefs.readBoolean()
              ? FormatUtils.createActivityIntent(applicationContext, ActivityMain.class, applicationContext, 41, 67108864)
              : null);

      // A failure is caught and ignored, and the photo load below still starts.
      try {
        appWidgetManager.updateAppWidget(widgetId, views);
      } catch (Exception exception) {
      }

      // Size comes from the current options, using the same bounds as
      // AppWidgetProviderW24.loadNextPage.
      int width = GradientHelper.getWidgetWidthPx(context, options, 130.0F, 269.0F);
      int height = GradientHelper.getWidgetHeightPx(context, options, 269.0F, 51.0F);
      LinkedHashMap photos = PhotoCache.pixabayPhotos;
      // The text parts are pushed first, so they appear without waiting for the photo. The
      // callback receives the same views object, the size, the manager and the id.
      PhotoCache.loadPhoto(context, AppConfig.photoQuery, new WidgetStateCallback(context, width, height, views, appWidgetManager, widgetId, 2));
    } else {
      // The tap action on the error layout still follows readBoolean.
      renderer.setIcon(errorViews, stylePrefs.readBoolean(), 0);

      try {
        appWidgetManager.updateAppWidget(widgetId, errorViews);
      } catch (Exception exception) {
      }
    }
  }

  /**
   * Pushes a layout holding only the background click, which goes to ActivityMain when readBoolean
   * is true or is cleared with null otherwise.
   */
  public static void updateClickIntent(Context context, AppWidgetManager appWidgetManager, int widgetId) {
    WeatherItem stylePrefs = WidgetSettings.companion.getFirstStylePrefs(context);
    Context applicationContext = context.getApplicationContext();
    RemoteViews views = new RemoteViews(context.getPackageName(), 2131493104);
    views.setOnClickPendingIntent(android.R.id.background,
        stylePrefs.readBoolean()
            ? FormatUtils.createActivityIntent(applicationContext, ActivityMain.class, applicationContext, 41, 67108864)
            : null);

    try {
      appWidgetManager.updateAppWidget(widgetId, views);
    } catch (Exception exception) {
    }
  }

  @Override
  public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
    super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    // A null argument skips the refresh after the superclass has run. Handler 0 goes to the
    // refresher and handler 1 to reportCityState.
    if (context != null && appWidgetManager != null && newOptions != null) {
      new WidgetRefresher(context, new WidgetUpdateHandler(this, context, appWidgetManager, appWidgetId, newOptions, 0))
          .reportCityState(new WidgetUpdateHandler(this, context, appWidgetManager, appWidgetId, newOptions, 1));
    }
  }

  @Override
  public final void onDeleted(Context context, int[] appWidgetIds) {
    super.onDeleted(context, appWidgetIds);
    AppUtils.trackDelete("wid_w25");
  }

  @Override
  public final void onDisabled(Context context) {
    super.onDisabled(context);
    AppUtils.trackOff("wid_w25");
    if (context != null) {
      new WidgetRefreshViewModel((android.app.Application) context.getApplicationContext()).updateNotifications();
    }
  }

  @Override
  public final void onEnabled(Context context) {
    super.onEnabled(context);
    AppUtils.trackOn("wid_w25");
  }

  @Override
  public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    super.onUpdate(context, appWidgetManager, appWidgetIds);
    if (context != null && appWidgetManager != null && appWidgetIds != null) {
      for (int widgetId : appWidgetIds) {
        // Options are fetched separately for each id, so every instance refreshes with its own
        // size.
        Bundle options = appWidgetManager.getAppWidgetOptions(widgetId);
        WidgetRefresher refresher = new WidgetRefresher(context, new WidgetUpdateHandler(this, context, appWidgetManager, widgetId, options, 0));
        refresher.reportCityState(new WidgetUpdateHandler(this, context, appWidgetManager, widgetId, options, 1));
      }
    }
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
    if (context != null && intent != null) {
      ComponentName componentName = new ComponentName(context, AppWidgetProviderW25.class);
      AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
      int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
      // The custom extra reruns onUpdate for every placed style-25 id. Without it, only
      // super.onReceive acts.
      if (intent.getBooleanExtra("com.zalrodor.howistheweather.widget.style.25.update", false)) {
        this.onUpdate(context, appWidgetManager, appWidgetIds);
      }
    }
  }
}
