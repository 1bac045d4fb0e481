// Stand-in for androidx.wear.protolayout:protolayout (not served here): the images a tile layout refers to by id.
package androidx.wear.protolayout;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the images that a tile layout refers to by string id, either as an Android resource id or
 * as inline bytes. Each Builder stores its values unchanged, and the mapping built by Resources
 * keeps the order of insertion.
 */
public final class ResourceBuilders {
    public static final int IMAGE_FORMAT_UNDEFINED = 0;
    public static final int IMAGE_FORMAT_RGB_565 = 1;
    public static final int IMAGE_FORMAT_ARGB_8888 = 2;

    private ResourceBuilders() {
    }

    public static final class Resources {
        private final String version;
        private final Map<String, ImageResource> idToImageMapping;

        Resources(String version, Map<String, ImageResource> idToImageMapping) {
            this.version = version;
            this.idToImageMapping = Collections.unmodifiableMap(idToImageMapping);
        }

        public String getVersion() {
            return version;
        }

        public Map<String, ImageResource> getIdToImageMapping() {
            return idToImageMapping;
        }

        public static final class Builder {
            private String version = "";
            private final Map<String, ImageResource> idToImageMapping = new LinkedHashMap<>();

            public Builder() {
            }

            public Builder setVersion(String version) {
                this.version = version;
                return this;
            }

            public Builder addIdToImageMapping(String id, ImageResource image) {
                idToImageMapping.put(id, image);
                return this;
            }

            public Resources build() {
                return new Resources(version, new LinkedHashMap<>(idToImageMapping));
            }
        }
    }

    public static final class ImageResource {
        private final AndroidImageResourceByResId androidResourceByResId;
        private final InlineImageResource inlineResource;

        ImageResource(AndroidImageResourceByResId androidResourceByResId, InlineImageResource inlineResource) {
            this.androidResourceByResId = androidResourceByResId;
            this.inlineResource = inlineResource;
        }

        public AndroidImageResourceByResId getAndroidResourceByResId() {
            return androidResourceByResId;
        }

        public InlineImageResource getInlineResource() {
            return inlineResource;
        }

        public static final class Builder {
            private AndroidImageResourceByResId androidResourceByResId;
            private InlineImageResource inlineResource;

            public Builder() {
            }

            public Builder setAndroidResourceByResId(AndroidImageResourceByResId resource) {
                this.androidResourceByResId = resource;
                return this;
            }

            public Builder setInlineResource(InlineImageResource resource) {
                this.inlineResource = resource;
                return this;
            }

            public ImageResource build() {
                return new ImageResource(androidResourceByResId, inlineResource);
            }
        }
    }

    public static final class AndroidImageResourceByResId {
        private final int resourceId;

        AndroidImageResourceByResId(int resourceId) {
            this.resourceId = resourceId;
        }

        public int getResourceId() {
            return resourceId;
        }

        public static final class Builder {
            private int resourceId;

            public Builder() {
            }

            public Builder setResourceId(int resourceId) {
                this.resourceId = resourceId;
                return this;
            }

            public AndroidImageResourceByResId build() {
                return new AndroidImageResourceByResId(resourceId);
            }
        }
    }

    /** An image given as bytes (PNG, or raw pixels in the stated format). */
    public static final class InlineImageResource {
        private final byte[] data;
        private final int widthPx;
        private final int heightPx;
        private final int format;

        InlineImageResource(byte[] data, int widthPx, int heightPx, int format) {
            this.data = data;
            this.widthPx = widthPx;
            this.heightPx = heightPx;
            this.format = format;
        }

        public byte[] getData() {
            return data;
        }

        public int getWidthPx() {
            return widthPx;
        }

        public int getHeightPx() {
            return heightPx;
        }

        public int getFormat() {
            return format;
        }

        public static final class Builder {
            private byte[] data = new byte[0];
            private int widthPx;
            private int heightPx;
            private int format = IMAGE_FORMAT_UNDEFINED;

            public Builder() {
            }

            public Builder setData(byte[] data) {
                this.data = data;
                return this;
            }

            public Builder setWidthPx(int widthPx) {
                this.widthPx = widthPx;
                return this;
            }

            public Builder setHeightPx(int heightPx) {
                this.heightPx = heightPx;
                return this;
            }

            public Builder setFormat(int format) {
                this.format = format;
                return this;
            }

            public InlineImageResource build() {
                return new InlineImageResource(data, widthPx, heightPx, format);
            }
        }
    }
}
