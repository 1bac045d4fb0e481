package app.billing;

/**
 * The location fix and its address were stored; the weather refresh starts.
 */
public final class LocationPermissionGranted extends LocationEvent {
    public static final LocationPermissionGranted instance = new LocationPermissionGranted();
}
