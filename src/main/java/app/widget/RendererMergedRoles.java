/*
 * Supplies several context-bound services from one object, with `kind` choosing the behaviour:
 * resource loaders that open raw streams, asset file descriptors or themed drawables by id; an
 * emoji metadata loader on a background thread; an emptied temp directory for wearable assets; the
 * connectivity manager; a wired runtime component; package and instant-app queries; and
 * measurement logging. The constructors decide whether `context` is the given context or its
 * application context. `build` passes this object to `ResourceLoader` for kinds 1 to 3, which then
 * pairs it with `openResource`, `closeResource` and `getResourceClass`, so those four methods
 * share one numbering: 1 is `AssetFileDescriptor`, 2 is `Drawable` and any other kind is
 * `InputStream`.
 */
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

import androidx.emoji2.text.EmojiCompat;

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

import kotlin.jvm.functions.Function4;
import flow.DialogAction;

import measurement.MeasurementCore;
import measurement.Pic;

/**
 * The roles of the R8 merge group that WidgetRenderer belonged to other than the widget renderer
 * (kind 0), split out of it by kind. Nothing in the tree builds these kinds.
 *
 * One class serves several unrelated roles; `kind` picks the role, and the methods that switch on
 * it must agree on the same numbering. Most methods read `context`, which stays null when the
 * no-argument constructor is used.
 */
public final class RendererMergedRoles implements LoaderFactory, EmojiCompat.MetadataRepoLoader, InstanceSource, com.google.android.gms.internal.wearable.zzap {
   // Selects which of the merged behaviours this instance provides.
   public final int kind;
   /**
    * Public and non-final, and only `buildComponent` checks it for null; every other method
    * dereferences it directly.
    */
   public Context context;


   /**
    * Kind 16 has no case of its own, so it takes the default branch everywhere: `InputStream`
    * resources and `ContextLoader` mode 2.
    */
   public RendererMergedRoles() {
      kind = 16;
   }

   @Override
   public Object zza() {
      // Resolves to filesDir/wearos_assets/streamtmp, creating the missing directories, then
      // deletes the entries directly inside it so the caller starts with an empty directory.
      File assetsDir = new File(context.getFilesDir(), "wearos_assets");
      File tempDir = new File(assetsDir, "streamtmp");
      tempDir.mkdirs();
      File[] files = tempDir.listFiles();
      // `listFiles` returns null when the path is not a readable directory, and in that case the
      // directory is returned without any cleanup.
      if (files != null) {
         for (int i = 0; i < files.length; i++) {
            files[i].delete();
         }
      }
      return tempDir;
   }

   @Override
   public void load(EmojiCompat.MetadataRepoLoaderCallback callback) {
      // Each worker thread is named for tracing and runs at priority 10, the maximum that `Thread`
      // allows.
      java.util.concurrent.ThreadFactory threadFactory = runnable -> {
         Thread thread = new Thread(runnable, "EmojiCompatInitializer");
         thread.setPriority(10);
         return thread;
      };
      // No core threads, at most one worker and an unbounded queue, so loads run one after
      // another. With core timeout allowed, the idle worker ends after 15 seconds. The executor is
      // also handed to the task together with the callback.
      ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque(),
            threadFactory);
      executor.allowCoreThreadTimeOut(true);
      executor.execute(new DeferredTask(this, callback, executor, 6));
   }

   /**
    * Each field is assigned before later steps read it back. `contextFactory` is set first and
    * then reread for the schema and work factories, and `schemaFactory` is set before the store is
    * composed. Moving these steps would feed null into the later factories.
    */
   public RuntimeComponent buildComponent() {
      Context context = this.context;
      // Fails fast with "android.content.Context must be set" when the no-argument constructor was
      // used and nobody set `context`.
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
      // The same `storeProvider` fills several separate slots here and in `uploadFactory`.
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
    * Kind 1 closes an `AssetFileDescriptor` and any other kind except 2 closes an `InputStream`.
    * Calling it with a resource of a different type fails with a `ClassCastException`.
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

   /**
    * `PackageManager` throws `NameNotFoundException` when no such package is installed.
    */
   public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
      return context.getPackageManager().getPackageInfo(packageName, flags);
   }

   /**
    * A call from this app's own uid is answered for this app. Otherwise, on API 26 and later, the
    * calling uid is mapped to a package name, and an unknown uid (null name) or an older API gives
    * false.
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
      // "connectivity" is the `Context.CONNECTIVITY_SERVICE` key.
      return (ConnectivityManager) context.getSystemService("connectivity");
   }

   /**
    * `theme` is used only by kind 2. Kind 1 yields a descriptor, which requires the raw resource
    * to be stored uncompressed.
    */
   public Object openResource(Resources res, int resId, Resources.Theme theme) {
      switch (kind) {
         case 1:
            return res.openRawResourceFd(resId);
         case 2:
            {
               Context context = this.context;
               return com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat.getDrawable(context, resId, theme);
            }
         default:
            return res.openRawResource(resId);
      }
   }

   /**
    * `factory` is read only by kinds 5 and 6, which wrap the Integer-keyed loader that `factory`
    * builds for descriptors or streams. Kinds 4 and 8 choose `ContextLoader` modes 0 and 1. Kind 7
    * and every other unlisted kind fall to mode 2.
    */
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
    * `checkInitialized` runs on the shared log before any write; `getLog` does the same before
    * handing the log out.
    */
   public void logStartup() {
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
    * `keepContext` is never read; this overload stores `context` exactly as given for any kind.
    */
   public RendererMergedRoles(Context context, int kind, boolean keepContext) {
      this.kind = kind;
      this.context = context;
   }

   /**
    * Kinds 11 and the default store the application context without a null check, so a null
    * `context` throws a `NullPointerException` there. Kind 13 keeps the given context after
    * `Checks.notNull`, and kind 14 checks both the context and its application context.
    */
   public RendererMergedRoles(Context context, int kind) {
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
}
