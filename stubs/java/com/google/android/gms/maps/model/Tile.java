// Stand-in for play-services-maps (left out of the build: it needs the Play services app).
// Tile: one image tile of a tile overlay.
package com.google.android.gms.maps.model;

public final class Tile {
    public final int width;
    public final int height;
    public final byte[] data;

    public Tile(int width, int height, byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }
}
