// Stand-in for androidx.wear.protolayout:protolayout (not served here): clicks, padding and background of a tile
// layout element.
package androidx.wear.protolayout;

import androidx.wear.protolayout.ActionBuilders.Action;
import androidx.wear.protolayout.ColorBuilders.ColorProp;
import androidx.wear.protolayout.DimensionBuilders.DpProp;

/**
 * Holds the click, padding and background settings for a layout element as plain objects that
 * return exactly what their builders were given.
 */
public final class ModifiersBuilders {
    private ModifiersBuilders() {
    }

    public static final class Modifiers {
        private final Clickable clickable;
        private final Padding padding;
        private final Background background;

        Modifiers(Clickable clickable, Padding padding, Background background) {
            this.clickable = clickable;
            this.padding = padding;
            this.background = background;
        }

        public Clickable getClickable() {
            return clickable;
        }

        public Padding getPadding() {
            return padding;
        }

        public Background getBackground() {
            return background;
        }

        public static final class Builder {
            private Clickable clickable;
            private Padding padding;
            private Background background;

            public Builder() {
            }

            public Builder setClickable(Clickable clickable) {
                this.clickable = clickable;
                return this;
            }

            public Builder setPadding(Padding padding) {
                this.padding = padding;
                return this;
            }

            public Builder setBackground(Background background) {
                this.background = background;
                return this;
            }

            public Modifiers build() {
                return new Modifiers(clickable, padding, background);
            }
        }
    }

    public static final class Clickable {
        private final String id;
        private final Action onClick;

        Clickable(String id, Action onClick) {
            this.id = id;
            this.onClick = onClick;
        }

        public String getId() {
            return id;
        }

        public Action getOnClick() {
            return onClick;
        }

        public static final class Builder {
            private String id = "";
            private Action onClick;

            public Builder() {
            }

            public Builder setId(String id) {
                this.id = id;
                return this;
            }

            public Builder setOnClick(Action onClick) {
                this.onClick = onClick;
                return this;
            }

            public Clickable build() {
                return new Clickable(id, onClick);
            }
        }
    }

    public static final class Padding {
        private final DpProp start;
        private final DpProp end;
        private final DpProp top;
        private final DpProp bottom;
        private final boolean rtlAware;

        Padding(Builder b) {
            this.start = b.start;
            this.end = b.end;
            this.top = b.top;
            this.bottom = b.bottom;
            this.rtlAware = b.rtlAware;
        }

        public DpProp getStart() {
            return start;
        }

        public DpProp getEnd() {
            return end;
        }

        public DpProp getTop() {
            return top;
        }

        public DpProp getBottom() {
            return bottom;
        }

        public boolean isRtlAware() {
            return rtlAware;
        }

        public static final class Builder {
            private DpProp start;
            private DpProp end;
            private DpProp top;
            private DpProp bottom;
            /**
             * rtlAware starts as true and is returned as a plain boolean; the library's getter
             * returns a BoolProp, null when never set.
             */
            private boolean rtlAware = true;

            public Builder() {
            }

            public Builder setStart(DpProp start) {
                this.start = start;
                return this;
            }

            public Builder setEnd(DpProp end) {
                this.end = end;
                return this;
            }

            public Builder setTop(DpProp top) {
                this.top = top;
                return this;
            }

            public Builder setBottom(DpProp bottom) {
                this.bottom = bottom;
                return this;
            }

            public Builder setAll(DpProp value) {
                return setStart(value).setEnd(value).setTop(value).setBottom(value);
            }

            public Builder setRtlAware(boolean rtlAware) {
                this.rtlAware = rtlAware;
                return this;
            }

            public Padding build() {
                return new Padding(this);
            }
        }
    }

    public static final class Background {
        private final ColorProp color;
        private final Corner corner;

        Background(ColorProp color, Corner corner) {
            this.color = color;
            this.corner = corner;
        }

        public ColorProp getColor() {
            return color;
        }

        public Corner getCorner() {
            return corner;
        }

        public static final class Builder {
            private ColorProp color;
            private Corner corner;

            public Builder() {
            }

            public Builder setColor(ColorProp color) {
                this.color = color;
                return this;
            }

            public Builder setCorner(Corner corner) {
                this.corner = corner;
                return this;
            }

            public Background build() {
                return new Background(color, corner);
            }
        }
    }

    public static final class Corner {
        private final DpProp radius;

        Corner(DpProp radius) {
            this.radius = radius;
        }

        public DpProp getRadius() {
            return radius;
        }

        public static final class Builder {
            private DpProp radius;

            public Builder() {
            }

            public Builder setRadius(DpProp radius) {
                this.radius = radius;
                return this;
            }

            public Corner build() {
                return new Corner(radius);
            }
        }
    }
}
