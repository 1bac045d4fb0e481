/*
 * Abstract Maps binder stub base that also implements c3.d_2, passing 0 to the superclass
 * constructor.
 */
package app.ipc.stubs;

public abstract class AbstractCallbackStub extends com.google.android.gms.internal.maps.zzb implements c3.d_2 {
    public static final int DEFAULT_VERSION;

    static {
        DEFAULT_VERSION = 0;
    }

    protected AbstractCallbackStub() {
        super(0);
    }
}
