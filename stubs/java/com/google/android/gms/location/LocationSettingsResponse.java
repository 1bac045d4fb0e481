// Stand-in for play-services-location (left out of the build: it needs the Play services app).
// LocationSettingsResponse: the success result of SettingsClient.checkLocationSettings.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
