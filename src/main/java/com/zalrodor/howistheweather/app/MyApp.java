/*
 * Sets up Firebase and its Realtime Database when the application process starts, then on Android
 * 8.0 and later registers a low-importance notification channel. The database URL comes from the
 * Firebase options, or is built from the project ID when the options lack one. The activity
 * lifecycle callbacks only check that their arguments are non-null.
 */
package com.zalrodor.howistheweather.app;

import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.FirebaseDatabase;


import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;


import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import kotlin.jvm.internal.Intrinsics;

public final class MyApp extends Application implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onCreate() {
        super.onCreate();
        // Must run before getInstance(), which reads the instance set up here.
        FirebaseApp.initializeApp(this);
        FirebaseApp instance = FirebaseApp.getInstance();
        FirebaseOptions options = instance.getOptions();
        String str = options.getDatabaseUrl();
        // When no URL is configured, the default is derived by placing the project ID between the
        // https scheme and the -default-rtdb host suffix.
        if (str == null) {
            String str2 = options.getProjectId();
            if (str2 == null) {
                // With neither a URL nor a project ID there is no database to open, so startup
                // fails here with a DatabaseException.
                throw new DatabaseException("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            str = "https://".concat(str2).concat("-default-rtdb.firebaseio.com");
        }
        // Passing the resolved URL explicitly lets the derived default work even though the
        // options carry no URL.
        FirebaseDatabase e = FirebaseDatabase.getInstance(instance, str);
        // Persistence may only be switched on before the database instance is used.
        e.setPersistenceEnabled(true);
        // NotificationChannel and createNotificationChannel exist only from API level 26, so older
        // devices skip channel setup.
        if (Build.VERSION.SDK_INT >= 26) {
            String string = getResources().getString(2131886348);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = getResources().getString(2131886491);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            // The user-visible channel name is two string resources joined by a single space.
            String concat = string.concat(" ").concat(string2);
            // Notifications posted with the id HowIsTheWeatherServiceChannel go to this channel.
            // Running this on every start with the same id updates the existing channel's name and
            // does not add a second channel.
            NotificationChannel createChannel = new NotificationChannel("HowIsTheWeatherServiceChannel", concat, NotificationManager.IMPORTANCE_LOW);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(createChannel);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Each callback throws if given a null activity, and otherwise does nothing.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
