/*
 * LocationUiState case that carries one SearchData; two views are equal when their SearchData are
 * equal, and hashCode delegates to the same value so equal views hash alike.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class ResultView extends LocationUiState {
    public final SearchData searchData;

    public ResultView(SearchData searchData) {
        super();
        this.searchData = searchData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultView)) {
            return false;
        }
        ResultView resultView = (ResultView) obj;
        // areEqual also treats two null values as equal.
        if (!Intrinsics.areEqual(this.searchData, resultView.searchData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.searchData.hashCode();
    }

    @Override
    public final String toString() {
        return "ResultRView(searchData=" + this.searchData + ")";
    }
}
