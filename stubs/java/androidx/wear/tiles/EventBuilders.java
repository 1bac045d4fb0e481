// Stand-in for androidx.wear.tiles:tiles (not served here): tile added / removed / entered / left events.
package androidx.wear.tiles;

public final class EventBuilders {
    private EventBuilders() {
    }

    public static final class TileAddEvent {
        private final int tileId;

        TileAddEvent(int tileId) {
            this.tileId = tileId;
        }

        public int getTileId() {
            return tileId;
        }

        public static final class Builder {
            private int tileId;

            public Builder() {
            }

            public Builder setTileId(int tileId) {
                this.tileId = tileId;
                return this;
            }

            public TileAddEvent build() {
                return new TileAddEvent(tileId);
            }
        }
    }

    public static final class TileRemoveEvent {
        private final int tileId;

        TileRemoveEvent(int tileId) {
            this.tileId = tileId;
        }

        public int getTileId() {
            return tileId;
        }

        public static final class Builder {
            private int tileId;

            public Builder() {
            }

            public Builder setTileId(int tileId) {
                this.tileId = tileId;
                return this;
            }

            public TileRemoveEvent build() {
                return new TileRemoveEvent(tileId);
            }
        }
    }

    public static final class TileEnterEvent {
        private final int tileId;

        TileEnterEvent(int tileId) {
            this.tileId = tileId;
        }

        public int getTileId() {
            return tileId;
        }

        public static final class Builder {
            private int tileId;

            public Builder() {
            }

            public Builder setTileId(int tileId) {
                this.tileId = tileId;
                return this;
            }

            public TileEnterEvent build() {
                return new TileEnterEvent(tileId);
            }
        }
    }

    public static final class TileLeaveEvent {
        private final int tileId;

        TileLeaveEvent(int tileId) {
            this.tileId = tileId;
        }

        public int getTileId() {
            return tileId;
        }

        public static final class Builder {
            private int tileId;

            public Builder() {
            }

            public Builder setTileId(int tileId) {
                this.tileId = tileId;
                return this;
            }

            public TileLeaveEvent build() {
                return new TileLeaveEvent(tileId);
            }
        }
    }
}
