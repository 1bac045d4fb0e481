/*
 * Immutable value record for one Unsplash photo as PhotoResponseHandler reads it: a prefixed id,
 * the download-location link, five image URLs (raw, full, regular, small, thumb), photo and
 * photographer page links, a description and the photographer's name. When built by that handler,
 * the link fields are passed through IntentHelper.appendUtm or given a UTM suffix first. equals,
 * hashCode and toString cover the same twelve fields in the same order.
 */
package app.photos;

import cache.IntentHelper;
import kotlin.jvm.internal.Intrinsics;

public final class UnsplashPic extends PhotoItem {
    /**
     * Shared with UnsplashManualPic, yet the instanceof check in equals keeps the two classes from
     * ever comparing equal.
     */
    public final String sourceName = "Unsplash";

    public final String picId;

    /**
     * Built from the response's links.download_location value.
     */
    public final String downloadLocation;

    public final String raw;

    public final String full;

    public final String regular;

    public final String small;

    public final String thumb;

    /**
     * photoHtml is the photo's page link and photographerHtml the user's page link, both with the
     * "?" UTM suffix from the handler.
     */
    public final String photoHtml;

    public final String photographerHtml;

    public final String description;

    /**
     * Photographer's display name from user.name; description holds the response's description
     * text.
     */
    public final String name;

    /**
     * picId, downloadLocation and the seven URL fields go through Intrinsics.checkNotNullParameter here; description and
     * name do not.
     */
    public UnsplashPic(String picId, String downloadLocation, String raw, String full, String regular, String small, String thumb, String photoHtml, String photographerHtml, String description, String name) {
        super();
        Intrinsics.checkNotNullParameter(picId, "picId");
        Intrinsics.checkNotNullParameter(downloadLocation, "downloadLocation");
        Intrinsics.checkNotNullParameter(raw, "raw");
        Intrinsics.checkNotNullParameter(full, "full");
        Intrinsics.checkNotNullParameter(regular, "regular");
        Intrinsics.checkNotNullParameter(small, "small");
        Intrinsics.checkNotNullParameter(thumb, "thumb");
        Intrinsics.checkNotNullParameter(photoHtml, "photoHtml");
        Intrinsics.checkNotNullParameter(photographerHtml, "photographerHtml");
        // Fields are assigned only after all nine checks pass, so a null URL throws before any
        // field is set and no object is returned.
        this.picId = picId;
        this.downloadLocation = downloadLocation;
        this.raw = raw;
        this.full = full;
        this.regular = regular;
        this.small = small;
        this.thumb = thumb;
        this.photoHtml = photoHtml;
        this.photographerHtml = photographerHtml;
        this.description = description;
        this.name = name;
    }

    /**
     * Compares all twelve fields in declaration order, null-safely, returning false at the first
     * mismatch.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UnsplashPic)) {
            return false;
        }
        UnsplashPic unsplashPic = (UnsplashPic)object;
        if (!Intrinsics.areEqual(this.sourceName, unsplashPic.sourceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.picId, unsplashPic.picId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadLocation, unsplashPic.downloadLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.raw, unsplashPic.raw)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.full, unsplashPic.full)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regular, unsplashPic.regular)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.small, unsplashPic.small)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumb, unsplashPic.thumb)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photoHtml, unsplashPic.photoHtml)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photographerHtml, unsplashPic.photographerHtml)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, unsplashPic.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, unsplashPic.name)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Seeds with sourceName's hash times 31, folds picId through description in with
        // IntentHelper.combineHash and multiplier 31, and adds name's hash last; a field hashed
        // here must also be compared in equals, or equal objects could hash differently.
        int result = this.sourceName.hashCode() * 31;
        result = IntentHelper.combineHash(result, 31, this.picId);
        result = IntentHelper.combineHash(result, 31, this.downloadLocation);
        result = IntentHelper.combineHash(result, 31, this.raw);
        result = IntentHelper.combineHash(result, 31, this.full);
        result = IntentHelper.combineHash(result, 31, this.regular);
        result = IntentHelper.combineHash(result, 31, this.small);
        result = IntentHelper.combineHash(result, 31, this.thumb);
        result = IntentHelper.combineHash(result, 31, this.photoHtml);
        result = IntentHelper.combineHash(result, 31, this.photographerHtml);
        result = IntentHelper.combineHash(result, 31, this.description);
        return this.name.hashCode() + result;
    }

    public String toString() {
        // Output starts with "Unsplash(" and lists every field as name=value, so the long
        // UTM-suffixed URLs make it lengthy.
        StringBuilder stringBuilder = new StringBuilder().append("Unsplash(sourceName=").append(this.sourceName).append(", picId=").append(this.picId).append(", downloadLocation=").append(this.downloadLocation).append(", raw=").append(this.raw).append(", full=").append(this.full).append(", regular=").append(this.regular).append(", small=").append(this.small).append(", thumb=").append(this.thumb).append(", photoHtml=").append(this.photoHtml).append(", photographerHtml=").append(this.photographerHtml).append(", description=").append(this.description).append(", name=");
        return stringBuilder.append(this.name).append(")").toString();
    }
}
