package app.ipc.stubs;

import android.os.IBinder;

/**
 * The binder and descriptor string pass unchanged to the Maps SDK's binder proxy base.
 */
public final class CallbackProxy extends com.google.android.gms.internal.maps.zza implements c3.j_2 {
    public CallbackProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str);
    }
}
