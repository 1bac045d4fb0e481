// Stand-in for androidx.wear.tiles:tiles (not served here): a tile, as a plain data object.
package androidx.wear.tiles;

import androidx.wear.protolayout.TimelineBuilders.Timeline;

public final class TileBuilders {
    private TileBuilders() {
    }

    public static final class Tile {
        private final String resourcesVersion;
        private final Timeline tileTimeline;
        private final long freshnessIntervalMillis;

        Tile(String resourcesVersion, Timeline tileTimeline, long freshnessIntervalMillis) {
            this.resourcesVersion = resourcesVersion;
            this.tileTimeline = tileTimeline;
            this.freshnessIntervalMillis = freshnessIntervalMillis;
        }

        public String getResourcesVersion() {
            return resourcesVersion;
        }

        public Timeline getTileTimeline() {
            return tileTimeline;
        }

        public long getFreshnessIntervalMillis() {
            return freshnessIntervalMillis;
        }

        public static final class Builder {
            private String resourcesVersion = "";
            private Timeline tileTimeline;
            private long freshnessIntervalMillis;

            public Builder() {
            }

            public Builder setResourcesVersion(String resourcesVersion) {
                this.resourcesVersion = resourcesVersion;
                return this;
            }

            public Builder setTileTimeline(Timeline tileTimeline) {
                this.tileTimeline = tileTimeline;
                return this;
            }

            public Builder setFreshnessIntervalMillis(long freshnessIntervalMillis) {
                this.freshnessIntervalMillis = freshnessIntervalMillis;
                return this;
            }

            public Tile build() {
                return new Tile(resourcesVersion, tileTimeline, freshnessIntervalMillis);
            }
        }
    }
}
