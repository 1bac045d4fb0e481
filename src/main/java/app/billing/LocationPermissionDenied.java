package app.billing;

/**
 * The location event the screens answer with a toast and a new permission request. Nothing sends it: a
 * failed lookup ends in StartEffect (the setup page's failure title, the main screen's failure dialog).
 */
public final class LocationPermissionDenied extends LocationEvent {
    public static final LocationPermissionDenied instance = new LocationPermissionDenied();
}
