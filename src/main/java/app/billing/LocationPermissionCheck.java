package app.billing;

import app.util2.DateFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocationPermissionCheck implements Function1 {
    public final b3.a_2 billingSetup;
    public final int kind;
    public final LocationViewModel owner;


    /**
     * kind 0 checks the coarse location permission and any other kind the fine one. A location is
     * requested only when the check returns 0.
     */
    public final Object invoke(Object object1) {
        e3.e_2 result = (e3.e_2) object1;
        switch (this.kind) {
            case 0:
                LocationViewModel locationViewModel = this.owner;
                int i = DateFormatter.checkPermission(locationViewModel.application.getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION");
                Unit unit1 = Unit.INSTANCE;
                // Any other result returns without requesting a location. No callback then runs.
                if (i == 0) {
                    com.google.android.material.datepicker.h_2 cancellationToken = new com.google.android.material.datepicker.h_2(24);

                    n3.p_2 currentLocation = this.billingSetup.e(cancellationToken);
                    Intrinsics.checkNotNullExpressionValue(currentLocation, "getCurrentLocation(...)");
                    // The coarse path uses LocationHandler kind 1 and TaskCallbacks kinds 3 and 4.
                    // The fine path uses 0, 1 and 2, though those kinds behave alike.
                    LocationHandler _callback1 = new LocationHandler(locationViewModel, 1);

                    currentLocation.g(new TaskCallbackAdapter(13, _callback1));
                    currentLocation.c(new ItemListener(3));
                    currentLocation.b(new TaskCallbacks(locationViewModel, 3));
                    currentLocation.e(new TaskCallbacks(locationViewModel, 4));
                }
                return unit1;
            default:
                LocationViewModel locationViewModel1 = this.owner;
                int i2 = DateFormatter.checkPermission(locationViewModel1.application.getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION");
                Unit unit2 = Unit.INSTANCE;
                if (i2 == 0) {
                    com.google.android.material.datepicker.h_2 cancellationToken = new com.google.android.material.datepicker.h_2(24);
                    n3.p_2 currentLocation2 = this.billingSetup.e(cancellationToken);
                    Intrinsics.checkNotNullExpressionValue(currentLocation2, "getCurrentLocation(...)");
                    LocationHandler _callback2 = new LocationHandler(locationViewModel1, 0);
                    currentLocation2.g(new TaskCallbackAdapter(12, _callback2));
                    currentLocation2.c(new ItemListener(2));
                    currentLocation2.b(new TaskCallbacks(locationViewModel1, 1));
                    currentLocation2.e(new TaskCallbacks(locationViewModel1, 2));
                }
                return unit2;
        }
    }

    public LocationPermissionCheck(LocationViewModel locationViewModel, b3.a_2 mapController, int i) {
        this.kind = i;
        this.owner = locationViewModel;
        this.billingSetup = mapController;
    }

}
