// Stand-in for androidx.wear.protolayout:protolayout (not served here): the elements of a tile layout, as plain data
// objects that hold what their builders were given.
package androidx.wear.protolayout;

import androidx.wear.protolayout.ColorBuilders.ColorProp;
import androidx.wear.protolayout.DimensionBuilders.ContainerDimension;
import androidx.wear.protolayout.DimensionBuilders.DegreesProp;
import androidx.wear.protolayout.DimensionBuilders.DpProp;
import androidx.wear.protolayout.DimensionBuilders.EmProp;
import androidx.wear.protolayout.DimensionBuilders.ImageDimension;
import androidx.wear.protolayout.DimensionBuilders.SpProp;
import androidx.wear.protolayout.DimensionBuilders.SpacerDimension;
import androidx.wear.protolayout.ModifiersBuilders.Modifiers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds tile layout elements as plain data objects. Each element's Builder collects settings in
 * fields that start at fixed values, and build() copies them into an element that only hands them
 * back. Box, Column, Row and Arc copy their child lists into unmodifiable lists when built, so
 * later addContent calls on the same builder leave a built element unchanged. Unlike the library,
 * which keeps each element as a protocol buffer message, this stub serializes and renders nothing.
 */
public final class LayoutElementBuilders {
    public static final int HORIZONTAL_ALIGN_UNDEFINED = 0;
    public static final int HORIZONTAL_ALIGN_LEFT = 1;
    public static final int HORIZONTAL_ALIGN_CENTER = 2;
    public static final int HORIZONTAL_ALIGN_RIGHT = 3;
    public static final int HORIZONTAL_ALIGN_START = 4;
    public static final int HORIZONTAL_ALIGN_END = 5;
    public static final int VERTICAL_ALIGN_UNDEFINED = 0;
    public static final int VERTICAL_ALIGN_TOP = 1;
    public static final int VERTICAL_ALIGN_CENTER = 2;
    public static final int VERTICAL_ALIGN_BOTTOM = 3;
    public static final int TEXT_ALIGN_UNDEFINED = 0;
    public static final int TEXT_ALIGN_START = 1;
    public static final int TEXT_ALIGN_CENTER = 2;
    public static final int TEXT_ALIGN_END = 3;
    public static final int TEXT_OVERFLOW_UNDEFINED = 0;
    public static final int TEXT_OVERFLOW_TRUNCATE = 1;
    public static final int TEXT_OVERFLOW_ELLIPSIZE_END = 2;
    public static final int TEXT_OVERFLOW_MARQUEE = 3;
    public static final int TEXT_OVERFLOW_ELLIPSIZE = 4;
    public static final int FONT_WEIGHT_UNDEFINED = 0;
    public static final int FONT_WEIGHT_NORMAL = 400;
    public static final int FONT_WEIGHT_MEDIUM = 500;
    public static final int FONT_WEIGHT_BOLD = 700;
    public static final int CONTENT_SCALE_MODE_UNDEFINED = 0;
    public static final int CONTENT_SCALE_MODE_FIT = 1;
    public static final int CONTENT_SCALE_MODE_CROP = 2;
    public static final int CONTENT_SCALE_MODE_FILL_BOUNDS = 3;
    public static final int ARC_ANCHOR_UNDEFINED = 0;
    public static final int ARC_ANCHOR_START = 1;
    public static final int ARC_ANCHOR_CENTER = 2;
    public static final int ARC_ANCHOR_END = 3;

    private LayoutElementBuilders() {
    }

    /** An element of a layout. */
    public interface LayoutElement {
    }

    /** An element inside an Arc. */
    public interface ArcLayoutElement {
    }

    public static final class Layout {
        private final LayoutElement root;

        Layout(LayoutElement root) {
            this.root = root;
        }

        public LayoutElement getRoot() {
            return root;
        }

        public static Layout fromLayoutElement(LayoutElement layoutElement) {
            return new Builder().setRoot(layoutElement).build();
        }

        public static final class Builder {
            private LayoutElement root;

            public Builder() {
            }

            public Builder setRoot(LayoutElement root) {
                this.root = root;
                return this;
            }

            public Layout build() {
                return new Layout(root);
            }
        }
    }

    public static final class Box implements LayoutElement {
        private final ContainerDimension width;
        private final ContainerDimension height;
        private final int horizontalAlignment;
        private final int verticalAlignment;
        private final Modifiers modifiers;
        private final List<LayoutElement> contents;

