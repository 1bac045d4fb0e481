/*
 * Immutable value type for one saved place: a numeric id, latitude and longitude, and four address
 * strings. equals, hashCode and toString all work over the same seven fields. The Room adapters
 * read these public fields directly to fill their SQL placeholders.
 */
package app.location;

import cache.IntentHelper;

import app.util3.FormatUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SavedLocation {
    public final String address1;
    public final String address2;
    public final String address3;
    public final String address4;
    public final double latitude;
    public final double longitude;
    public final int numId;

    /**
     * Each address is checked first, and a null one throws NullPointerException naming the
     * parameter. The id and coordinates are stored as given, with no range check.
     */
    public SavedLocation(int numId, double latitude, double longitude, String address1, String address2, String address3, String address4) {
        Intrinsics.checkNotNullParameter(address1, "address1");
        Intrinsics.checkNotNullParameter(address2, "address2");
        Intrinsics.checkNotNullParameter(address3, "address3");
        Intrinsics.checkNotNullParameter(address4, "address4");
        this.numId = numId;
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
        if (!(obj instanceof SavedLocation)) {
            return false;
        }
        SavedLocation savedLocation = (SavedLocation) obj;
        // Double.compare is used instead of ==, so two NaN coordinates count as equal while 0.0
        // and -0.0 do not. Addresses compare by content.
        return this.numId == savedLocation.numId && Double.compare(this.latitude, savedLocation.latitude) == 0 && Double.compare(this.longitude, savedLocation.longitude) == 0 && Intrinsics.areEqual(this.address1, savedLocation.address1) && Intrinsics.areEqual(this.address2, savedLocation.address2) && Intrinsics.areEqual(this.address3, savedLocation.address3) && Intrinsics.areEqual(this.address4, savedLocation.address4);
    }

    @Override
    public final int hashCode() {
        // Folds numId, latitude and longitude with the factor 31, then feeds that through
        // combineHash with address1, address2 and address3, and finally adds address4's hash. It
        // reads only the fields equals compares.
        return this.address4.hashCode() + IntentHelper.combineHash(IntentHelper.combineHash(IntentHelper.combineHash((Double.hashCode(this.longitude) + ((Double.hashCode(this.latitude) + (Integer.hashCode(this.numId) * 31)) * 31)) * 31, 31, this.address1), 31, this.address2), 31, this.address3);
    }

    @Override
    public final String toString() {
        // The label is spelled numID, as in the database column, not as the field name.
        // appendAndBuild adds address4 and the closing parenthesis.
        StringBuilder sb = new StringBuilder("SavedLocation(numID=");
        sb.append(this.numId);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", address1=");
        sb.append(this.address1);
        sb.append(", address2=");
        sb.append(this.address2);
        sb.append(", address3=");
        sb.append(this.address3);
        sb.append(", address4=");
        return FormatUtils.appendAndBuild(sb, this.address4, ")");
    }
}
