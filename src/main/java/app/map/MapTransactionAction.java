/*
 * One action class covers two remote calls that take no arguments, picked by the type field. Type
 * 0 maps to kind 4 and transaction code 15; any other value maps to kind 5 and code 5.
 */
package app.map;

import android.os.RemoteException;

import com.google.android.gms.maps.zzau;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.lifecycle.MapHolder;
import app.ipc.RemoteStub;
import app.remote.RemoteProxy;

public final class MapTransactionAction implements MapAction {
    public final MapHolder delegate;
    public final int type;

    public MapTransactionAction(MapHolder delegate, int type) {
        this.type = type;
        this.delegate = delegate;
    }

    @Override
    public int getType() {
        // Any nonzero type, for example 1 or -3, takes the default branch and reports 5.
        switch (type) {
            case 0:
                return 4;
            default:
                return 5;
        }
    }

    @Override
    public void execute() {
        switch (type) {
            case 0:
                var mapDelegate1 = (zzau) this.delegate.mapDelegate;
                try {
                    RemoteStub remote1 = (RemoteProxy) mapDelegate1.zzb;
                    // Nothing is written to the obtained parcel before it is sent, so the call
                    // carries no arguments.
                    remote1.transact(remote1.obtainParcel(), 15);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                break;
            default:
                var mapDelegate2 = (zzau) this.delegate.mapDelegate;
                try {
                    RemoteStub remote2 = (RemoteProxy) mapDelegate2.zzb;
                    // Same pattern as the branch above; only the transaction code differs.
                    remote2.transact(remote2.obtainParcel(), 5);
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
                break;
        }
    }
}
