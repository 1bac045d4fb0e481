// Stand-in for play-services-location (left out of the build: it needs the Play services app).
// FusedLocationProviderClient: the location client; LocationServices hands out the stand-in that
// answers from Android's LocationManager.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;

public interface FusedLocationProviderClient {
    Task<Location> getCurrentLocation(int priority, CancellationToken cancellationToken);
}
