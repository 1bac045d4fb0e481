package app.collections;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArraySearch {
    public static final int[] EMPTY_INT_ARRAY = new int[0];
    public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

    // Searches the first size elements; returns the index of value, or the complement of its insertion point.
    public static final int binarySearchInt(int size, int value, int[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low + high exceeds
            // Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                // Reached only when midValue >= value, so this is the equality test; with
                // duplicates any matching index may be returned.
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // For 5 in [1,3,7], low ends at 2 and this returns -3; a size of 0 returns -1.
        return ~low;
    }

    // Searches the first size elements; returns the index of value, or the complement of its insertion point.
    public static final int binarySearchLong(long[] array, int size, long value) {
        Intrinsics.checkNotNullParameter(array, "array");
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            } else {
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        return ~low;
    }
}
