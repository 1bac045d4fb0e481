/*
 * Immutable value record for one Pexels photo: an id, five size URLs, page and photographer links,
 * alt text and photographer name. equals, hashCode and toString are built field by field over the
 * same eleven fields in the same order, so two records compare equal only when every field
 * matches. PhotoResponseHandler builds it from a Pexels response with a "Pex-" id and caches it
 * before passing it on.
 */
package app.photos;

import cache.IntentHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PexelsPic extends PhotoItem {
    /**
     * Same constant in every instance, so it never decides equality between two PexelsPic objects
     * but still feeds the hash seed.
     */
    public final String sourceName = "Pexels";

    public final String picId;

    public final String small;

    public final String medium;

    public final String large;

    public final String large2x;

    public final String original;

    public final String photographerUrl;

    public final String url;

    public final String alt;

    public final String photographer;

    /**
     * Only picId is checked for null; the other nine strings are stored as given, and
     * PhotoResponseHandler checks them with checkNotNull before calling this.
     */
    public PexelsPic(String picId, String small, String medium, String large, String large2x, String original, String photographerUrl, String url, String alt, String photographer) {
        super();
        Intrinsics.checkNotNullParameter(picId, "picId");
        this.picId = picId;
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.large2x = large2x;
        this.original = original;
        this.photographerUrl = photographerUrl;
        this.url = url;
        this.alt = alt;
        this.photographer = photographer;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PexelsPic)) {
            return false;
        }
        PexelsPic pexelsPic = (PexelsPic)object;
        // Intrinsics.areEqual compares null-safely, so two null fields count as equal rather than
        // throwing.
        if (!Intrinsics.areEqual(this.sourceName, pexelsPic.sourceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.picId, pexelsPic.picId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.small, pexelsPic.small)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medium, pexelsPic.medium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.large, pexelsPic.large)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.large2x, pexelsPic.large2x)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.original, pexelsPic.original)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photographerUrl, pexelsPic.photographerUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, pexelsPic.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alt, pexelsPic.alt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.photographer, pexelsPic.photographer)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Seeds with sourceName's hash times 31, folds each middle field in through
        // IntentHelper.combineHash with multiplier 31, and adds photographer's hash last without a
        // further multiply; a field hashed here must also be compared in equals, or equal objects
        // could get different hashes.
        int result = this.sourceName.hashCode() * 31;
        result = IntentHelper.combineHash(result, 31, this.picId);
        result = IntentHelper.combineHash(result, 31, this.small);
        result = IntentHelper.combineHash(result, 31, this.medium);
        result = IntentHelper.combineHash(result, 31, this.large);
        result = IntentHelper.combineHash(result, 31, this.large2x);
        result = IntentHelper.combineHash(result, 31, this.original);
        result = IntentHelper.combineHash(result, 31, this.photographerUrl);
        result = IntentHelper.combineHash(result, 31, this.url);
        result = IntentHelper.combineHash(result, 31, this.alt);
        return this.photographer.hashCode() + result;
    }

    public String toString() {
        // The label starts with "Pexels(" and lists every field, including the constant
        // sourceName, as name=value pairs.
        StringBuilder stringBuilder = new StringBuilder().append("Pexels(sourceName=").append(this.sourceName).append(", picId=").append(this.picId).append(", small=").append(this.small).append(", medium=").append(this.medium).append(", large=").append(this.large).append(", large2x=").append(this.large2x).append(", original=").append(this.original).append(", photographerUrl=").append(this.photographerUrl).append(", url=").append(this.url).append(", alt=").append(this.alt).append(", photographer=");
        return stringBuilder.append(this.photographer).append(")").toString();
    }
}
