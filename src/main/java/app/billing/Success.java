/*
 * SearchResult case that wraps one SearchData; equality and hashCode delegate to that data.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class Success extends SearchResult {
    public final SearchData data;

    public Success(SearchData searchData) {
        super();
        this.data = searchData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Because of the class check, a Success never equals a bare SearchData, even one holding
        // the same data.
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        if (!Intrinsics.areEqual(this.data, success.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(searchData=" + this.data + ")";
    }
}
