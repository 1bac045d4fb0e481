package app.widget;

import palette.ApiKeys;

import loader.ContextLoader;
import loader.Failure;
import loader.Loader;
import loader.LoaderFactory;
import loader.ResourceLoader;

import ui.ViewFinder;

import location.LocationInfo;

import app.receiver.ServiceLocator;

import app.util2.DateFormatter;

import app.weather.util.WeatherUtils;

import config.AppConfig;

import result.ResultUtils;

import task.DeferredTask;

import runtime.DefaultFactory;
import runtime.RuntimeComponent;

import memo.Memoizer;

import factory.ValueFactory;

import backend.BackendFactory;

import registry.RegistryFactory;

import provide.LazyValue;

import scheduling.CompositeFactory;
import scheduling.NameFactory;
import scheduling.WorkFactory;

import clock.EventClock;

import timer.UptimeClock;

import time.Clocks;

import upload.UploadFactory;

import platform.SdkLevels;

import common.Checks;

import supply.InstanceSource;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.util.DisplayMetrics;
import android.widget.RemoteViews;

import com.zalrodor.howistheweather.activity.ActivityMain;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import flow.AssetCallback;
import flow.DialogAction;

import measurement.MeasurementCore;
import measurement.Pic;

/**
 * One class serves several unrelated roles; `kind` picks the role, and the methods that switch on
 * it must agree on the same numbering. Most methods read `context`, which stays null when the
 * no-argument constructor is used.
 */
public final class WidgetRenderer implements LoaderFactory, androidx.emoji2.text.h_2, InstanceSource, com.google.android.gms.internal.wearable.b_2 {
   // Selects which of the merged behaviours this instance provides.
   public final int kind;
   public Context context;

   /**
    * Leaves `context` null, so any method that reads it must not run until `context` is assigned.
    * `buildComponent` checks for this; the others do not.
    */
   public WidgetRenderer() {
      kind = 16;
   }

   /**
    * Maps a 0–100 percentage onto the 0–255 alpha range and truncates the result. For example, 50
    * gives 127.5, which becomes 127. Values outside 0–100 are not clamped.
    */
   public static void setAlpha(RemoteViews views, int viewId, int percent) {
      views.setInt(viewId, "setAlpha", (int) (percent / 100.0 * 255.0));
   }

   // Renders the drawable and shrinks it until it fits into 1.5 screens' worth of pixels.
   public static Bitmap setupTheme(GradientDrawable drawable, int width, int height) {
      DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
      // The limit is 1.5 times the screen's pixel count, compared against the bitmap's byte count.
      // On a 1080×2400 screen this is 3,888,000.
      double maxBytes = displayMetrics.widthPixels * displayMetrics.heightPixels * 1.5;
      Bitmap.Config config = Bitmap.Config.ARGB_8888;
      Bitmap bitmap = WeatherUtils.drawableToBitmap(drawable, width, height, config);
      // ARGB_8888 uses 4 bytes per pixel. A 2000×1000 render takes 8,000,000 bytes, so with the
      // limit above the scale is about 0.486, giving 972×486. Both sides are scaled by the same
      // factor, so the area shrinks by the square of it.
      double scale = maxBytes / bitmap.getAllocationByteCount();
      int scaledWidth = LocationInfo.round(width * scale);
      int scaledHeight = LocationInfo.round(height * scale);
      // A scale of 1 or more means the first render already fits. It is returned at the requested
      // size and is never enlarged. The drawable is rendered at most three times, and the last
      // render is returned without another size check.
      if (scale < 1.0) {
         bitmap = WeatherUtils.drawableToBitmap(drawable, scaledWidth, scaledHeight, config);
         double secondScale = maxBytes / bitmap.getAllocationByteCount();
         int secondWidth = LocationInfo.round(scaledWidth * secondScale);
         int secondHeight = LocationInfo.round(scaledHeight * secondScale);
         if (secondScale < 1.0) {
            bitmap = WeatherUtils.drawableToBitmap(drawable, secondWidth, secondHeight, config);
         }
      }
      return bitmap;
   }

