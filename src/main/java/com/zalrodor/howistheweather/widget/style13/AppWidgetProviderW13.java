/*
 * Home-screen widget provider for style 13. Each refresh comes from onUpdate, an options change,
 * or the custom extra checked in onReceive, and each builds a WidgetRefresher per widget id with
 * two WidgetUpdateCallback variants. updateWidget renders one of two layouts. The full layout is
 * filled from AppConfig and the stored prefs, then handed to MapWidgetLoader along with a Firebase
 * key fetch; otherwise a fallback layout is drawn by WidgetRenderer. updateFallbackWidget sends a
 * third layout that carries only the click action.
 */
package com.zalrodor.howistheweather.widget.style13;

import android.app.PendingIntent;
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

import app.config.AppConfig;
import app.defaults.ResultForwarder;
import app.defaults.WidgetRefresher;
import app.util3.FormatUtils;
import app.photos.ApiKeyRotation;
import app.photos.AppPreferences;
import com.google.firebase.database.FirebaseDatabase;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Task;
import app.ui.MapWidgetLoader;
import app.ui.WidgetUpdateCallback;
import app.util2.AppUtils;
import app.widget.WeatherItem;
import app.widget.WidgetRenderer;
import app.widget.WidgetSettings;
import app.widget.GradientHelper;

public final class AppWidgetProviderW13 extends AppWidgetProvider {
   public static final int styleIndex = 0;

