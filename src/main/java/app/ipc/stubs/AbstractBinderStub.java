package app.ipc.stubs;

/**
 * DEFAULT_VERSION is always 0; the superclass takes the IMarkerDelegate descriptor.
 */
public abstract class AbstractBinderStub extends com.google.android.gms.internal.maps.zzb implements com.google.android.gms.internal.maps.zzx {
    public static final int DEFAULT_VERSION;

    static {
        DEFAULT_VERSION = 0;
    }

    protected AbstractBinderStub() {
        super("com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }
}
