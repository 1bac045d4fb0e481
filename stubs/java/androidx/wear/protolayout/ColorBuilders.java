// Stand-in for androidx.wear.protolayout:protolayout (not served here): colours of a tile layout.
package androidx.wear.protolayout;

public final class ColorBuilders {
    private ColorBuilders() {
    }

    public static ColorProp argb(int colorArgb) {
        return new ColorProp.Builder(colorArgb).build();
    }

    /**
     * Static colour only; the library's ColorProp can also hold a dynamic colour.
     */
    public static final class ColorProp {
        private final int argb;

        ColorProp(int argb) {
            this.argb = argb;
        }

        public int getArgb() {
            return argb;
        }

        @Override
        public String toString() {
            return "ColorProp{argb=" + Integer.toHexString(argb) + "}";
        }

        public static final class Builder {
            private final int argb;

            public Builder(int argb) {
                this.argb = argb;
            }

            public ColorProp build() {
                return new ColorProp(argb);
            }
        }
    }
}
