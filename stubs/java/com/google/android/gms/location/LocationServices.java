// Stand-in for play-services-location (left out of the build: it needs the Play services app).
// LocationServices: hands out clients that answer from Android's LocationManager (under
// Robolectric its ShadowLocationManager sets the last known locations) instead of the fused
// provider of the Play services app.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new LocalFusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new LocalSettingsClient();
    }

    private static final class LocalFusedLocationProviderClient implements FusedLocationProviderClient {
        private static final String[] PROVIDERS = {
                LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.FUSED_PROVIDER};

        private final Context context;

        LocalFusedLocationProviderClient(Context context) {
            this.context = context;
        }

        /** The newest last known location of the gps, network and fused providers, or null. */
        @Override
        public Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken) {
            LocationRequest.checkPriority(priority);
            if (cancellationToken != null && cancellationToken.isCancellationRequested()) {
                return Tasks.forCanceled();
            }
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (manager == null) {
                return Tasks.forResult(null);
            }
            Location newest = null;
            for (String provider : PROVIDERS) {
                Location location;
                try {
                    location = manager.getLastKnownLocation(provider);
                } catch (SecurityException e) {
                    return Tasks.forException(e);
                } catch (IllegalArgumentException e) {
                    // This provider does not exist on the device.
                    continue;
                }
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
            return Tasks.forResult(newest == null ? null : new Location(newest));
        }
    }

    private static final class LocalSettingsClient implements SettingsClient {
        @Override
        public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest locationSettingsRequest) {
            if (locationSettingsRequest == null) {
                return Tasks.forException(new NullPointerException("locationSettingsRequest"));
            }
            return Tasks.forResult(new LocationSettingsResponse());
        }
    }
}
