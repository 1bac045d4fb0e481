/*
 * Immutable value holding a hazard's title, description, harm text and a margin flag, with
 * equality, hashing and string form built from all four fields.
 */
package app.ui.forecast;

import kotlin.jvm.internal.Intrinsics;

public final class HazardInfo {
    public final String harm;
    public final boolean showMargin;
    public final String title;
    public final String what;

    public HazardInfo(String title, String what, String harm, boolean showMargin) {
        this.title = title;
        this.what = what;
        this.harm = harm;
        this.showMargin = showMargin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HazardInfo)) {
            return false;
        }
        HazardInfo hazardInfo = (HazardInfo) obj;
        // Two instances are equal only when all four fields match; Intrinsics.areEqual also treats
        // two null strings as equal.
        if (Intrinsics.areEqual(this.title, hazardInfo.title) && Intrinsics.areEqual(this.what, hazardInfo.what) && Intrinsics.areEqual(this.harm, hazardInfo.harm) && this.showMargin == hazardInfo.showMargin) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds title, what and harm with multiplier 31, then adds the Boolean hash of showMargin,
        // which is 1231 for true and 1237 for false.
        return Boolean.hashCode(this.showMargin) + ((this.title.hashCode() * 31 + this.what.hashCode()) * 31 + this.harm.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String what = this.what;
        boolean showMargin = this.showMargin;
        StringBuilder sb = new StringBuilder("DataCls(title=");
        sb.append(this.title);
        sb.append(", what=");
        sb.append(what);
        sb.append(", harm=");
        sb.append(this.harm);
        sb.append(", showMargin=");
        sb.append(showMargin);
        sb.append(")");
        return sb.toString();
    }
}
