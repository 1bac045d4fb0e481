/*
 * Mutable model for one statistic row: an icon resource id with title, value and unit strings,
 * compared and hashed by all four fields.
 */
package app.ui.forecast;

import kotlin.jvm.internal.Intrinsics;

public final class StatItem {

    /**
     * The fields are public and start as 0 and null, with no constructor to set them. equals
     * handles nulls, but hashCode calls hashCode on title, value and unit, so all three must be
     * assigned first. Changing a field after the item is placed in a hashed collection changes its
     * hash.
     */
    public int icon;
    public String title;
    public String value;
    public String unit;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatItem)) {
            return false;
        }
        StatItem statItem = (StatItem) other;
        if (this.icon != statItem.icon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, statItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, statItem.value)) {
            return false;
        }
        return Intrinsics.areEqual(this.unit, statItem.unit);
    }

    @Override
    public final int hashCode() {
        return this.unit.hashCode() + ((Integer.hashCode(this.icon) * 31 + this.title.hashCode()) * 31 + this.value.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataCls(icon=");
        sb.append(this.icon);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", unit=");
        return sb.append(this.unit).append(")").toString();
    }
}