   /**
    * prefs.readFlag picks the layout. When it is set, the full layout is pushed at once, and then
    * the same RemoteViews, options and id go to MapWidgetLoader, which the key fetch reaches. When
    * it is clear, only the fallback layout is pushed and no network read starts.
    */
   public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int viewId, Bundle options) {
      WidgetRenderer renderer = new WidgetRenderer(context, styleIndex);
      GradientHelper settingsStore = WidgetSettings.companion;
      WeatherItem prefs = settingsStore.getSixthStylePrefs(context);
      RemoteViews views = new RemoteViews(context.getPackageName(), 2131493068);
      RemoteViews fallbackViews = new RemoteViews(context.getPackageName(), 2131493137);
      if (prefs.readFlag()) {
         WeatherItem currentPrefs = settingsStore.getSixthStylePrefs(context);
         Context applicationContext = context.getApplicationContext();
         views.setImageViewResource(2131296723, AppConfig.iconRes);
         views.setTextViewText(2131297346, AppConfig.titleText);
         views.setTextViewText(2131296675, AppConfig.subtitleText);
         views.setTextViewText(2131296858, AppConfig.valueText);
         views.setTextViewText(2131297289, AppConfig.secondaryText);
         views.setString(2131297406, "setTimeZone", AppConfig.timeZone);
         // Converts the stored percent to the 0 to 255 scale in double arithmetic and truncates
         // it: 75 gives 191.25, which is sent as 191.
         views.setInt(2131296374, "setAlpha", (int)(currentPrefs.readInt() / 100.0 * 255.0));
         PendingIntent clickIntent = null;
         // When the stored boolean is false, the background gets a null PendingIntent, so tapping
         // the widget launches nothing.
         if (currentPrefs.readBoolean()) {
            clickIntent = FormatUtils.createActivityIntent(applicationContext, ActivityMain.class, applicationContext, 18, 67108864);
         }

         views.setOnClickPendingIntent(android.R.id.background, clickIntent);

         // A failed push is ignored, so the Firebase read below still starts.
         try {
            appWidgetManager.updateAppWidget(viewId, views);
         } catch (Exception e) {
         }

         MapWidgetLoader loader = new MapWidgetLoader(context, options, views, appWidgetManager, viewId);
         AppPreferences preferences = new AppPreferences(context);
         // The same apiKeys/hereNew read as the settings screen. Success reaches the loader on the
         // main thread through ApiKeyRotation, and failure reaches the loader directly.
         Task task = FirebaseDatabase.getInstance().getReference("apiKeys").child("hereNew").get();
         ApiKeyRotation keyRotation = new ApiKeyRotation(preferences, loader, 0);
         ResultForwarder successForwarder = new ResultForwarder(8, keyRotation);
         task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successForwarder);
         task.addOnFailureListener(new ResultForwarder(16, loader));
      } else {
         renderer.setIcon(fallbackViews, prefs.readBoolean(), 6);

         try {
            appWidgetManager.updateAppWidget(viewId, fallbackViews);
         } catch (Exception e) {
         }
      }

   }

   /**
    * Sets only the background click action, using the same boolean rule as updateWidget; update
    * failures are ignored.
    */
   public static void updateFallbackWidget(Context context, AppWidgetManager appWidgetManager, int viewId) {
      WeatherItem prefs = WidgetSettings.companion.getSixthStylePrefs(context);
      Context applicationContext = context.getApplicationContext();
      RemoteViews views = new RemoteViews(context.getPackageName(), 2131493069);
      views.setOnClickPendingIntent(
         android.R.id.background,
         prefs.readBoolean() ? FormatUtils.createActivityIntent(applicationContext, ActivityMain.class, applicationContext, 18, 67108864) : null
      );

      try {
         appWidgetManager.updateAppWidget(viewId, views);
      } catch (Exception e) {
      }

   }

   @Override
   public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int viewId, Bundle options) {
      super.onAppWidgetOptionsChanged(context, appWidgetManager, viewId, options);
      // Runs the same two-callback refresh as onUpdate, but only for the widget whose options
      // changed, using the new bundle.
      if (context != null && appWidgetManager != null && options != null) {
         (new WidgetRefresher(context, new WidgetUpdateCallback(this, context, appWidgetManager, viewId, options, 0))).reportFullSetupState(
            new WidgetUpdateCallback(this, context, appWidgetManager, viewId, options, 1)
         );
      }

   }

   @Override
   public final void onDeleted(Context context, int[] appWidgetIds) {
      super.onDeleted(context, appWidgetIds);
      AppUtils.trackDelete("wid_w13");
   }

   @Override
   public final void onDisabled(Context context) {
      // The platform calls this when the last instance is removed; notifications are then
      // refreshed through a view model built on the application context.
      super.onDisabled(context);
      AppUtils.trackOff("wid_w13");
      if (context != null) {
         new WidgetRefreshViewModel((Application) context.getApplicationContext()).updateNotifications();
      }

   }

   @Override
   public final void onEnabled(Context context) {
      super.onEnabled(context);
      AppUtils.trackOn("wid_w13");
   }

   @Override
   public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
      super.onUpdate(context, appWidgetManager, appWidgetIds);
      // Each id gets its own options bundle and WidgetRefresher; an empty array does nothing.
      if (context != null && appWidgetManager != null && appWidgetIds != null) {
         int count = appWidgetIds.length;

         for(int index = 0; index < count; ++index) {
            int widgetId = appWidgetIds[index];
            Bundle widgetOptions = appWidgetManager.getAppWidgetOptions(widgetId);
            WidgetRefresher refresher = new WidgetRefresher(context, new WidgetUpdateCallback(this, context, appWidgetManager, widgetId, widgetOptions, 0));
            refresher.reportFullSetupState(new WidgetUpdateCallback(this, context, appWidgetManager, widgetId, widgetOptions, 1));
         }
      }

   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // super.onReceive still handles the standard widget broadcasts. The custom extra also
      // re-runs onUpdate for every placed instance of this provider, whatever ids the intent
      // names.
      super.onReceive(context, intent);
      if (context != null && intent != null) {
         ComponentName componentName = new ComponentName(context, AppWidgetProviderW13.class);
         AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
         int[] appWidgetIds = appWidgetManager.getAppWidgetIds(componentName);
         if (intent.getBooleanExtra("com.zalrodor.howistheweather.widget.style.13.update", false)) {
            this.onUpdate(context, appWidgetManager, appWidgetIds);
         }

      }
   }
}
