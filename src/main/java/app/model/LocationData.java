/*
 * Value type for a place, shaped like a Kotlin data class: immutable fields, field-by-field equals
 * and hashCode, and a toString that names every field.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

/**
 * A place: its coordinates and up to four address lines (street or place, district, region,
 * country). Two places are equal when all six values are.
 */
public final class LocationData {
    public final double latitude;
    public final double longitude;
    public final String address1;
    public final String address2;
    public final String address3;
    public final String address4;

    public LocationData(double latitude, double longitude, String address1, String address2, String address3, String address4) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address1 = address1;
        this.address2 = address2;
        this.address3 = address3;
        this.address4 = address4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationData)) {
            return false;
        }
        LocationData other = (LocationData) obj;
        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with Double.hashCode; the addresses compare null-safely
        // through Intrinsics.areEqual.
        return Double.compare(this.latitude, other.latitude) == 0 && Double.compare(this.longitude, other.longitude) == 0
                && Intrinsics.areEqual(this.address1, other.address1) && Intrinsics.areEqual(this.address2, other.address2)
                && Intrinsics.areEqual(this.address3, other.address3) && Intrinsics.areEqual(this.address4, other.address4);
    }

    @Override
    public final int hashCode() {
        // Fold with multiplier 31 in which a null address adds 0. For example, with all four
        // addresses null the result is (h(lat)*31 + h(lon)) * 31^4, and int overflow simply wraps.
        int result = Double.hashCode(this.latitude);
        result = result * 31 + Double.hashCode(this.longitude);
        result = result * 31 + (this.address1 == null ? 0 : this.address1.hashCode());
        result = result * 31 + (this.address2 == null ? 0 : this.address2.hashCode());
        result = result * 31 + (this.address3 == null ? 0 : this.address3.hashCode());
        return result * 31 + (this.address4 == null ? 0 : this.address4.hashCode());
    }

    @Override
    public final String toString() {
        // String concatenation prints doubles in their Java form, for example 40.0 rather than 40,
        // and null addresses as null.
        return "LocationData(latitude=" + this.latitude + ", longitude=" + this.longitude + ", address1=" + this.address1
                + ", address2=" + this.address2 + ", address3=" + this.address3 + ", address4=" + this.address4 + ")";
    }
}
