/*
 * Map-ready callback for FrgMain's map. Kind 0 sets the map up for the coordinates in the view
 * model. Every other kind only animates the camera to those coordinates at the fragment's current
 * mapZoom. Setup clears the map and moves the camera without animation. It then starts a
 * radar-index fetch and adds a rain tile overlay. It turns off gestures, buildings and indoor
 * maps, and adds a marker when the view model enables one.
 */
package app.main;

import android.content.Context;

import com.zalrodor.howistheweather.fragment.FrgMain;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.TileOverlayOptions;

import app.photo.RainTileProvider;
import app.weather.util.WeatherUtils;

public final class MapReadyCallback implements OnMapReadyCallback {
    public final int kind;
    public final FrgMain fragment;

    public MapReadyCallback(FrgMain fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onMapReady(GoogleMap r12) {
        FrgMain fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // Clearing first removes overlays and markers from an earlier setup, so running
                // setup again doesn't stack them.
                r12.clear();
                LatLng latLng = new LatLng(fragment.getViewModel().getLatitude(), fragment.getViewModel().getLongitude());
                // The camera jumps without animation, with tilt and bearing both 0.
                r12.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, fragment.mapZoom, 0.0f, 0.0f)));
                Context context = fragment.getContext();
                // The radar fetch is skipped when getContext() or getActivity() returns null. Kind 7 sends the result
                // to the default branch of MainActionHandler, which stores the first nowcast path.
                if (context != null && fragment.getActivity() != null) {
                    WeatherUtils.fetchIfConnected(context, "https://api.rainviewer.com/public/weather-maps.json",
                            new MainActionHandler(fragment, 7));
                }
                RainTileProvider tileProvider = new RainTileProvider(1, fragment);
                // Transparency 0.25 leaves the rain tiles 75 percent opaque over the base map.
                r12.addTileOverlay(new TileOverlayOptions().tileProvider(tileProvider).transparency(0.25f));
                // With gestures off, the camera moves only through code, such as the zoom clicks
                // in MainClickListener.
                r12.getUiSettings().setAllGesturesEnabled(false);
                r12.setBuildingsEnabled(false);
                r12.setIndoorEnabled(false);
                if (fragment.getViewModel().isMarkerEnabled()) {
                    r12.addMarker(new MarkerOptions().position(latLng));
                }
                return;
            }
            case 1: {
                LatLng latLng = new LatLng(fragment.getViewModel().getLatitude(), fragment.getViewModel().getLongitude());
                // Kind 1 and the default do the same thing: they rebuild the position from the
                // view model and animate to the mapZoom the click just set.
                r12.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, fragment.mapZoom, 0.0f, 0.0f)));
                return;
            }
            default: {
                LatLng latLng = new LatLng(fragment.getViewModel().getLatitude(), fragment.getViewModel().getLongitude());
                r12.animateCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, fragment.mapZoom, 0.0f, 0.0f)));
                return;
            }
        }
    }
}
