/*
 * Creates the remote map for an activity in one binder call, as action type 0. execute takes the
 * map delegate held by the MapHolder and sends three things as transaction code 2: the activity in
 * an ObjectWrapper, the MapOptions argument and a working Bundle. It then passes that Bundle back
 * through zzbz.zzb into the caller's saved state.
 */
package app.map;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.zzbz;

import com.google.android.gms.maps.zzau;
import com.google.android.gms.maps.GoogleMapOptions;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import app.ipc.stubs.ParcelHelper;

import app.lifecycle.MapHolder;
import app.ipc.RemoteStub;
import app.remote.RemoteProxy;

public final class MapCreateAction implements MapAction {
    public final MapHolder delegate;
    public final Activity activity;
    public final Bundle arguments;
    public final Bundle savedState;

    public MapCreateAction(MapHolder delegate, Activity activity, Bundle arguments, Bundle savedState) {
        this.delegate = delegate;
        this.activity = activity;
        this.arguments = arguments;
        this.savedState = savedState;
    }

    @Override
    public int getType() {
        return 0;
    }

    @Override
    public void execute() {
        var mapDelegate = (zzau) this.delegate.mapDelegate;
        Activity activity = this.activity;
        Bundle savedState = this.savedState;

        // Null if the arguments have no MapOptions entry.
        GoogleMapOptions mapOptions = (GoogleMapOptions)this.arguments.getParcelable("MapOptions");

        try {
            // A fresh Bundle is sent instead of savedState itself; zzbz.zzb runs on both sides of
            // the call, first from savedState to mapState and afterwards with the arguments
            // swapped.
            Bundle mapState = new Bundle();
            zzbz.zzb(savedState, mapState);

            RemoteStub remote = (RemoteProxy) mapDelegate.zzb;
            Parcel parcel = remote.obtainParcel();
            ParcelHelper.writeInterface(parcel, new ObjectWrapper(activity));
            ParcelHelper.writeValue(parcel, mapOptions);
            ParcelHelper.writeValue(parcel, mapState);
            // The parcel is written in the order activity, options, state, and that order must
            // match what the receiving side reads for code 2.
            remote.transact(parcel, 2);

            zzbz.zzb(mapState, savedState);
        } catch (RemoteException e) {
            // Binder failures surface as the unchecked RuntimeRemoteException.
            throw new RuntimeRemoteException(e);
        }
    }
}
