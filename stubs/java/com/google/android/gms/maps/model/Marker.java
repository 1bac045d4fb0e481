// Stand-in for play-services-maps (left out of the build: it needs the Play services app).
// Marker: a marker added to the stand-in map (nothing is drawn); it keeps its options.
package com.google.android.gms.maps.model;

public final class Marker {
    final MarkerOptions options;

    /** Made by the stand-in GoogleMap.addMarker. */
    public Marker(MarkerOptions options) {
        this.options = options;
    }
}
