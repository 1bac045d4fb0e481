// Stand-in for play-services-location (left out of the build: it needs the Play services app).
// SettingsClient: checks whether location settings fit a request; the stand-in always says yes.
package com.google.android.gms.location;

import com.google.android.gms.tasks.Task;

public interface SettingsClient {
    Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest locationSettingsRequest);
}
