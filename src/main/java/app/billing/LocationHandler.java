/*
 * Receives a single device location. A null result falls back to the owner's loadAddress. A real
 * fix marks GPS as enabled in the store and passes its latitude and longitude to updateLocation.
 * Both kinds behave the same; LocationPermissionCheck creates kind 1 for its coarse request and
 * kind 0 for its fine request.
 */
package app.billing;

import android.location.Location;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationHandler implements Function1 {
    public final int kind;
    public final LocationViewModel owner;

    @Override
    public final Object invoke(Object object1) {
        switch (this.kind) {
            case 0:
                Location locationOnly = (Location) object1;
                LocationViewModel locationViewModel = this.owner;
                // getCurrentLocation can succeed with a null location when no fix is available,
                // and that case goes to loadAddress.
                if (locationOnly == null) {
                    locationViewModel.loadAddress();
                } else {
                    // The flag is set first, so updateLocation runs with GPS already marked as
                    // enabled.
                    locationViewModel.getStore().setMyGpsEnabled(true);
                    locationViewModel.updateLocation(locationOnly.getLatitude(), locationOnly.getLongitude());
                }
                return Unit.INSTANCE;
            default:
                Location locationOnly1 = (Location) object1;
                LocationViewModel locationViewModel1 = this.owner;
                if (locationOnly1 == null) {
                    locationViewModel1.loadAddress();
                } else {
                    locationViewModel1.getStore().setMyGpsEnabled(true);
                    locationViewModel1.updateLocation(locationOnly1.getLatitude(), locationOnly1.getLongitude());
                }
                return Unit.INSTANCE;
        }
    }

    public LocationHandler(LocationViewModel locationViewModel, int i) {
        this.kind = i;
        this.owner = locationViewModel;
    }
}
