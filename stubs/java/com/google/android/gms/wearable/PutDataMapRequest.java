// Stand-in for play-services-wearable (left out of the build: it needs the Play services app).
// PutDataMapRequest: builds a PutDataRequest from a DataMap.
package com.google.android.gms.wearable;

import android.net.Uri;

public class PutDataMapRequest {
    private final Uri uri;
    private final DataMap dataMap = new DataMap();
    private boolean urgent;

    private PutDataMapRequest(Uri uri) {
        this.uri = uri;
    }

    public static PutDataMapRequest create(String path) {
        if (path == null) {
            throw new NullPointerException("path must not be null");
        }
        if (!path.startsWith("/")) {
            throw new IllegalArgumentException("A path must start with a single / .");
        }
        if (path.startsWith("//")) {
            throw new IllegalArgumentException("A path must start with a single / .");
        }
        return new PutDataMapRequest(new Uri.Builder().scheme(PutDataRequest.WEAR_URI_SCHEME).path(path).build());
    }

    public DataMap getDataMap() {
        return dataMap;
    }

    public PutDataMapRequest setUrgent() {
        urgent = true;
        return this;
    }

    /** A snapshot: later changes to the data map do not reach the request. */
    public PutDataRequest asPutDataRequest() {
        PutDataRequest request = new PutDataRequest(uri, dataMap.copy());
        if (urgent) {
            request.setUrgent();
        }
        return request;
    }
}
