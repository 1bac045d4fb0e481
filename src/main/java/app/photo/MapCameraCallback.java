/*
 * A Google Maps ready-callback for a LocationSheetFragment that centres the map on the fragment's
 * location, read from fragment.adapter. Kinds 0 and 1 animate the camera there. Any other kind
 * clears the map and jumps the camera without animation. It then requests weather map data when
 * the fragment has a context, an activity and a dialog. Finally it lays a rain tile overlay on top
 * and turns off gestures, buildings and indoor maps. Every kind uses fragment.cornerRadius as the
 * zoom level.
 */
package app.photo;

import android.content.Context;

import app.weather.util.WeatherUtils;
import app.model.LocationData;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.TileOverlayOptions;
import kotlin.jvm.internal.Intrinsics;

public final class MapCameraCallback implements OnMapReadyCallback
{
    /**
     * Chooses the camera behaviour: 0 or 1 animate only, and any other value sets up the full
     * overlay map.
     */
    public final int kind;

    public final LocationSheetFragment fragment;

    public MapCameraCallback(LocationSheetFragment fragment, int kind)
    {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(GoogleMap map)
    {
        switch (this.kind) {
            case 0: {
                LocationSheetFragment fragment = this.fragment;
                LocationData locationData = fragment.adapter;
                // selectedLocation must be set before the map is ready; when it is null, Intrinsics.throwUninitializedPropertyAccessException is
                // called and the callback then throws.
                if (locationData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedLocation");
                    throw null;
                }

                // CameraPosition takes target, zoom, tilt and bearing, so fragment.cornerRadius is
                // the zoom and both tilt and bearing are 0.
                double latitude = locationData.latitude;
                double longitude = locationData.longitude;
                map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), fragment.cornerRadius, 0.0F, 0.0F)));

                break;
            }
            case 1: {
                // Kind 1 runs the same steps as kind 0.
                LocationSheetFragment fragment = this.fragment;
                LocationData locationData = fragment.adapter;
                if (locationData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedLocation");
                    throw null;
                }
                double latitude = locationData.latitude;
                double longitude = locationData.longitude;
                map.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), fragment.cornerRadius, 0.0F, 0.0F)));

                break;
            }
            default: {
                // The map is cleared before the camera is positioned.
                map.clear();

                LocationSheetFragment fragment = this.fragment;

                LocationData locationData = fragment.adapter;
                if (locationData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedLocation");
                    throw null;
                }
                double latitude = locationData.latitude;
                double longitude = locationData.longitude;
                // moveCamera jumps straight to the position, unlike the animateCamera used by
                // kinds 0 and 1.
                map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude), fragment.cornerRadius, 0.0F, 0.0F)));
                Context context = fragment.getContext();
                // The fetch runs only when getContext(), getActivity() and getDialog() are all non-null; when any is null it
                // is skipped, but the overlay below is still added.
                if (context != null) {
                    if (fragment.getActivity() != null) {
                        if (fragment.getDialog() != null) {
                            // A LocationStateObserver of kind 2 bound to this fragment receives
                            // the fetched result.
                            WeatherUtils.fetchIfConnected(context, "https://api.rainviewer.com/public/weather-maps.json", new LocationStateObserver(fragment, 2));
                        }
                    }
                }

                TileOverlayOptions overlayOptions = new TileOverlayOptions();
                // RainTileProvider of kind 0 builds its URLs from the fragment's query, so it
                // returns no tiles while that string is empty.
                RainTileProvider rainTileProvider = new RainTileProvider(0, fragment);

                overlayOptions.tileProvider(rainTileProvider);
                // A transparency of 0.25 leaves the overlay 75% opaque.
                overlayOptions.transparency(0.25f);
                map.addTileOverlay(overlayOptions);

                // With every gesture disabled, the user cannot pan or zoom away from the chosen
                // location.
                map.getUiSettings().setAllGesturesEnabled(false);
                map.setBuildingsEnabled(false);
                map.setIndoorEnabled(false);
                break;
            }
        }
    }
}
