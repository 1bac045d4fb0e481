package app.remote.version;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each method sends a different transaction code: 2, 8, 4 or 7. The argument order in the parcel
 * must match the receiving side exactly.
 */
public final class VersionProxy extends Z2.a_2 {
    public VersionProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final W2.a_2 createModule(W2.b_2 wrapper, String str, int i) throws RemoteException {
        Parcel data = N();
        a3.a_2.c(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = i(data, 2);
        W2.a_2 result = W2.b_2.P(reply.readStrongBinder());
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return result;
    }

    public final W2.a_2 createModuleWithCallback(W2.b_2 wrapper, String str, int i, W2.b_2 callbackWrapper) throws RemoteException {
        Parcel data = N();
        a3.a_2.c(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        // This is the same layout as createModule plus a trailing callback wrapper, sent under
        // code 8 instead of 2.
        a3.a_2.c(data, callbackWrapper);
        Parcel reply = i(data, 8);
        W2.a_2 result = W2.b_2.P(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final W2.a_2 queryVersion(W2.b_2 wrapper, String str, int i) throws RemoteException {
        Parcel data = N();
        a3.a_2.c(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        Parcel reply = i(data, 4);
        W2.a_2 result = W2.b_2.P(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final W2.a_2 queryVersionTimed(W2.b_2 wrapper, String str, boolean z, long j) throws RemoteException {
        Parcel data = N();
        a3.a_2.c(data, wrapper);
        data.writeString(str);
        // The boolean travels as an int, 1 or 0, followed by the long.
        data.writeInt(z ? 1 : 0);
        data.writeLong(j);
        Parcel reply = i(data, 7);
        W2.a_2 result = W2.b_2.P(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
