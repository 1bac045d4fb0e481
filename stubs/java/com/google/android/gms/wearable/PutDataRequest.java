// Stand-in for play-services-wearable (left out of the build: it needs the Play services app).
// PutDataRequest: a data item to write with DataClient.putDataItem.
package com.google.android.gms.wearable;

import android.net.Uri;

public class PutDataRequest {
    public static final String WEAR_URI_SCHEME = "wear";

    final Uri uri;
    final DataMap dataMap;
    boolean urgent;

    PutDataRequest(Uri uri, DataMap dataMap) {
        this.uri = uri;
        this.dataMap = dataMap;
    }

    public PutDataRequest setUrgent() {
        urgent = true;
        return this;
    }
}
