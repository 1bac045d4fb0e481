package app.map;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.fragment.app.F_2;
import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.R1_2;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import app.ipc.stubs.ParcelHelper;

import app.lifecycle.MapHolder;
import app.ipc.RemoteStub;
import app.remote.RemoteProxy;

/**
 * Type 1 action that has the remote delegate write its state, then copies it into savedState.
 */
public final class MapSaveStateAction implements MapAction {
    public final MapHolder delegate;
    public final Bundle savedState;

    public MapSaveStateAction(MapHolder delegate, Bundle savedState) {
        this.delegate = delegate;
        this.savedState = savedState;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public void execute() {
        var mapDelegate = (R1_2) this.delegate.mapDelegate;
        Bundle savedState = this.savedState;

        try {
            Bundle mapState = new Bundle();
            F_2.E(savedState, mapState);

            Bundle arguments = ((Fragment) mapDelegate.t_3).x;
            // The "MapOptions" argument is added to the outgoing state when present; with no
            // arguments or no such key, it is left out.
            if (arguments != null && arguments.containsKey("MapOptions")) {
                F_2.F(mapState, "MapOptions",
                        arguments.getParcelable("MapOptions"));
            }

            RemoteStub remote = (RemoteProxy) mapDelegate.u;
            Parcel parcel = remote.obtainParcel();
            ParcelHelper.writeValue(parcel, mapState);
            // Code 3 takes only the state bundle; savedState is updated only if the call returns
            // normally.
            remote.transact(parcel, 3);

            F_2.E(mapState, savedState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
