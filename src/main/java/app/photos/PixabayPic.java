/*
 * Immutable value record for one Pixabay hit: an id, the web-format image URL and size, the large
 * image URL and size, page URL, tags and user. equals, hashCode and toString all cover the same
 * eleven fields in the same order, comparing the four int dimensions directly and the strings
 * null-safely. PhotoResponseHandler builds it from the first hit of a Pixabay response with a
 * "Pix-" id.
 */
package app.photos;

import cache.IntentHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PixabayPic extends PhotoItem {
    /**
     * Constant per instance; it seeds the hash but never tells two PixabayPic objects apart.
     */
    public final String sourceName = "Pixabay";

    public final String picId;

    public final String webformatUrl;

    public final int webformatWidth;

    public final int webformatHeight;

    public final String largeImageUrl;

    public final int largeImageWidth;

    public final int largeImageHeight;

    public final String pageUrl;

    public final String tags;

    public final String user;

    /**
     * Only picId is null-checked; the URL, tag and user strings are stored as passed, and the int
     * sizes are taken without any range check, so zero or negative values are kept.
     */
    public PixabayPic(String picId, String webformatUrl, int webformatWidth, int webformatHeight, String largeImageUrl, int largeImageWidth, int largeImageHeight, String pageUrl, String tags, String user) {
        super();
        Intrinsics.checkNotNullParameter(picId, "picId");
        this.picId = picId;
        this.webformatUrl = webformatUrl;
        this.webformatWidth = webformatWidth;
        this.webformatHeight = webformatHeight;
        this.largeImageUrl = largeImageUrl;
        this.largeImageWidth = largeImageWidth;
        this.largeImageHeight = largeImageHeight;
        this.pageUrl = pageUrl;
        this.tags = tags;
        this.user = user;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PixabayPic)) {
            return false;
        }
        PixabayPic pixabayPic = (PixabayPic)object;
        if (!Intrinsics.areEqual(this.sourceName, pixabayPic.sourceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.picId, pixabayPic.picId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webformatUrl, pixabayPic.webformatUrl)) {
            return false;
        }
        // Dimensions compare by value with !=; the string fields use null-safe
        // Intrinsics.areEqual.
        if (this.webformatWidth != pixabayPic.webformatWidth) {
            return false;
        }
        if (this.webformatHeight != pixabayPic.webformatHeight) {
            return false;
        }
        if (!Intrinsics.areEqual(this.largeImageUrl, pixabayPic.largeImageUrl)) {
            return false;
        }
        if (this.largeImageWidth != pixabayPic.largeImageWidth) {
            return false;
        }
        if (this.largeImageHeight != pixabayPic.largeImageHeight) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pageUrl, pixabayPic.pageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, pixabayPic.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, pixabayPic.user)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.sourceName.hashCode() * 31;
        result = IntentHelper.combineHash(result, 31, this.picId);
        result = IntentHelper.combineHash(result, 31, this.webformatUrl);
        // combineHashInt is passed the int field first and the running hash second, the reverse of
        // the combineHash argument order, so keep that order when adding int fields.
        result = IntentHelper.combineHashInt(this.webformatWidth, result, 31);
        result = IntentHelper.combineHashInt(this.webformatHeight, result, 31);
        result = IntentHelper.combineHash(result, 31, this.largeImageUrl);
        result = IntentHelper.combineHashInt(this.largeImageWidth, result, 31);
        result = IntentHelper.combineHashInt(this.largeImageHeight, result, 31);
        result = IntentHelper.combineHash(result, 31, this.pageUrl);
        result = IntentHelper.combineHash(result, 31, this.tags);
        // user's hash is added last without multiplying; a field hashed here must also be compared
        // in equals, or equal objects could hash differently.
        return this.user.hashCode() + result;
    }

    public String toString() {
        // The label reads "Pixabay(" and ints are appended in decimal, so a webformatWidth of 640
        // appears as "webformatWidth=640".
        StringBuilder stringBuilder = new StringBuilder().append("Pixabay(sourceName=").append(this.sourceName).append(", picId=").append(this.picId).append(", webformatUrl=").append(this.webformatUrl).append(", webformatWidth=").append(this.webformatWidth).append(", webformatHeight=").append(this.webformatHeight).append(", largeImageUrl=").append(this.largeImageUrl).append(", largeImageWidth=").append(this.largeImageWidth).append(", largeImageHeight=").append(this.largeImageHeight).append(", pageUrl=").append(this.pageUrl).append(", tags=").append(this.tags).append(", user=");
        return stringBuilder.append(this.user).append(")").toString();
    }
}