        Box(Builder b) {
            this.width = b.width;
            this.height = b.height;
            this.horizontalAlignment = b.horizontalAlignment;
            this.verticalAlignment = b.verticalAlignment;
            this.modifiers = b.modifiers;
            this.contents = Collections.unmodifiableList(new ArrayList<>(b.contents));
        }

        public ContainerDimension getWidth() {
            return width;
        }

        public ContainerDimension getHeight() {
            return height;
        }

        /**
         * Returns a plain int in this stub, whereas the library's getter returns a
         * HorizontalAlignmentProp, or null when no alignment was set.
         */
        public int getHorizontalAlignment() {
            return horizontalAlignment;
        }

        public int getVerticalAlignment() {
            return verticalAlignment;
        }

        public Modifiers getModifiers() {
            return modifiers;
        }

        public List<LayoutElement> getContents() {
            return contents;
        }

        public static final class Builder {
            /**
             * Width and height start as wrap() here, so an untouched builder still reports a
             * dimension; the library's getter gives null for a dimension that was never set.
             */
            private ContainerDimension width = DimensionBuilders.wrap();
            private ContainerDimension height = DimensionBuilders.wrap();
            private int horizontalAlignment = HORIZONTAL_ALIGN_CENTER;
            private int verticalAlignment = VERTICAL_ALIGN_CENTER;
            private Modifiers modifiers = null;
            private final List<LayoutElement> contents = new ArrayList<>();

            public Builder() {
            }

            public Builder setWidth(ContainerDimension width) {
                this.width = width;
                return this;
            }

            public Builder setHeight(ContainerDimension height) {
                this.height = height;
                return this;
            }

            public Builder setHorizontalAlignment(int horizontalAlignment) {
                this.horizontalAlignment = horizontalAlignment;
                return this;
            }

            public Builder setVerticalAlignment(int verticalAlignment) {
                this.verticalAlignment = verticalAlignment;
                return this;
            }

            public Builder setModifiers(Modifiers modifiers) {
                this.modifiers = modifiers;
                return this;
            }

            public Builder addContent(LayoutElement content) {
                contents.add(content);
                return this;
            }

            public Box build() {
                return new Box(this);
            }
        }
    }

    public static final class Column implements LayoutElement {
        private final ContainerDimension width;
        private final ContainerDimension height;
        private final int horizontalAlignment;
        private final Modifiers modifiers;
        private final List<LayoutElement> contents;

        Column(Builder b) {
            this.width = b.width;
            this.height = b.height;
            this.horizontalAlignment = b.horizontalAlignment;
            this.modifiers = b.modifiers;
            this.contents = Collections.unmodifiableList(new ArrayList<>(b.contents));
        }

        public ContainerDimension getWidth() {
            return width;
        }

        public ContainerDimension getHeight() {
            return height;
        }

        public int getHorizontalAlignment() {
            return horizontalAlignment;
        }

        public Modifiers getModifiers() {
            return modifiers;
        }

        public List<LayoutElement> getContents() {
            return contents;
        }

        public static final class Builder {
            private ContainerDimension width = DimensionBuilders.wrap();
            private ContainerDimension height = DimensionBuilders.wrap();
            private int horizontalAlignment = HORIZONTAL_ALIGN_CENTER;
            private Modifiers modifiers = null;
            private final List<LayoutElement> contents = new ArrayList<>();

            public Builder() {
            }

            public Builder setWidth(ContainerDimension width) {
                this.width = width;
                return this;
            }

            public Builder setHeight(ContainerDimension height) {
                this.height = height;
                return this;
            }

            public Builder setHorizontalAlignment(int horizontalAlignment) {
                this.horizontalAlignment = horizontalAlignment;
                return this;
            }

            public Builder setModifiers(Modifiers modifiers) {
                this.modifiers = modifiers;
                return this;
            }

            public Builder addContent(LayoutElement content) {
                contents.add(content);
                return this;
            }

            public Column build() {
                return new Column(this);
            }
        }
    }

    public static final class Row implements LayoutElement {
        private final ContainerDimension width;
        private final ContainerDimension height;
        private final int verticalAlignment;
        private final Modifiers modifiers;
        private final List<LayoutElement> contents;

        Row(Builder b) {
            this.width = b.width;
            this.height = b.height;
            this.verticalAlignment = b.verticalAlignment;
            this.modifiers = b.modifiers;
            this.contents = Collections.unmodifiableList(new ArrayList<>(b.contents));
        }

