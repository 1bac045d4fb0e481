package s1;

import kotlin.jvm.internal.Intrinsics;

/**
 * A place: its coordinates and up to four address lines (place, district, province, country), any
 * of which may be empty. Two places are equal when all six values are.
 */
public final class LocationData {
    public final double latitude;
    public final double longitude;
    public final String line1;
    public final String line2;
    public final String line3;
    public final String line4;

    public LocationData(double latitude, double longitude, String line1, String line2, String line3, String line4) {
        Intrinsics.checkNotNullParameter(line1, "line1");
        Intrinsics.checkNotNullParameter(line2, "line2");
        Intrinsics.checkNotNullParameter(line3, "line3");
        Intrinsics.checkNotNullParameter(line4, "line4");
        this.latitude = latitude;
        this.longitude = longitude;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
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
        return Double.compare(this.latitude, other.latitude) == 0 && Double.compare(this.longitude, other.longitude) == 0
                && this.line1.equals(other.line1) && this.line2.equals(other.line2) && this.line3.equals(other.line3)
                && this.line4.equals(other.line4);
    }

    @Override
    public final int hashCode() {
        return ((((Double.hashCode(this.latitude) * 31 + Double.hashCode(this.longitude)) * 31 + this.line1.hashCode()) * 31
                + this.line2.hashCode()) * 31 + this.line3.hashCode()) * 31 + this.line4.hashCode();
    }

    @Override
    public final String toString() {
        return "LocationData(latitude=" + this.latitude + ", longitude=" + this.longitude + ", line1=" + this.line1
                + ", line2=" + this.line2 + ", line3=" + this.line3 + ", line4=" + this.line4 + ")";
    }
}
