package app.photo;

import android.content.Context;
import android.os.RemoteException;

import app.weather.util.WeatherUtils;
import s1.LocationData;

import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Map-ready callback whose kind picks the setup: kinds 0 and 1 only move the camera, any other
 * kind also fetches radar data and adds the rain tile overlay.
 */
public final class MapCameraCallback implements f3.c
{
    public final int kind;

    public final LocationSheetFragment fragment;

    public MapCameraCallback(LocationSheetFragment fragment, int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void a(R1_2 map)
    {
        switch (this.kind) {
            case 0: {
                LocationSheetFragment fragment = this.fragment;
                LocationData locationData = fragment.selectedLocation;
                // selectedLocation must be set before the map is ready; when it is null, j6.g.i is
                // called and the callback then throws.
                if (locationData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedLocation");
                    throw null;
                }

                double latitude = locationData.latitude;
                double longitude = locationData.longitude;
                // The fragment's cornerRadius is passed as the camera zoom, with tilt and bearing
                // left at 0.
                map.h(a.a_2.q(new CameraPosition(new LatLng(latitude, longitude), fragment.cornerRadius, 0.0F, 0.0F)));

                break;
            }
            case 1: {
                LocationSheetFragment fragment = this.fragment;
                LocationData locationData = fragment.selectedLocation;
                if (locationData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedLocation");
                    throw null;
                }
                double latitude = locationData.latitude;
                double longitude = locationData.longitude;
                map.h(a.a_2.q(new CameraPosition(new LatLng(latitude, longitude), fragment.cornerRadius, 0.0F, 0.0F)));

                break;
            }
            default: {
                // This delegate call runs before the camera is positioned; a RemoteException from
                // it is rethrown unchecked as C0.c.
                try {
                    // Raw binder transaction 14 on the map delegate
                    g3.d_2 delegate = (g3.d_2) map.t_3;
                    delegate.R(delegate.N(), 14);
                } catch (RemoteException exception) {
                    throw new RuntimeRemoteException(exception);
                }

                LocationSheetFragment fragment = this.fragment;

                LocationData locationData = fragment.selectedLocation;
                if (locationData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedLocation");
                    throw null;
                }
                double latitude = locationData.latitude;
                double longitude = locationData.longitude;
                map.y(a.a_2.q(new CameraPosition(new LatLng(latitude, longitude), fragment.cornerRadius, 0.0F, 0.0F)));
                Context context = fragment.getContext();
                // The fetch runs only when o(), m() and z0 are all non-null; when any is null it
                // is skipped, but the overlay below is still added.
                if (context != null) {
                    if (fragment.getActivity() != null) {
                        if (fragment.z0 != null) {
                            WeatherUtils.fetchIfConnected(context, "https://api.rainviewer.com/public/weather-maps.json", new LocationStateObserver(fragment, 2));
                        }
                    }
                }

                h3.c overlayOptions = new h3.c();
                // Kind 0 makes the provider read the fragment's query for every tile it builds, so
                // tiles stay empty until the query is set.
                RainTileProvider rainTileProvider = new RainTileProvider(0, fragment);

                overlayOptions.s = new h3.e_2(rainTileProvider);
                overlayOptions.w = 0.25f;
                map.f(overlayOptions);

                map.t().B();
                map.K();
                map.J();
                break;
            }
        }
    }
}