   @Override
   public Object a() {
      // Empties the stream temp directory on every call, then returns it even if `mkdirs` failed.
      // Only direct children are deleted; a non-empty subdirectory survives because `File.delete`
      // does not recurse. `listFiles` returns null when the path is not a readable directory, and
      // then nothing is deleted.
      File assetsDir = new File(context.getFilesDir(), "wearos_assets");
      File tempDir = new File(assetsDir, "streamtmp");
      tempDir.mkdirs();
      File[] files = tempDir.listFiles();
      if (files != null) {
         for (int i = 0; i < files.length; i++) {
            files[i].delete();
         }
      }
      return tempDir;
   }

   @Override
   public void b(AppConfig callback) {
      // There are no core threads and at most one worker, and the deque is unbounded. Tasks
      // therefore run one at a time in submission order, and the worker exits after 15 idle
      // seconds. The executor itself is passed into the task together with this instance.
      androidx.emoji2.text.a_2 threadFactory = new androidx.emoji2.text.a_2("EmojiCompatInitializer");
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(),
            threadFactory);
      executor.allowCoreThreadTimeOut(true);
      executor.execute(new DeferredTask(this, callback, executor, 6));
   }

   /**
    * Fails fast when `context` is unset, because every factory below is built from it. Order
    * matters: `storeProvider` must exist before the work, scheduler and upload factories, which
    * take it as an argument. The same `storeProvider` fills several upload and initializer roles.
    */
   public RuntimeComponent buildComponent() {
      Context context = this.context;
      if (context == null) {
         String message = Context.class.getCanonicalName() + " must be set";
         throw new IllegalStateException(message);
      }
      RuntimeComponent component = new RuntimeComponent();
      component.executorProvider = Memoizer.memoize(DefaultFactory.INSTANCE);
      ValueFactory contextFactory = new ValueFactory(context);
      component.contextFactory = contextFactory;
      BackendFactory backendFactory = new BackendFactory(contextFactory, 1);
      component.registryProvider = Memoizer.memoize(new RegistryFactory(contextFactory, backendFactory));
      // Reads back the context factory stored on the component rather than the local variable;
      // both refer to the same object.
      ValueFactory schemaContextFactory = component.contextFactory;
      component.schemaFactory = new BackendFactory(schemaContextFactory, 0);
      LazyValue nameProvider = Memoizer.memoize(new NameFactory(schemaContextFactory));
      BackendFactory schemaFactory = component.schemaFactory;
      LazyValue storeProvider = Memoizer.memoize(new CompositeFactory(schemaFactory, nameProvider));
      component.storeProvider = storeProvider;
      NameFactory defaultNameFactory = new NameFactory();
      ValueFactory workContextFactory = component.contextFactory;
      WorkFactory workFactory = new WorkFactory(workContextFactory, storeProvider, defaultNameFactory);
      LazyValue executorProvider = component.executorProvider;
      LazyValue registryProvider = component.registryProvider;
      // `storeProvider` is passed twice on purpose, filling two separate parameters.
      CompositeFactory schedulerFactory = new CompositeFactory(executorProvider, registryProvider, workFactory, storeProvider, storeProvider);
      EventClock eventClock = Clocks.eventClock;
      UptimeClock uptimeClock = Clocks.uptimeClock;
      UploadFactory uploadFactory = new UploadFactory();
      uploadFactory.contextFactory = workContextFactory;
      uploadFactory.registryProvider = registryProvider;
      uploadFactory.storeProvider = storeProvider;
      uploadFactory.workFactory = workFactory;
      uploadFactory.executorProvider = executorProvider;
      uploadFactory.guardProvider = storeProvider;
      uploadFactory.eventClock = eventClock;
      uploadFactory.uptimeClock = uptimeClock;
      uploadFactory.metricsProvider = storeProvider;
      WorkFactory initializerFactory = new WorkFactory(executorProvider, storeProvider, workFactory, storeProvider);
      component.runtimeProvider = Memoizer.memoize(new CompositeFactory(schedulerFactory, uploadFactory, initializerFactory));
      return component;
   }

   /**
    * The resource type must match `kind` exactly as in `openResource` and `getResourceClass`. A
    * mismatched object fails the cast with `ClassCastException`.
    */
   public void closeResource(Object resource) throws IOException {
      switch (kind) {
         case 1:
            ((AssetFileDescriptor) resource).close();
            return;
         case 2:
            {
               // Drawables hold nothing that needs closing.
               Drawable drawable = (Drawable) resource;
               return;
            }
         default:
            ((InputStream) resource).close();
            return;
      }
   }

   /**
    * Must stay in step with `openResource` and `closeResource`: 1 is a file descriptor, 2 a
    * drawable, anything else a stream.
    */
   public Class getResourceClass() {
      switch (kind) {
         case 1:
            return AssetFileDescriptor.class;
         case 2:
            return Drawable.class;
         default:
            return InputStream.class;
      }
   }

   public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
      return context.getPackageManager().getPackageInfo(packageName, flags);
   }

   /**
    * A call from our own uid asks whether this app is an instant app. For other callers, the check
    * runs only on API 26 and up and only when the package manager can name the uid. In every other
    * case the result is false.
    */
   public boolean isCallerInstantApp() {
      int callingUid = Binder.getCallingUid();
      int myUid = android.os.Process.myUid();
      Context context = this.context;
      if (callingUid == myUid) {
         return ViewFinder.isInstantApp(context);
      }
      if (SdkLevels.isAtLeastO()) {
         String nameForUid = context.getPackageManager().getNameForUid(Binder.getCallingUid());
         if (nameForUid != null) {
            return context.getPackageManager().isInstantApp(nameForUid);
         }
      }
      return false;
   }

   @Override
   public Object get() {
      // The name "connectivity" is the platform's connectivity service key. The lookup can return
      // null if the service is unavailable.
      return (ConnectivityManager) context.getSystemService("connectivity");
   }

   /**
    * Every kind other than 1 and 2 opens a raw stream, so the caller must close it through
    * `closeResource`.
    */
   public Object openResource(Resources res, int resId, Resources.Theme theme) {
      switch (kind) {
         case 1:
            return res.openRawResourceFd(resId);
         case 2:
            {
               Context context = this.context;
               return com.bumptech.glide.c.j(context, context, resId, theme);
            }
         default:
            return res.openRawResource(resId);
      }
   }

   /**
    * Passing null removes any click handler from the widget background. The request code keeps
    * this PendingIntent separate from others that target the same activity.
    */
   public void setBackgroundClick(RemoteViews views, boolean clickable, int requestCode) {
      PendingIntent activity;
      if (clickable) {
         Context context = this.context;
         activity = PendingIntent.getActivity(context, requestCode, new Intent(context, ActivityMain.class), 67108864);
      } else {
         activity = null;
      }
      views.setOnClickPendingIntent(android.R.id.background, activity);
   }

   public void setListAdapter(RemoteViews views, Intent intent, int widgetId, int listViewId, boolean clickable, int requestCode) {
      // The widget id has to be set before `toUri`, so that it is encoded into the data URI below.
      intent.putExtra("appWidgetId", widgetId);
      // A unique data URI keeps the adapter intents of different widgets apart.
      intent.setData(Uri.parse(intent.toUri(1)));
      views.setRemoteAdapter(listViewId, intent);
      PendingIntent activity;
      if (clickable) {
         Context context = this.context;
         Intent activityIntent = new Intent(context, ActivityMain.class);
         // The flag value changes at API 31, where the platform requires every PendingIntent to
         // declare its mutability. This one is a list-item template that per-item fill-in intents
         // are merged into.
         activity = PendingIntent.getActivity(context, requestCode, activityIntent, Build.VERSION.SDK_INT >= 31 ? 33554432 : 134217728);
      } else {
         activity = null;
      }
      views.setPendingIntentTemplate(listViewId, activity);
   }

   /**
    * Style 0 draws a two-colour gradient from the even and odd lists at the same index. Style 1
    * uses one colour from the full list, style 2 the dark list, and style 3 the light list. Any
    * other style returns without calling `callback`. `colorIndex` must be valid for the chosen
    * list, or `get` throws `IndexOutOfBoundsException`.
    */
   public void applyBackground(RemoteViews views, int style, int colorIndex, int primaryLevel, int secondaryLevel, int tertiaryLevel, int width, int height, AssetCallback callback) {
      Context context = this.context;
      if (style != 0) {
         if (style != 1) {
            if (style != 2) {
               if (style == 3) {
                  Object value = ThemeResourceIds.lightIds.get(colorIndex);
                  int resId = ((Number) value).intValue();
                  int color = ServiceLocator.getColor(context, resId);
                  Bitmap bitmap = setupTheme(ResultUtils.createBackground(context), width, height);
                  int primary = ResultUtils.primaryColor(color, primaryLevel);
                  int secondary = ResultUtils.secondaryColor(color, secondaryLevel);
                  int tertiary = ResultUtils.tertiaryColor(color, tertiaryLevel);
                  callback.onAssetReady(bitmap, primary, secondary, tertiary);
               }
            } else {
               Object value = ThemeResourceIds.darkIds.get(colorIndex);
               int resId = ((Number) value).intValue();
               int color = ServiceLocator.getColor(context, resId);
               Bitmap bitmap = setupTheme(DateFormatter.createBackground(context), width, height);
               int primary = DateFormatter.primaryColor(color, primaryLevel);
               int secondary = DateFormatter.secondaryColor(color, secondaryLevel);
               int tertiary = DateFormatter.tertiaryColor(color, tertiaryLevel);
               callback.onAssetReady(bitmap, primary, secondary, tertiary);
            }
         } else {
            int[] colors = new int[2];
            Object value = ThemeResourceIds.allIds.get(colorIndex);
            int resId = ((Number) value).intValue();
            int color = ServiceLocator.getColor(context, resId);
            colors[0] = color;
            // Both stops hold the same colour, so the gradient renders as a flat fill that keeps
            // the rounded corners.
            colors[1] = color;
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BR_TL, colors);
            drawable.setCornerRadius(GradientHelper.cornerRadius(context));
            Bitmap bitmap = setupTheme(drawable, width, height);
            int primary = AppConfig.primaryColor(color, primaryLevel);
            int secondary = AppConfig.secondaryColor(color, secondaryLevel);
            int tertiary = AppConfig.tertiaryColor(color, tertiaryLevel);
            callback.onAssetReady(bitmap, primary, secondary, tertiary);
         }
      } else {
         int[] colors = new int[2];
         ArrayList evenIds = ThemeResourceIds.evenIds;
         ArrayList oddIds = ThemeResourceIds.oddIds;
         Object value = evenIds.get(colorIndex);
         int resId = ((Number) value).intValue();
         int startColor = ServiceLocator.getColor(context, resId);
         colors[0] = startColor;
         Object endValue = oddIds.get(colorIndex);
         int endColor = ServiceLocator.getColor(context, ((Number) endValue).intValue());
         colors[1] = endColor;
         GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BR_TL, colors);
         drawable.setCornerRadius(GradientHelper.cornerRadius(context));
         Bitmap bitmap = setupTheme(drawable, width, height);
         // Text colours are derived from both gradient ends, not just the first.
         int primary = ApiKeys.primaryColor(startColor, endColor, primaryLevel);
         int secondary = ApiKeys.secondaryColor(startColor, endColor, secondaryLevel);
         int tertiary = ApiKeys.tertiaryColor(startColor, endColor, tertiaryLevel);
         callback.onAssetReady(bitmap, primary, secondary, tertiary);
      }
   }

   @Override
   public Loader build(Failure factory) {
      switch (kind) {
         case 1:
            {
               Context context = this.context;
               return new ResourceLoader(context, this);
            }
         case 2:
            {
               Context context = this.context;
               return new ResourceLoader(context, this);
            }
         case 3:
            {
               Context context = this.context;
               return new ResourceLoader(context, this);
            }
         case 4:
            {
               Context context = this.context;
               return new ContextLoader(context, 0);
            }
         case 5:
            {
               Loader delegate = factory.build(Integer.class, AssetFileDescriptor.class);
               Context context = this.context;
               return new ResourceLoader(context, delegate);
            }
         case 6:
            {
               Loader delegate = factory.build(Integer.class, InputStream.class);
               Context context = this.context;
               return new ResourceLoader(context, delegate);
            }
         case 8:
            {
               Context context = this.context;
               return new ContextLoader(context, 1);
            }
         default:
            {
               Context context = this.context;
               return new ContextLoader(context, 2);
            }
      }
   }

   /**
    * Uses the same style and list mapping as `applyBackground` but renders no bitmap. An unknown
    * style leaves `action` uncalled.
    */
   public void applyColors(RemoteViews views, int style, int colorIndex, int primaryLevel, int secondaryLevel, int tertiaryLevel, DialogAction action) {
      Context context = this.context;
      if (style != 0) {
         if (style != 1) {
            if (style != 2) {
               if (style == 3) {
                  Object value = ThemeResourceIds.lightIds.get(colorIndex);
                  int resId = ((Number) value).intValue();
                  int color = ServiceLocator.getColor(context, resId);
                  int primary = ResultUtils.primaryColor(color, primaryLevel);
                  int secondary = ResultUtils.secondaryColor(color, secondaryLevel);
                  int tertiary = ResultUtils.tertiaryColor(color, tertiaryLevel);
                  action.onColors(primary, secondary, tertiary);
               }
            } else {
               Object value = ThemeResourceIds.darkIds.get(colorIndex);
               int resId = ((Number) value).intValue();
               int color = ServiceLocator.getColor(context, resId);
               int primary = DateFormatter.primaryColor(color, primaryLevel);
               int secondary = DateFormatter.secondaryColor(color, secondaryLevel);
               int tertiary = DateFormatter.tertiaryColor(color, tertiaryLevel);
               action.onColors(primary, secondary, tertiary);
            }
         } else {
            Object value = ThemeResourceIds.allIds.get(colorIndex);
            int resId = ((Number) value).intValue();
            int color = ServiceLocator.getColor(context, resId);
            int primary = AppConfig.primaryColor(color, primaryLevel);
            int secondary = AppConfig.secondaryColor(color, secondaryLevel);
            int tertiary = AppConfig.tertiaryColor(color, tertiaryLevel);
            action.onColors(primary, secondary, tertiary);
         }
      } else {
         ArrayList evenIds = ThemeResourceIds.evenIds;
         ArrayList oddIds = ThemeResourceIds.oddIds;
         Object value = evenIds.get(colorIndex);
         int resId = ((Number) value).intValue();
         int startColor = ServiceLocator.getColor(context, resId);
         Object endValue = oddIds.get(colorIndex);
         int endColor = ServiceLocator.getColor(context, ((Number) endValue).intValue());
         int primary = ApiKeys.primaryColor(startColor, endColor, primaryLevel);
         int secondary = ApiKeys.secondaryColor(startColor, endColor, secondaryLevel);
         int tertiary = ApiKeys.tertiaryColor(startColor, endColor, tertiaryLevel);
         action.onColors(primary, secondary, tertiary);
      }
   }

   /**
    * Uses the same branches as `applyBackground`, except that `tertiaryLevel` also feeds the
    * background tint. Changing it therefore changes both the bitmap and the tertiary colour.
    */
   public void applyTintedBackground(RemoteViews views, int style, int colorIndex, int primaryLevel, int secondaryLevel, int tertiaryLevel, int width, int height, AssetCallback callback) {
      Context context = this.context;
      if (style != 0) {
         if (style != 1) {
            if (style != 2) {
               if (style == 3) {
                  Object value = ThemeResourceIds.lightIds.get(colorIndex);
                  int resId = ((Number) value).intValue();
                  int color = ServiceLocator.getColor(context, resId);
                  Bitmap bitmap = setupTheme(ResultUtils.createTintedBackground(context, color, tertiaryLevel), width, height);
                  int primary = ResultUtils.primaryColor(color, primaryLevel);
                  int secondary = ResultUtils.secondaryColor(color, secondaryLevel);
                  int tertiary = ResultUtils.tertiaryColor(color, tertiaryLevel);
                  callback.onAssetReady(bitmap, primary, secondary, tertiary);
               }
            } else {
               Object value = ThemeResourceIds.darkIds.get(colorIndex);
               int resId = ((Number) value).intValue();
               int color = ServiceLocator.getColor(context, resId);
               Bitmap bitmap = setupTheme(DateFormatter.createTintedBackground(context, color, tertiaryLevel), width, height);
               int primary = DateFormatter.primaryColor(color, primaryLevel);
               int secondary = DateFormatter.secondaryColor(color, secondaryLevel);
               int tertiary = DateFormatter.tertiaryColor(color, tertiaryLevel);
               callback.onAssetReady(bitmap, primary, secondary, tertiary);
            }
         } else {
            Object value = ThemeResourceIds.allIds.get(colorIndex);
            int resId = ((Number) value).intValue();
            int color = ServiceLocator.getColor(context, resId);
            Bitmap bitmap = setupTheme(GradientHelper.createGradient(context, color, color, tertiaryLevel), width, height);
            int primary = AppConfig.primaryColor(color, primaryLevel);
            int secondary = AppConfig.secondaryColor(color, secondaryLevel);
            int tertiary = AppConfig.tertiaryColor(color, tertiaryLevel);
            callback.onAssetReady(bitmap, primary, secondary, tertiary);
         }
      } else {
         ArrayList evenIds = ThemeResourceIds.evenIds;
         ArrayList oddIds = ThemeResourceIds.oddIds;
         Object value = evenIds.get(colorIndex);
         int resId = ((Number) value).intValue();
         int startColor = ServiceLocator.getColor(context, resId);
         Object endValue = oddIds.get(colorIndex);
         int endColor = ServiceLocator.getColor(context, ((Number) endValue).intValue());
         Bitmap bitmap = setupTheme(GradientHelper.createGradient(context, startColor, endColor, tertiaryLevel), width, height);
         int primary = ApiKeys.primaryColor(startColor, endColor, primaryLevel);
         int secondary = ApiKeys.secondaryColor(startColor, endColor, secondaryLevel);
         int tertiary = ApiKeys.tertiaryColor(startColor, endColor, tertiaryLevel);
         callback.onAssetReady(bitmap, primary, secondary, tertiary);
      }
   }

   public void setIcon(RemoteViews views, boolean clickable, int iconIndex) {
      int iconRes;
      // Only indices 0–12 map to an icon. Any other index passes 0 as the resource.
      switch (iconIndex) {
         case 0:
            iconRes = 2131231182;
            break;
         case 1:
            iconRes = 2131231185;
            break;
         case 2:
            iconRes = 2131231164;
            break;
         case 3:
            iconRes = 2131231169;
            break;
         case 4:
            iconRes = 2131231170;
            break;
         case 5:
            iconRes = 2131231171;
            break;
         case 6:
            iconRes = 2131231165;
            break;
         case 7:
            iconRes = 2131231186;
            break;
         case 8:
            iconRes = 2131231168;
            break;
         case 9:
            iconRes = 2131231166;
            break;
         case 10:
            iconRes = 2131231167;
            break;
         case 11:
            iconRes = 2131231162;
            break;
         case 12:
            iconRes = 2131231188;
            break;
         default:
            iconRes = 0;
            break;
      }
      views.setImageViewResource(2131296789, iconRes);
      PendingIntent activity;
      if (clickable) {
         Context context = this.context;
         // The request code is fixed at 47, so every icon widget shares this one PendingIntent
         // slot.
         activity = PendingIntent.getActivity(context, 47, new Intent(context, ActivityMain.class), 67108864);
      } else {
         activity = null;
      }
      views.setOnClickPendingIntent(android.R.id.background, activity);
   }

   public void logStartup() {
      // Fetches the shared measurement instance and checks its log is initialized before writing.
      // Both steps repeat on every call.
      Pic log = MeasurementCore.getInstance(context, null, null).log;
      MeasurementCore.checkInitialized(log);
      log.info.log("Local AppMeasurementService is starting up");
   }

   public Pic getLog() {
      Pic log = MeasurementCore.getInstance(context, null, null).log;
      MeasurementCore.checkInitialized(log);
      return log;
   }

   /**
    * Kind 13 keeps the given context, and kind 14 switches to the application context; both check
    * for null. Kind 11 and all other kinds also take the application context, but without a check,
    * so a null context throws `NullPointerException` there.
    */
   public WidgetRenderer(Context context, int kind) {
      this.kind = kind;
      switch (kind) {
         case 11:
            this.context = context.getApplicationContext();
            return;
         case 13:
            Checks.notNull(context);
            this.context = context;
            return;
         case 14:
            {
               Checks.notNull(context);
               Context applicationContext = context.getApplicationContext();
               Checks.notNull(applicationContext);
               this.context = applicationContext;
               return;
            }
         default:
            this.context = context.getApplicationContext();
            return;
      }
   }

   /**
    * Stores the context exactly as passed, without converting it to the application context. An
    * activity context given here stays referenced for as long as this instance lives.
    */
   public WidgetRenderer(Context context, int kind, boolean keepContext) {
      this.kind = kind;
      this.context = context;
   }
}