        public ContainerDimension getWidth() {
            return width;
        }

        public ContainerDimension getHeight() {
            return height;
        }

        public int getVerticalAlignment() {
            return verticalAlignment;
        }

        public Modifiers getModifiers() {
            return modifiers;
        }

        public List<LayoutElement> getContents() {
            return contents;
        }

        public static final class Builder {
            private ContainerDimension width = DimensionBuilders.wrap();
            private ContainerDimension height = DimensionBuilders.wrap();
            private int verticalAlignment = VERTICAL_ALIGN_CENTER;
            private Modifiers modifiers = null;
            private final List<LayoutElement> contents = new ArrayList<>();

            public Builder() {
            }

            public Builder setWidth(ContainerDimension width) {
                this.width = width;
                return this;
            }

            public Builder setHeight(ContainerDimension height) {
                this.height = height;
                return this;
            }

            public Builder setVerticalAlignment(int verticalAlignment) {
                this.verticalAlignment = verticalAlignment;
                return this;
            }

            public Builder setModifiers(Modifiers modifiers) {
                this.modifiers = modifiers;
                return this;
            }

            public Builder addContent(LayoutElement content) {
                contents.add(content);
                return this;
            }

            public Row build() {
                return new Row(this);
            }
        }
    }

    public static final class Text implements LayoutElement {
        private final String text;
        private final FontStyle fontStyle;
        private final int maxLines;
        private final int multilineAlignment;
        private final int overflow;
        private final SpProp lineHeight;
        private final Modifiers modifiers;

        Text(Builder b) {
            this.text = b.text;
            this.fontStyle = b.fontStyle;
            this.maxLines = b.maxLines;
            this.multilineAlignment = b.multilineAlignment;
            this.overflow = b.overflow;
            this.lineHeight = b.lineHeight;
            this.modifiers = b.modifiers;
        }

        /**
         * Returns the String exactly as given, while the library's Text.getText returns a
         * StringProp.
         */
        public String getText() {
            return text;
        }

        public FontStyle getFontStyle() {
            return fontStyle;
        }

        public int getMaxLines() {
            return maxLines;
        }

        public int getMultilineAlignment() {
            return multilineAlignment;
        }

        public int getOverflow() {
            return overflow;
        }

        public SpProp getLineHeight() {
            return lineHeight;
        }

        public Modifiers getModifiers() {
            return modifiers;
        }

        public static final class Builder {
            private String text = "";
            private FontStyle fontStyle = null;
            /**
             * maxLines, multilineAlignment and overflow start at fixed values, and the getters
             * return them as ints even when nothing was set; the library returns typed props for
             * these, null when unset.
             */
            private int maxLines = 1;
            private int multilineAlignment = TEXT_ALIGN_CENTER;
            private int overflow = TEXT_OVERFLOW_TRUNCATE;
            private SpProp lineHeight = null;
            private Modifiers modifiers = null;

            public Builder() {
            }

            public Builder setText(String text) {
                this.text = text;
                return this;
            }

            public Builder setFontStyle(FontStyle fontStyle) {
                this.fontStyle = fontStyle;
                return this;
            }

            public Builder setMaxLines(int maxLines) {
                this.maxLines = maxLines;
                return this;
            }

            public Builder setMultilineAlignment(int multilineAlignment) {
                this.multilineAlignment = multilineAlignment;
                return this;
            }

            public Builder setOverflow(int overflow) {
                this.overflow = overflow;
                return this;
            }

            public Builder setLineHeight(SpProp lineHeight) {
                this.lineHeight = lineHeight;
                return this;
            }

            public Builder setModifiers(Modifiers modifiers) {
                this.modifiers = modifiers;
                return this;
            }

            public Text build() {
                return new Text(this);
            }
        }
    }

    public static final class Image implements LayoutElement {
        private final String resourceId;
        private final ImageDimension width;
        private final ImageDimension height;
        private final int contentScaleMode;
        private final ColorFilter colorFilter;
        private final Modifiers modifiers;

        Image(Builder b) {
            this.resourceId = b.resourceId;
            this.width = b.width;
            this.height = b.height;
            this.contentScaleMode = b.contentScaleMode;
            this.colorFilter = b.colorFilter;
            this.modifiers = b.modifiers;
        }

