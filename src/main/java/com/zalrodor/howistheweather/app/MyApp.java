package com.zalrodor.howistheweather.app;

import T4.c;
import T4.e_2;

import Y4.d_2;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Bundle;

import e.NotificationHelper;

import n4.g;
import n4.j_2;

public final class MyApp extends Application implements Application.ActivityLifecycleCallbacks {
    @Override
    public final void onCreate() {
        super.onCreate();
        d_2 databaseConfig;
        // Must run before g.d(), which reads the instance set up here.
        g.g(this);
        g instance = g.d();
        instance.b();
        j_2 options = instance.c;
        String str = options.c_2;
        if (str == null) {
            instance.b();
            String str2 = options.g;
            if (str2 == null) {
                throw new c("Failed to get FirebaseDatabase instance: Can't determine Firebase Database URL. Be sure to include a Project ID in your configuration.");
            }
            instance.b();
            str = "https://".concat(str2).concat("-default-rtdb.firebaseio.com");
        }
        e_2 e = e_2.b(instance, str);
        // Persistence may only be switched on before the database instance is used. A non-null
        // e.c, or a config already marked in use (l), throws instead of silently changing
        // settings.
        synchronized (e) {
            if (e.c != null) {
                throw new c("Calls to setPersistenceEnabled() must be made before any other usage of FirebaseDatabase instance.");
            }
            databaseConfig = e.b;
            synchronized (databaseConfig) {
                if (databaseConfig.l) {
                    throw new c("Modifications to DatabaseConfig objects must occur before they are in use");
                }
                databaseConfig.i = true;
            }
        }
        // NotificationChannel exists only from API 26, so older devices skip channel setup.
        if (Build.VERSION.SDK_INT >= 26) {
            String string = getResources().getString(2131886348);
            j6.g.d("getString(...)", string);
            String string2 = getResources().getString(2131886491);
            j6.g.d("getString(...)", string2);
            // The channel name is the two string resources joined by a single space.
            String concat = string.concat(" ").concat(string2);
            NotificationHelper.prepare();
            NotificationChannel createChannel = NotificationHelper.createChannel(concat);
            NotificationHelper.register(createChannel);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            // getSystemService can return null, so channel registration is skipped in that case.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(createChannel);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        j6.g.e("activity", activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        j6.g.e("activity", activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        j6.g.e("activity", activity);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        j6.g.e("activity", activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        j6.g.e("activity", activity);
        j6.g.e("bundle", bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        j6.g.e("activity", activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        j6.g.e("activity", activity);
    }
}
