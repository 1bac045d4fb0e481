/*
 * Value holder for one row in LocationRowDelegate, with the same two fields as LocationItem: the
 * location data and the trailing-margin flag. Equality compares both fields and uses areEqual for
 * the location.
 */
package app.ui.forecast;

import app.model.LocationData;
import kotlin.jvm.internal.Intrinsics;

public final class LocationRow {
    public final LocationData dataLocation;
    public final boolean showMarginEnd;

    public LocationRow(LocationData locationData, boolean z) {
        this.dataLocation = locationData;
        this.showMarginEnd = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationRow)) {
            return false;
        }
        LocationRow that = (LocationRow) obj;
        if (!Intrinsics.areEqual(this.dataLocation, that.dataLocation)) {
            return false;
        }
        return this.showMarginEnd == that.showMarginEnd;
    }

    @Override
    public final int hashCode() {
        // Computes the location's hash * 31 plus Boolean.hashCode of the flag (1231 or 1237).
        // Because the location is dereferenced, hashing needs a non-null location.
        return Boolean.hashCode(this.showMarginEnd) + this.dataLocation.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "DataCls(dataLocation=" + this.dataLocation + ", showMarginEnd=" + this.showMarginEnd + ")";
    }
}
