/*
 * Bundles five parallel lists that describe stack view rows: progress drawables, progress amounts,
 * titles, values and value colours. The constructor stores the caller's raw ArrayList references,
 * so later changes to those lists show through this object. Equality compares each pair of lists
 * element by element, and the hash folds the five list hashes together in order.
 */
package app.widget.style22;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class StackViewDataLists {
    public final ArrayList progressDrawableList;
    public final ArrayList progressList;
    public final ArrayList titleList;
    public final ArrayList valueList;
    public final ArrayList valueColorList;

    /**
     * Nothing checks that the lists are non-null or that they have the same length.
     */
    public StackViewDataLists(ArrayList progressDrawableList, ArrayList progressList, ArrayList titleList, ArrayList valueList, ArrayList valueColorList) {
        this.progressDrawableList = progressDrawableList;
        this.progressList = progressList;
        this.titleList = titleList;
        this.valueList = valueList;
        this.valueColorList = valueColorList;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StackViewDataLists lists)) return false;

        if (!Intrinsics.areEqual(progressDrawableList, lists.progressDrawableList)) return false;
        if (!Intrinsics.areEqual(progressList, lists.progressList)) return false;
        if (!Intrinsics.areEqual(titleList, lists.titleList)) return false;
        if (!Intrinsics.areEqual(valueList, lists.valueList)) return false;
        if (!Intrinsics.areEqual(valueColorList, lists.valueColorList)) return false;
        return true;
    }

    @Override public final int hashCode() {
        // Every list must be non-null here because its hashCode is called directly. The resulting
        // hash changes whenever any list's contents change.
        int result = progressDrawableList.hashCode();
        result = 31 * result + progressList.hashCode();
        result = 31 * result + titleList.hashCode();
        result = 31 * result + valueList.hashCode();
        result = 31 * result + valueColorList.hashCode();
        return result;
    }

    @Override public final String toString() {
        StringBuilder sb = new StringBuilder("DataCls(whichProgressDrwList=");
        sb.append(progressDrawableList);
        sb.append(", progressList=");
        sb.append(progressList);
        sb.append(", titleList=");
        sb.append(titleList);
        sb.append(", valueList=");
        sb.append(valueList);
        sb.append(", valueColorList=");
        sb.append(valueColorList);
        sb.append(')');
        return sb.toString();
    }
}
