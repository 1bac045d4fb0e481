/*
 * Saves the remote map's state into a caller Bundle, as action type 1. A working Bundle is filled
 * from savedState, and the fragment's MapOptions argument is added when present. The Bundle is
 * then sent as transaction code 3 and passed back into savedState.
 */
package app.map;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.zzbz;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.zzau;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import app.ipc.stubs.ParcelHelper;

import app.lifecycle.MapHolder;
import app.ipc.RemoteStub;
import app.remote.RemoteProxy;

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
        var mapDelegate = (zzau) this.delegate.mapDelegate;
        Bundle savedState = this.savedState;

        try {
            Bundle mapState = new Bundle();
            zzbz.zzb(savedState, mapState);

            // mapDelegate.zza must be a Fragment here or the cast throws ClassCastException; a
            // fragment with no arguments just skips the MapOptions copy.
            Bundle arguments = ((Fragment) mapDelegate.zza).getArguments();
            if (arguments != null && arguments.containsKey("MapOptions")) {
                zzbz.zzc(mapState, "MapOptions",
                        arguments.getParcelable("MapOptions"));
            }

            RemoteStub remote = (RemoteProxy) mapDelegate.zzb;
            Parcel parcel = remote.obtainParcel();
            ParcelHelper.writeValue(parcel, mapState);
            // Only the state Bundle is written; no wrapped objects come before it, unlike the
            // create call.
            remote.transact(parcel, 3);

            zzbz.zzb(mapState, savedState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
