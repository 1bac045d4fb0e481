package heap;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class HeapSlots {

    public final ThreadContextElement[] entries;
    public final Object[] items;

    /**
     * Both arrays get the same capacity. context is not stored.
     */
    public HeapSlots(int capacity, CoroutineContext context) {
        this.items = new Object[capacity];
        this.entries = new ThreadContextElement[capacity];
    }
}
