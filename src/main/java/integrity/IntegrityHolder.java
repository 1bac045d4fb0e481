/*
 * Holds a shared static default action and a mutable static slot, initially null.
 */
package integrity;

import common.IndexedAction;

public abstract class IntegrityHolder {
    public static final IndexedAction defaultValue = new IndexedAction(26);
    public static com.google.android.material.datepicker.h_2 cachedValue;
}
