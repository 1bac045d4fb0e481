package app.billing;

import android.location.Location;

public final class LocationHandler implements i6.l_2 {
    public final int kind;
    public final LocationViewModel owner;

    /**
     * A null location falls back to loadAddress. A real location sets the store's dark-mode flag
     * and then updates the coordinates. Both kinds behave alike.
     */
    @Override
    public final Object m(Object object1) {
        switch (this.kind) {
            case 0:
                Location locationOnly = (Location) object1;
                LocationViewModel locationViewModel = this.owner;
                if (locationOnly == null) {
                    locationViewModel.loadAddress();
                } else {
                    locationViewModel.getStore().setDarkMode(true);
                    locationViewModel.updateLocation(locationOnly.getLatitude(), locationOnly.getLongitude());
                }
                return W5.s_2.a;
            default:
                Location locationOnly1 = (Location) object1;
                LocationViewModel locationViewModel1 = this.owner;
                if (locationOnly1 == null) {
                    locationViewModel1.loadAddress();
                } else {
                    locationViewModel1.getStore().setDarkMode(true);
                    locationViewModel1.updateLocation(locationOnly1.getLatitude(), locationOnly1.getLongitude());
                }
                return W5.s_2.a;
        }
    }

    public LocationHandler(LocationViewModel locationViewModel, int i) {
        this.kind = i;
        this.owner = locationViewModel;
    }
}
