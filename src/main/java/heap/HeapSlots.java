package heap;

import a6.i_2;
import t6.l0_2;

public final class HeapSlots {

    public final l0_2[] entries;
    public final Object[] items;

    /**
     * Both arrays get the same capacity. sourceFile is not stored.
     */
    public HeapSlots(int capacity, i_2 sourceFile) {
        this.items = new Object[capacity];
        this.entries = new l0_2[capacity];
    }
}
