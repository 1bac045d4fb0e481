package app.ipc.stubs;

import android.os.IBinder;

/**
 * The binder and descriptor string pass unchanged to the Maps SDK's binder proxy base.
 */
public final class ServiceProxy extends com.google.android.gms.internal.maps.zza implements c3.f {
    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str);
    }
}
