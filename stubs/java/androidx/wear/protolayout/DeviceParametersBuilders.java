// Stand-in for androidx.wear.protolayout:protolayout (not served here): the watch a tile is built for.
package androidx.wear.protolayout;

public final class DeviceParametersBuilders {
    public static final int SCREEN_SHAPE_UNDEFINED = 0;
    public static final int SCREEN_SHAPE_ROUND = 1;
    public static final int SCREEN_SHAPE_RECT = 2;
    public static final int DEVICE_PLATFORM_UNDEFINED = 0;
    public static final int DEVICE_PLATFORM_WEAR_OS = 1;

    private DeviceParametersBuilders() {
    }

    /**
     * Holds only size, density, shape and platform; the library's DeviceParameters also reports
     * the renderer schema version, which this stub leaves out.
     */
    public static final class DeviceParameters {
        private final int screenWidthDp;
        private final int screenHeightDp;
        private final float screenDensity;
        private final int screenShape;
        private final int devicePlatform;

        DeviceParameters(Builder b) {
            this.screenWidthDp = b.screenWidthDp;
            this.screenHeightDp = b.screenHeightDp;
            this.screenDensity = b.screenDensity;
            this.screenShape = b.screenShape;
            this.devicePlatform = b.devicePlatform;
        }

        public int getScreenWidthDp() {
            return screenWidthDp;
        }

        public int getScreenHeightDp() {
            return screenHeightDp;
        }

        public float getScreenDensity() {
            return screenDensity;
        }

        public int getScreenShape() {
            return screenShape;
        }

        public int getDevicePlatform() {
            return devicePlatform;
        }

        public static final class Builder {
            private int screenWidthDp;
            private int screenHeightDp;
            private float screenDensity;
            private int screenShape;
            private int devicePlatform;

            public Builder() {
            }

            public Builder setScreenWidthDp(int screenWidthDp) {
                this.screenWidthDp = screenWidthDp;
                return this;
            }

            public Builder setScreenHeightDp(int screenHeightDp) {
                this.screenHeightDp = screenHeightDp;
                return this;
            }

            public Builder setScreenDensity(float screenDensity) {
                this.screenDensity = screenDensity;
                return this;
            }

            public Builder setScreenShape(int screenShape) {
                this.screenShape = screenShape;
                return this;
            }

            public Builder setDevicePlatform(int devicePlatform) {
                this.devicePlatform = devicePlatform;
                return this;
            }

            public DeviceParameters build() {
                return new DeviceParameters(this);
            }
        }
    }
}
