package app.billing;

/**
 * No location or no address could be had; the permissions are asked for again.
 */
public final class LocationPermissionDenied extends LocationEvent {
    public static final LocationPermissionDenied instance = new LocationPermissionDenied();
}
