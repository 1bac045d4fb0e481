/*
 * Keeps one shared tracker that binds and unbinds Android services, storing each ServiceConnection
 * it binds in a concurrent map so that a later unbind can find it. bind refuses a component whose
 * package is flagged stopped, records the connection, then calls bindService with or without an
 * Executor depending on the API level; if binding fails or throws, the record is dropped. unbind
 * looks the connection up, unbinds it, removes the record and ignores the exceptions that
 * unbindService throws. zzr connections never touch the map in either method.
 */
package app.connection;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zzr;
import com.google.android.gms.common.wrappers.Wrappers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ConnectionTracker {

    /**
     * Monitor for the double-checked creation in getInstance.
     */
    public static final Object lock = new Object();
    /**
     * volatile so that a thread skipping the synchronized block still sees a fully built instance.
     */
    public static volatile ConnectionTracker instance;
    /**
     * Each entry maps a connection to itself, since bind uses putIfAbsent(connection, connection).
     */
    public final ConcurrentHashMap connections = new ConcurrentHashMap();

    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker tracker = instance;
        Preconditions.checkNotNull(tracker);
        return tracker;
    }

    public final void unbind(Context context, ServiceConnection serviceConnection) {
        // zzr connections are never registered, so they go straight to unbindService.
        if (!(serviceConnection instanceof zzr)) {
            ConcurrentHashMap concurrentHashMap = this.connections;
            // For a recorded connection the stored value is unbound, and the finally block removes
            // the entry even though the try block returns.
            if (concurrentHashMap.containsKey(serviceConnection)) {
                try {
                    try {
                        context.unbindService((ServiceConnection) concurrentHashMap.get(serviceConnection));
                    } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
                    }
                    // Returning here means recorded connections never reach the direct unbind
                    // below, so unbindService runs once.
                    return;
                } finally {
                    concurrentHashMap.remove(serviceConnection);
                }
            }
        }
        try {
            // Connections that were never recorded, and zzr ones, are unbound directly; errors
            // such as an unknown connection are ignored.
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused2) {
        }
    }

    public final boolean bind(Context context, String str, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        Executor executor2;
        // Only explicit intents with a component get the stopped-package check; implicit intents
        // skip it.
        final ComponentName component = intent.getComponent();
        if (component != null) {
            String str2 = component.getPackageName();
            "com.google.android.gms".equals(str2);
            boolean stopped;
            try {
                // 2097152 is ApplicationInfo.FLAG_STOPPED.
                stopped = (Wrappers.packageManager(context).getApplicationInfo(str2, 0).flags & 2097152) != 0;
            } catch (PackageManager.NameNotFoundException unused) {
                // An unknown package counts as not stopped, so the bindService call decides the
                // outcome.
                stopped = false;
            }
            if (stopped) {
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }
        boolean bound;
        if (!(serviceConnection instanceof zzr)) {
            ConcurrentHashMap concurrentHashMap = this.connections;
            // putIfAbsent keeps any existing entry. The warning fires only when an equal but
            // distinct connection is already stored; rebinding the same object is silent.
            ServiceConnection serviceConnection2 = (ServiceConnection) concurrentHashMap.putIfAbsent(serviceConnection, serviceConnection);
            if (!(serviceConnection2 == null || serviceConnection == serviceConnection2)) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, str, intent.getAction()));
            }
            if (executor != null) {
                executor2 = executor;
            } else {
                executor2 = null;
            }
            try {
                // The bindService overload taking an Executor exists from API 29, so older
                // devices, or callers without an executor, use the three-argument form.
                if (Build.VERSION.SDK_INT < 29 || executor2 == null) {
                    bound = context.bindService(intent, serviceConnection, i);
                } else {
                    bound = context.bindService(intent, i, executor2, serviceConnection);
                }
            } catch (Throwable th) {
                // The two-argument remove drops the entry only if it still maps to this
                // connection, then the error is rethrown.
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                throw th;
            }
            // A false result means nothing was bound, so the entry is removed and a later unbind
            // will not look for it.
            if (!bound) {
                concurrentHashMap.remove(serviceConnection, serviceConnection);
                return false;
            }
        } else {
            if (executor != null) {
                executor2 = executor;
            } else {
                executor2 = null;
            }
            // zzr connections choose between the overloads the same way, without recording
            // anything.
            if (Build.VERSION.SDK_INT < 29 || executor2 == null) {
                return context.bindService(intent, serviceConnection, i);
            }
            return context.bindService(intent, i, executor2, serviceConnection);
        }
        return bound;
    }
}