        public String getResourceId() {
            return resourceId;
        }

        public ImageDimension getWidth() {
            return width;
        }

        public ImageDimension getHeight() {
            return height;
        }

        public int getContentScaleMode() {
            return contentScaleMode;
        }

        public ColorFilter getColorFilter() {
            return colorFilter;
        }

        public Modifiers getModifiers() {
            return modifiers;
        }

        public static final class Builder {
            private String resourceId = "";
            private ImageDimension width = null;
            private ImageDimension height = null;
            private int contentScaleMode = CONTENT_SCALE_MODE_FIT;
            private ColorFilter colorFilter = null;
            private Modifiers modifiers = null;

            public Builder() {
            }

            public Builder setResourceId(String resourceId) {
                this.resourceId = resourceId;
                return this;
            }

            public Builder setWidth(ImageDimension width) {
                this.width = width;
                return this;
            }

            public Builder setHeight(ImageDimension height) {
                this.height = height;
                return this;
            }

            public Builder setContentScaleMode(int contentScaleMode) {
                this.contentScaleMode = contentScaleMode;
                return this;
            }

            public Builder setColorFilter(ColorFilter colorFilter) {
                this.colorFilter = colorFilter;
                return this;
            }

            public Builder setModifiers(Modifiers modifiers) {
                this.modifiers = modifiers;
                return this;
            }

            public Image build() {
                return new Image(this);
            }
        }
    }

    public static final class Spacer implements LayoutElement {
        private final SpacerDimension width;
        private final SpacerDimension height;
        private final Modifiers modifiers;

        Spacer(Builder b) {
            this.width = b.width;
            this.height = b.height;
            this.modifiers = b.modifiers;
        }

        public SpacerDimension getWidth() {
            return width;
        }

        public SpacerDimension getHeight() {
            return height;
        }

        public Modifiers getModifiers() {
            return modifiers;
        }

        public static final class Builder {
            /**
             * Width and height start at dp(0) in this stub; the library reports null for a spacer
             * dimension that was never set.
             */
            private SpacerDimension width = DimensionBuilders.dp(0);
            private SpacerDimension height = DimensionBuilders.dp(0);
            private Modifiers modifiers = null;

            public Builder() {
            }

            public Builder setWidth(SpacerDimension width) {
                this.width = width;
                return this;
            }

            public Builder setHeight(SpacerDimension height) {
                this.height = height;
                return this;
            }

            public Builder setModifiers(Modifiers modifiers) {
                this.modifiers = modifiers;
                return this;
            }

            public Spacer build() {
                return new Spacer(this);
            }
        }
    }

    public static final class Arc implements LayoutElement {
        private final DegreesProp anchorAngle;
        private final int anchorType;
        private final int verticalAlign;
        private final Modifiers modifiers;
        private final List<ArcLayoutElement> contents;

        Arc(Builder b) {
            this.anchorAngle = b.anchorAngle;
            this.anchorType = b.anchorType;
            this.verticalAlign = b.verticalAlign;
            this.modifiers = b.modifiers;
            this.contents = Collections.unmodifiableList(new ArrayList<>(b.contents));
        }

        public DegreesProp getAnchorAngle() {
            return anchorAngle;
        }

        public int getAnchorType() {
            return anchorType;
        }

        public int getVerticalAlign() {
            return verticalAlign;
        }

        public Modifiers getModifiers() {
            return modifiers;
        }

        public List<ArcLayoutElement> getContents() {
            return contents;
        }

        public static final class Builder {
            private DegreesProp anchorAngle = DimensionBuilders.degrees(0);
            private int anchorType = ARC_ANCHOR_CENTER;
            private int verticalAlign = VERTICAL_ALIGN_CENTER;
            private Modifiers modifiers = null;
            private final List<ArcLayoutElement> contents = new ArrayList<>();

            public Builder() {
            }

            public Builder setAnchorAngle(DegreesProp anchorAngle) {
                this.anchorAngle = anchorAngle;
                return this;
            }

            public Builder setAnchorType(int anchorType) {
                this.anchorType = anchorType;
                return this;
            }

            public Builder setVerticalAlign(int verticalAlign) {
                this.verticalAlign = verticalAlign;
                return this;
            }

            public Builder setModifiers(Modifiers modifiers) {
                this.modifiers = modifiers;
                return this;
            }

            public Builder addContent(ArcLayoutElement content) {
                contents.add(content);
                return this;
            }

