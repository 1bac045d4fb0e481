// Stand-in for androidx.wear.protolayout:protolayout (not served here): sizes in a tile layout.
package androidx.wear.protolayout;

public final class DimensionBuilders {
    private DimensionBuilders() {
    }

    public static DpProp dp(float valueDp) {
        return new DpProp.Builder(valueDp).build();
    }

    public static SpProp sp(float valueSp) {
        return new SpProp.Builder().setValue(valueSp).build();
    }

    public static EmProp em(float valueEm) {
        return new EmProp.Builder().setValue(valueEm).build();
    }

    public static DegreesProp degrees(float valueDegrees) {
        return new DegreesProp.Builder(valueDegrees).build();
    }

    public static ExpandedDimensionProp expand() {
        return new ExpandedDimensionProp.Builder().build();
    }

    public static WrappedDimensionProp wrap() {
        return new WrappedDimensionProp.Builder().build();
    }

    /** A width or height of a container. */
    public interface ContainerDimension {
    }

    /** A width or height of an image. */
    public interface ImageDimension {
    }

    /** A width or height of a spacer. */
    public interface SpacerDimension {
    }

    /**
     * Static value only; the library's DpProp can also carry a dynamic value, which this stub has
     * no field or setter for.
     */
    public static final class DpProp implements ContainerDimension, ImageDimension, SpacerDimension {
        private final float value;

        DpProp(float value) {
            this.value = value;
        }

        public float getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value + "dp";
        }

        public static final class Builder {
            private final float value;

            public Builder(float staticValue) {
                this.value = staticValue;
            }

            public DpProp build() {
                return new DpProp(value);
            }
        }
    }

    public static final class SpProp {
        private final float value;

        SpProp(float value) {
            this.value = value;
        }

        public float getValue() {
            return value;
        }

        @Override
        public String toString() {
            return value + "sp";
        }

        public static final class Builder {
            private float value;

            public Builder() {
            }

            public Builder setValue(float value) {
                this.value = value;
                return this;
            }

            public SpProp build() {
                return new SpProp(value);
            }
        }
    }

    public static final class EmProp {
        private final float value;

        EmProp(float value) {
            this.value = value;
        }

        public float getValue() {
            return value;
        }

        public static final class Builder {
            private float value;

            public Builder() {
            }

            public Builder setValue(float value) {
                this.value = value;
                return this;
            }

            public EmProp build() {
                return new EmProp(value);
            }
        }
    }

    /**
     * Only the static angle is kept; the library's DegreesProp can also carry a dynamic value.
     */
    public static final class DegreesProp {
        private final float value;

        DegreesProp(float value) {
            this.value = value;
        }

        public float getValue() {
            return value;
        }

        public static final class Builder {
            private final float value;

            public Builder(float staticValue) {
                this.value = staticValue;
            }

            public DegreesProp build() {
                return new DegreesProp(value);
            }
        }
    }

    /** Fills the space the parent gives. */
    public static final class ExpandedDimensionProp implements ContainerDimension, ImageDimension {
        ExpandedDimensionProp() {
        }

        @Override
        public String toString() {
            return "expand";
        }

        public static final class Builder {
            public Builder() {
            }

            public ExpandedDimensionProp build() {
                return new ExpandedDimensionProp();
            }
        }
    }

    /** Takes the size of the content. */
    public static final class WrappedDimensionProp implements ContainerDimension {
        WrappedDimensionProp() {
        }

        @Override
        public String toString() {
            return "wrap";
        }

        public static final class Builder {
            public Builder() {
            }

            public WrappedDimensionProp build() {
                return new WrappedDimensionProp();
            }
        }
    }
}
