package app.main;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.zalrodor.howistheweather.fragment.FrgMain;
import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import app.init.IllegalStateHandler;
import app.photo.RainTileProvider;
import app.weather.util.WeatherUtils;

/**
 * Kind 0 sets the map up. Kinds 1 and 2 each build the same camera position from the stored
 * location and the current mapZoom, after the zoom buttons in MainClickListener change mapZoom.
 */
public final class MapReadyCallback implements f3.c {
    public final int kind;
    public final FrgMain fragment;

    public MapReadyCallback(FrgMain fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void a(R1_2 r12) {
        FrgMain fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                Z2.a_2 delegate = (g3.d_2) r12.t_3;
                try {
                    delegate.R(delegate.N(), 14);
                } catch (RemoteException remoteException) {
                    // Remote call failures are rethrown as IllegalStateHandler.
                    throw new IllegalStateHandler(remoteException);
                }
                LatLng latLng = new LatLng(fragment.getViewModel().getLatitude(), fragment.getViewModel().getLongitude());
                // CameraPosition takes target, zoom, tilt and bearing; tilt and bearing are fixed
                // at 0.
                r12.y(a.a_2.q(new CameraPosition(latLng, fragment.mapZoom, 0.0f, 0.0f)));
                Context context = fragment.getContext();
                // The radar fetch is skipped when o() or m() returns null. Kind 7 sends the result
                // to the default branch of MainActionHandler, which stores the first nowcast path.
                if (context != null && fragment.getActivity() != null) {
                    WeatherUtils.fetchIfConnected(context, "https://api.rainviewer.com/public/weather-maps.json",
                            new MainActionHandler(fragment, 7));
                }
                h3.c overlayOptions = new h3.c();
                RainTileProvider tileProvider = new RainTileProvider(1, fragment);
                overlayOptions.s = new h3.e_2(tileProvider);
                overlayOptions.w = 0.25f;
                r12.f(overlayOptions);
                r12.t().B();
                r12.K();
                r12.J();
                // The marker uses the same coordinates as the camera target and is added only when
                // isMarkerEnabled is true.
                if (fragment.getViewModel().isMarkerEnabled()) {
                    h3.a_2 markerOptions = new h3.a_2();
                    markerOptions.w = 0.5f;
                    markerOptions.x = 1.0f;
                    markerOptions.z = true;
                    markerOptions.A = false;
                    markerOptions.B = 0.0f;
                    markerOptions.C = 0.5f;
                    markerOptions.D = 0.0f;
                    markerOptions.E = 1.0f;
                    markerOptions.G = 0;
                    markerOptions.s = latLng;
                    try {
                        Parcel data = delegate.N();
                        c3.g.a(data, markerOptions);
                        Parcel reply = delegate.j(data, 11);
                        IBinder binder = reply.readStrongBinder();
                        int stubValue = c3.a_2.d;
                        if (binder != null) {
                            IInterface markerInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
                            if (markerInterface instanceof c3.b_2) {
                                c3.b_2 marker = (c3.b_2) markerInterface;
                            }
                        }
                        // The reply parcel must not be read after recycle().
                        reply.recycle();
                    } catch (RemoteException remoteException) {
                        throw new IllegalStateHandler(remoteException);
                    }
                }
                return;
            }
            case 1: {
                LatLng latLng = new LatLng(fragment.getViewModel().getLatitude(), fragment.getViewModel().getLongitude());
                r12.h(a.a_2.q(new CameraPosition(latLng, fragment.mapZoom, 0.0f, 0.0f)));
                return;
            }
            default: {
                LatLng latLng = new LatLng(fragment.getViewModel().getLatitude(), fragment.getViewModel().getLongitude());
                r12.h(a.a_2.q(new CameraPosition(latLng, fragment.mapZoom, 0.0f, 0.0f)));
                return;
            }
        }
    }
}
