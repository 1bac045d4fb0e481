// Stand-in for play-services-maps (left out of the build: it needs the Play services app).
// TileOverlay: a tile overlay added to the stand-in map (no tile is fetched or drawn); it keeps
// its options.
package com.google.android.gms.maps.model;

public final class TileOverlay {
    final TileOverlayOptions options;

    /** Made by the stand-in GoogleMap.addTileOverlay. */
    public TileOverlay(TileOverlayOptions options) {
        this.options = options;
    }
}
