package app.ipc.stubs;

import android.os.IBinder;

/**
 * The binder, descriptor string and int pass unchanged to Z2.a_2.
 */
public final class ServiceProxy extends Z2.a_2 implements c3.f {
    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
