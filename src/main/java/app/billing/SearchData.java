/*
 * Search results kept as parallel lists: index i of latitudes, longitudes and the four address
 * lists all describe the i-th item, and itemCount is the number of items. equals, hashCode and
 * toString cover every field, so two results with the same items in the same order are equal.
 */
package app.billing;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SearchData extends SearchResult {
    public final int itemCount;
    /**
     * Holds boxed Double values; in results built by parseItems, 0.0 marks an item that had no
     * coordinate.
     */
    public final ArrayList latitudes;
    public final ArrayList longitudes;
    /**
     * address1s to address4s hold one display line per item each, with "" where the item had fewer
     * parts.
     */
    public final ArrayList address1s;
    public final ArrayList address2s;
    public final ArrayList address3s;
    public final ArrayList address4s;

    public SearchData(int itemCount, ArrayList latitudes, ArrayList longitudes, ArrayList address1s, ArrayList address2s, ArrayList address3s, ArrayList address4s) {
        super();
        this.itemCount = itemCount;
        this.latitudes = latitudes;
        this.longitudes = longitudes;
        this.address1s = address1s;
        this.address2s = address2s;
        this.address3s = address3s;
        this.address4s = address4s;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchData)) {
            return false;
        }
        SearchData searchData = (SearchData) obj;
        if (this.itemCount != searchData.itemCount) {
            return false;
        }
        // ArrayList equality compares elements pairwise in order, so the same items in a different
        // order are not equal.
        if (!Intrinsics.areEqual(this.latitudes, searchData.latitudes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.longitudes, searchData.longitudes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address1s, searchData.address1s)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address2s, searchData.address2s)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address3s, searchData.address3s)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address4s, searchData.address4s)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds itemCount and then the six lists as h = h * 31 + next, wrapping on overflow; with
        // itemCount 0 and six empty lists, each hashing to 1, the steps are 1, 32, 993, 30784,
        // 954305, 29583456.
        return this.address4s.hashCode() + ((this.address3s.hashCode() + ((this.address2s.hashCode() + ((this.address1s.hashCode() + ((this.longitudes.hashCode() + ((this.latitudes.hashCode() + (Integer.hashCode(this.itemCount) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SearchData(itemsLength=" + this.itemCount + ", latitude=" + this.latitudes + ", longitude=" + this.longitudes + ", address1=" + this.address1s + ", address2=" + this.address2s + ", address3=" + this.address3s + ", address4=" + this.address4s + ")";
    }
}
