package app.remote.version;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Both methods write identical parcels: wrapper, string, int, then callback wrapper. They differ
 * only in transaction code, 2 versus 3.
 */
public final class LegacyVersionProxy extends Z2.a_2 {
    public LegacyVersionProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final W2.a_2 createModuleLegacy(W2.b_2 wrapper, String str, int i, W2.b_2 callbackWrapper) throws RemoteException {
        Parcel data = N();
        a3.a_2.c(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        a3.a_2.c(data, callbackWrapper);
        Parcel reply = i(data, 2);
        W2.a_2 result = W2.b_2.P(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final W2.a_2 createModuleLegacyWithCallback(W2.b_2 wrapper, String str, int i, W2.b_2 callbackWrapper) throws RemoteException {
        Parcel data = N();
        a3.a_2.c(data, wrapper);
        data.writeString(str);
        data.writeInt(i);
        a3.a_2.c(data, callbackWrapper);
        // Swapping this code with 2 would call the other remote method with the same arguments.
        Parcel reply = i(data, 3);
        W2.a_2 result = W2.b_2.P(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
