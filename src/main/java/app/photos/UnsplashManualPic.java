/*
 * Immutable value record for an Unsplash photo described by an id, photographer name, photo page
 * URL and four size URLs (small, medium, large, original). equals, hashCode and toString cover the
 * same eight fields in the same order, with null-safe string comparison. It carries fewer fields
 * than UnsplashPic and no download location.
 */
package app.photos;

import cache.IntentHelper;
import kotlin.jvm.internal.Intrinsics;

public final class UnsplashManualPic extends PhotoItem {
    /**
     * Holds the same "Unsplash" label as UnsplashPic, but equals still never matches across the
     * two classes because of the instanceof check.
     */
    public final String sourceName = "Unsplash";

    public final String picId;

    public final String photographerName;

    public final String photoUrl;

    public final String small;

    public final String medium;

    public final String large;

    public final String original;

    /**
     * Only photoUrl and the four size URLs go through Intrinsics.checkNotNullParameter here; picId and photographerName do
     * not.
     */
    public UnsplashManualPic(String picId, String photographerName, String photoUrl, String small, String medium, String large, String original) {
        super();
        Intrinsics.checkNotNullParameter(photoUrl, "photoUrl");
        Intrinsics.checkNotNullParameter(small, "small");
        Intrinsics.checkNotNullParameter(medium, "medium");
        Intrinsics.checkNotNullParameter(large, "large");
        Intrinsics.checkNotNullParameter(original, "original");
        // picId and photographerName may be null here; equals tolerates that through
        // Intrinsics.areEqual.
        this.picId = picId;
        this.photographerName = photographerName;
        this.photoUrl = photoUrl;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.original = original;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UnsplashManualPic)) {
            return false;
        }
        UnsplashManualPic unsplashManualPic = (UnsplashManualPic)object;
        if (!Intrinsics.areEqual(this.sourceName, unsplashManualPic.sourceName)) {
            return false;
        }
        // Fields are compared in declaration order and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.picId, unsplashManualPic.picId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photographerName, unsplashManualPic.photographerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photoUrl, unsplashManualPic.photoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.small, unsplashManualPic.small)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medium, unsplashManualPic.medium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.large, unsplashManualPic.large)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.original, unsplashManualPic.original)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Seeds with sourceName's hash times 31, folds picId through large into the running value
        // with IntentHelper.combineHash and multiplier 31, then adds original's hash.
        int result = this.sourceName.hashCode() * 31;
        result = IntentHelper.combineHash(result, 31, this.picId);
        result = IntentHelper.combineHash(result, 31, this.photographerName);
        result = IntentHelper.combineHash(result, 31, this.photoUrl);
        result = IntentHelper.combineHash(result, 31, this.small);
        result = IntentHelper.combineHash(result, 31, this.medium);
        result = IntentHelper.combineHash(result, 31, this.large);
        // original has passed the constructor's null check, so this direct hashCode call cannot
        // meet null.
        return this.original.hashCode() + result;
    }

    public String toString() {
        // The label reads "UnsplashManuel(", not the class name, so anything that parses or
        // matches this text must use that spelling.
        StringBuilder stringBuilder = new StringBuilder().append("UnsplashManuel(sourceName=").append(this.sourceName).append(", picId=").append(this.picId).append(", photographerName=").append(this.photographerName).append(", photoUrl=").append(this.photoUrl).append(", small=").append(this.small).append(", medium=").append(this.medium).append(", large=").append(this.large).append(", original=");
        return stringBuilder.append(this.original).append(")").toString();
    }
}
