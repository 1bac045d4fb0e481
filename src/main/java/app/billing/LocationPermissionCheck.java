/*
 * Runs once location settings are satisfied. It checks a location permission and, only if it is
 * granted, asks the fused location client for one current location using a fresh cancellation
 * token. Kind 0 checks coarse permission and requests priority 102; other kinds check fine
 * permission and request priority 100. The location goes to a LocationHandler through a
 * TaskCallbackAdapter, cancellation and failure go to TaskCallbacks, and an ItemListener receives
 * completion. Without the permission nothing is requested and no callback follows.
 */
package app.billing;

import androidx.core.content.ContextCompat;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Task;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocationPermissionCheck implements Function1 {
    /**
     * The fused location client that the request is sent to.
     */
    public final FusedLocationProviderClient billingSetup;
    public final int kind;
    public final LocationViewModel owner;


    public final Object invoke(Object object1) {
        // The settings response is not inspected; only the fact that it arrived matters.
        LocationSettingsResponse result = (LocationSettingsResponse) object1;
        switch (this.kind) {
            case 0:
                LocationViewModel locationViewModel = this.owner;
                int i = ContextCompat.checkSelfPermission(locationViewModel.application.getApplicationContext(), "android.permission.ACCESS_COARSE_LOCATION");
                Unit unit1 = Unit.INSTANCE;
                // checkSelfPermission returns 0 when the permission is granted.
                if (i == 0) {
                    // Nothing here cancels the token, so the request ends through success, failure
                    // or the client's own cancellation.
                    CancellationTokenSource cancellationToken = new CancellationTokenSource();

                    Task currentLocation = this.billingSetup.getCurrentLocation(102, cancellationToken.getToken());
                    Intrinsics.checkNotNullExpressionValue(currentLocation, "getCurrentLocation(...)");
                    LocationHandler _callback1 = new LocationHandler(locationViewModel, 1);

                    currentLocation.addOnSuccessListener(new TaskCallbackAdapter(13, _callback1));
                    currentLocation.addOnCompleteListener(new ItemListener(3));
                    // Every TaskCallbacks kind calls loadAddress from both onCanceled and
                    // onFailure, so a canceled request and a failed one fall back the same way.
                    currentLocation.addOnCanceledListener(new TaskCallbacks(locationViewModel, 3));
                    currentLocation.addOnFailureListener(new TaskCallbacks(locationViewModel, 4));
                }
                return unit1;
            default:
                LocationViewModel locationViewModel1 = this.owner;
                int i2 = ContextCompat.checkSelfPermission(locationViewModel1.application.getApplicationContext(), "android.permission.ACCESS_FINE_LOCATION");
                Unit unit2 = Unit.INSTANCE;
                if (i2 == 0) {
                    CancellationTokenSource cancellationToken = new CancellationTokenSource();
                    Task currentLocation2 = this.billingSetup.getCurrentLocation(100, cancellationToken.getToken());
                    Intrinsics.checkNotNullExpressionValue(currentLocation2, "getCurrentLocation(...)");
                    LocationHandler _callback2 = new LocationHandler(locationViewModel1, 0);
                    currentLocation2.addOnSuccessListener(new TaskCallbackAdapter(12, _callback2));
                    currentLocation2.addOnCompleteListener(new ItemListener(2));
                    currentLocation2.addOnCanceledListener(new TaskCallbacks(locationViewModel1, 1));
                    currentLocation2.addOnFailureListener(new TaskCallbacks(locationViewModel1, 2));
                }
                return unit2;
        }
    }

    public LocationPermissionCheck(LocationViewModel locationViewModel, FusedLocationProviderClient mapController, int i) {
        this.kind = i;
        this.owner = locationViewModel;
        this.billingSetup = mapController;
    }

}
