// Stand-in for play-services-maps (left out of the build: it needs the Play services app).
// OnMapReadyCallback: receives the GoogleMap from SupportMapFragment.getMapAsync.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
