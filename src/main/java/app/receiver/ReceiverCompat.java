/*
 * Wraps two Context calls: receiver registration, which either enforces a permission derived from
 * the package name or passes flags through, and foreground-service start. Both methods are static
 * and keep no state.
 */
package app.receiver;

import androidx.core.content.ContextCompat;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

public abstract class ReceiverCompat {
    /**
     * Returns whatever registerReceiver returns, typically a sticky broadcast matching the filter
     * or null. Only bit 0x1 of rcvrFlags reaches the platform call; bit 0x4 is consumed here.
     */
    public static Intent registerReceiverCompat(final Context context, final BroadcastReceiver receiver, final IntentFilter filter, final String broadcastPermission, final Handler scheduler, final int rcvrFlags) {
        // Flag 4 without a permission: register under the package's own receiver permission, which must be declared
        if ((rcvrFlags & 0x4) != 0 && broadcastPermission == null) {
            final String rcvrPermission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            // 0 is PackageManager.PERMISSION_GRANTED; when the permission is not granted, the
            // method throws instead of registering.
            if (ContextCompat.checkSelfPermission(context, rcvrPermission) == 0) {
                return context.registerReceiver(receiver, filter, rcvrPermission, scheduler);
            }
            throw new RuntimeException("Permission " + rcvrPermission + " is required by your application to receive broadcasts, please add it to your manifest");
        }
        return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, (rcvrFlags & 0x1));
    }
    
    public static ComponentName startForegroundCompat(final Context context, final Intent service) {
        return context.startForegroundService(service);
    }
}
