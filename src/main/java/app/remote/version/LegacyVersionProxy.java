/*
 * Client-side binder proxy whose two calls each send a wrapper, a string, an int and a callback
 * wrapper across a remote interface and return the IObjectWrapper built from the strong binder in
 * the reply. The two calls differ only in transaction code, 2 versus 3. The arguments are written
 * in a fixed order, and the receiving side must read them in that same order.
 */
package app.remote.version;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zzc;

public final class LegacyVersionProxy extends com.google.android.gms.internal.common.zza {
    public LegacyVersionProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str);
    }

    public final IObjectWrapper createModuleLegacy(IObjectWrapper wrapper, String str, int i, IObjectWrapper callbackWrapper) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        zzc.zze(data, callbackWrapper);
        Parcel reply = zzB(2, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final IObjectWrapper createModuleLegacyWithCallback(IObjectWrapper wrapper, String str, int i, IObjectWrapper callbackWrapper) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        zzc.zze(data, callbackWrapper);
        Parcel reply = zzB(3, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
