// Stand-in for play-services-wearable (left out of the build: it needs the Play services app).
// DataItem: one item of the Wear data layer, at a wear: URI.
package com.google.android.gms.wearable;

import android.net.Uri;

public interface DataItem {
    Uri getUri();
}
