/*
 * Immutable row model for a detail list entry: an icon resource id, three display strings plus a
 * unit string, and an alpha applied to the whole row. equals and hashCode cover all six fields, so
 * two items with the same values are equal.
 */
package app.ui.forecast;

import kotlin.jvm.internal.Intrinsics;

public final class DetailItem {

    public final int icon;
    public final String mainTitle;
    public final String valueTitle;
    public final String value;
    public final String unit;
    public final float alpha;

    /**
     * Nothing here rejects null. equals tolerates null strings, but hashCode calls hashCode on
     * each string, so all four must be non-null before an item is hashed.
     */
    public DetailItem(int icon, String mainTitle, String valueTitle, String value, String unit, float alpha) {
        this.icon = icon;
        this.mainTitle = mainTitle;
        this.valueTitle = valueTitle;
        this.value = value;
        this.unit = unit;
        this.alpha = alpha;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetailItem)) {
            return false;
        }
        DetailItem detailItem = (DetailItem) other;
        if (this.icon != detailItem.icon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainTitle, detailItem.mainTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.valueTitle, detailItem.valueTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, detailItem.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unit, detailItem.unit)) {
            return false;
        }
        // Float.compare keeps equals consistent with Float.hashCode: NaN equals NaN, while 0.0f
        // and -0.0f differ.
        return Float.compare(this.alpha, detailItem.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.alpha) + ((((Integer.hashCode(this.icon) * 31 + this.mainTitle.hashCode()) * 31 + this.valueTitle.hashCode()) * 31 + this.value.hashCode()) * 31 + this.unit.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "DataCls(icon=" + this.icon + ", mainTitle=" + this.mainTitle + ", valueTitle=" + this.valueTitle + ", value=" + this.value + ", unit=" + this.unit + ", alpha=" + this.alpha + ')';
    }
}
