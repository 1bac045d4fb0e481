// Stand-in for play-services-location (left out of the build: it needs the Play services app).
// LocationSettingsStatusCodes: the status codes of a settings check (RESOLUTION_REQUIRED and the
// rest come from the real CommonStatusCodes of play-services-basement).
package com.google.android.gms.location;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class LocationSettingsStatusCodes extends CommonStatusCodes {
    private LocationSettingsStatusCodes() {
    }
}
