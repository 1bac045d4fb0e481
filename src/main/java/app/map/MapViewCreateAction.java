/*
 * Builds the map's view remotely and places it in a container, as action type 2. execute clears
 * the container and sends the wrapped inflater, the wrapped parent and a working copy of the saved
 * state as transaction code 4. It reads the returned binder as a MapDelegate, unwraps it to a View
 * and adds it. StrictMode is loosened only around the binder call.
 */
package app.map;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.internal.zzbz;

import com.google.android.gms.maps.zzau;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import app.ipc.stubs.ParcelHelper;

import app.lifecycle.MapHolder;
import app.ipc.RemoteStub;
import app.remote.RemoteProxy;

public final class MapViewCreateAction implements MapAction {
    public final MapHolder delegate;
    public final FrameLayout container;
    public final LayoutInflater inflater;
    public final ViewGroup parent;
    public final Bundle savedState;

    public MapViewCreateAction(MapHolder delegate, FrameLayout container,
                               LayoutInflater inflater, ViewGroup parent, Bundle savedState) {
        this.delegate = delegate;
        this.container = container;
        this.inflater = inflater;
        this.parent = parent;
        this.savedState = savedState;
    }

    @Override
    public int getType() {
        return 2;
    }

    @Override
    public void execute() {
        // Cleared first so the container ends up holding just the new map view; if the remote call
        // throws, the container stays empty.
        this.container.removeAllViews();

        var mapDelegate = (zzau) this.delegate.mapDelegate;
        LayoutInflater inflater = this.inflater;
        ViewGroup parent = this.parent;
        Bundle savedState = this.savedState;

        MapDelegate mapView;
        try {
            Bundle mapState = new Bundle();
            zzbz.zzb(savedState, mapState);

            StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
            // The built policy keeps the current settings but permits everything, so StrictMode
            // checks do not flag the cross-process call on this thread.
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(originalPolicy).permitAll().build());
            try {
                RemoteStub remote = (RemoteProxy) mapDelegate.zzb;
                ObjectWrapper inflaterWrapper = new ObjectWrapper(inflater);
                ObjectWrapper parentWrapper = new ObjectWrapper(parent);
                Parcel parcel = remote.obtainParcel();
                ParcelHelper.writeInterface(parcel, inflaterWrapper);
                ParcelHelper.writeInterface(parcel, parentWrapper);
                ParcelHelper.writeValue(parcel, mapState);

                // Unlike the other actions, this call waits for a reply; the reply's strong binder
                // is the remote view object.
                Parcel response = remote.transactForResult(parcel, 4);
                mapView = ObjectWrapper.asInterface(response.readStrongBinder());
                response.recycle();
            } finally {
                // Restored in finally so a failed transaction never leaves the relaxed policy on
                // the thread.
                StrictMode.setThreadPolicy(originalPolicy);
            }

            zzbz.zzb(mapState, savedState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }

        // Runs after the state is written back and outside the try; the unwrapped object must be a
        // View or the cast fails.
        this.container.addView((View) ObjectWrapper.unwrap(mapView));
    }
}
