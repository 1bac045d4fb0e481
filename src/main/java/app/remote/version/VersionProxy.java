/*
 * Client-side binder proxy: each call writes its arguments into the request parcel, sends it under
 * a fixed transaction code and turns the strong binder in the reply into an IObjectWrapper.
 * createModule and queryVersion send the same arguments under codes 2 and 4.
 * createModuleWithCallback adds a callback wrapper under code 8. queryVersionTimed sends a flag
 * and a long under code 7.
 */
package app.remote.version;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zzc;

public final class VersionProxy extends com.google.android.gms.internal.common.zza {
    public VersionProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str);
    }

    public final IObjectWrapper createModule(IObjectWrapper wrapper, String str, int i) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = zzB(2, data);
        // The binder is read before the reply is recycled, because a recycled parcel must not be
        // read again.
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final IObjectWrapper createModuleWithCallback(IObjectWrapper wrapper, String str, int i, IObjectWrapper callbackWrapper) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        zzc.zze(data, callbackWrapper);
        Parcel reply = zzB(8, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final IObjectWrapper queryVersion(IObjectWrapper wrapper, String str, int i) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = zzB(4, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final IObjectWrapper queryVersionTimed(IObjectWrapper wrapper, String str, boolean z, long j) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, wrapper);
        data.writeString(str);
        // The boolean is sent as an int, 1 for true and 0 for false, so the receiving side reads
        // an int at this position.
        data.writeInt(z ? 1 : 0);
        data.writeLong(j);
        Parcel reply = zzB(7, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
