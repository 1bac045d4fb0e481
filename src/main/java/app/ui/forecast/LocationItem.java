/*
 * Value holder for one row in LocationInfoDelegate: the location data and whether the trailing
 * margin view is shown. Equality compares both fields and uses areEqual for the location.
 */
package app.ui.forecast;

import app.model.LocationData;
import kotlin.jvm.internal.Intrinsics;

public final class LocationItem {
    public final LocationData dataLocation;
    public final boolean showMarginEnd;

    public LocationItem(LocationData locationData, boolean z) {
        this.dataLocation = locationData;
        this.showMarginEnd = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationItem)) {
            return false;
        }
        LocationItem that = (LocationItem) obj;
        if (!Intrinsics.areEqual(this.dataLocation, that.dataLocation)) {
            return false;
        }
        return this.showMarginEnd == that.showMarginEnd;
    }

    @Override
    public final int hashCode() {
        // Computes the location's hash * 31 plus 1231 when showMarginEnd is true or 1237 when it
        // is false. The location is dereferenced, so hashing needs a non-null location.
        return Boolean.hashCode(this.showMarginEnd) + this.dataLocation.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "DataCls(dataLocation=" + this.dataLocation + ", showMarginEnd=" + this.showMarginEnd + ")";
    }
}