            public Arc build() {
                return new Arc(this);
            }
        }
    }

    public static final class ArcText implements ArcLayoutElement {
        private final String text;
        private final FontStyle fontStyle;

        ArcText(Builder b) {
            this.text = b.text;
            this.fontStyle = b.fontStyle;
        }

        public String getText() {
            return text;
        }

        public FontStyle getFontStyle() {
            return fontStyle;
        }

        public static final class Builder {
            private String text = "";
            private FontStyle fontStyle = null;

            public Builder() {
            }

            public Builder setText(String text) {
                this.text = text;
                return this;
            }

            public Builder setFontStyle(FontStyle fontStyle) {
                this.fontStyle = fontStyle;
                return this;
            }

            public ArcText build() {
                return new ArcText(this);
            }
        }
    }

    public static final class ArcLine implements ArcLayoutElement {
        private final DegreesProp length;
        private final DpProp thickness;
        private final ColorProp color;

        ArcLine(Builder b) {
            this.length = b.length;
            this.thickness = b.thickness;
            this.color = b.color;
        }

        public DegreesProp getLength() {
            return length;
        }

        public DpProp getThickness() {
            return thickness;
        }

        public ColorProp getColor() {
            return color;
        }

        public static final class Builder {
            private DegreesProp length = DimensionBuilders.degrees(0);
            private DpProp thickness = DimensionBuilders.dp(0);
            /**
             * The colour starts as opaque white here, so getColor is never null for an untouched
             * builder; the library returns null for an unset colour.
             */
            private ColorProp color = ColorBuilders.argb(0xFFFFFFFF);

            public Builder() {
            }

            public Builder setLength(DegreesProp length) {
                this.length = length;
                return this;
            }

            public Builder setThickness(DpProp thickness) {
                this.thickness = thickness;
                return this;
            }

            public Builder setColor(ColorProp color) {
                this.color = color;
                return this;
            }

            public ArcLine build() {
                return new ArcLine(this);
            }
        }
    }

    public static final class FontStyle {
        private final SpProp size;
        private final boolean italic;
        private final boolean underline;
        private final ColorProp color;
        private final int weight;
        private final EmProp letterSpacing;

        FontStyle(Builder b) {
            this.size = b.size;
            this.italic = b.italic;
            this.underline = b.underline;
            this.color = b.color;
            this.weight = b.weight;
            this.letterSpacing = b.letterSpacing;
        }

        public SpProp getSize() {
            return size;
        }

        /**
         * Returns a plain boolean in this stub, where the library's FontStyle getter returns a
         * BoolProp; getWeight likewise returns an int here instead of the library's
         * FontWeightProp.
         */
        public boolean isItalic() {
            return italic;
        }

        public boolean isUnderline() {
            return underline;
        }

        public ColorProp getColor() {
            return color;
        }

        public int getWeight() {
            return weight;
        }

        public EmProp getLetterSpacing() {
            return letterSpacing;
        }

        public static final class Builder {
            private SpProp size = null;
            private boolean italic = false;
            private boolean underline = false;
            private ColorProp color = ColorBuilders.argb(0xFFFFFFFF);
            private int weight = FONT_WEIGHT_NORMAL;
            private EmProp letterSpacing = null;

            public Builder() {
            }

            public Builder setSize(SpProp size) {
                this.size = size;
                return this;
            }

            public Builder setItalic(boolean italic) {
                this.italic = italic;
                return this;
            }

            public Builder setUnderline(boolean underline) {
                this.underline = underline;
                return this;
            }

            public Builder setColor(ColorProp color) {
                this.color = color;
                return this;
            }

            public Builder setWeight(int weight) {
                this.weight = weight;
                return this;
            }

            public Builder setLetterSpacing(EmProp letterSpacing) {
                this.letterSpacing = letterSpacing;
                return this;
            }

            public FontStyle build() {
                return new FontStyle(this);
            }
        }
    }

    public static final class ColorFilter {
        private final ColorProp tint;

        ColorFilter(Builder b) {
            this.tint = b.tint;
        }

        public ColorProp getTint() {
            return tint;
        }

        public static final class Builder {
            private ColorProp tint = null;

            public Builder() {
            }

            public Builder setTint(ColorProp tint) {
                this.tint = tint;
                return this;
            }

            public ColorFilter build() {
                return new ColorFilter(this);
            }
        }
    }
}
