/*
 * A min-heap of coroutine DelayedTask entries in a growable array, with the entry count in a
 * volatile field accessed through an atomic field updater. insert appends an entry and sifts it
 * up. removeAt fills the hole with the last entry and moves that entry up or down. Every move goes
 * through swap, which rewrites both entries' indexes. Entries are bound to the heap with setHeap
 * on insert and unbound on removal, and DelayedTask.compareTo keeps the smallest entry at slot 0.
 */
package heap;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlinx.coroutines.EventLoopImplBase.DelayedTask;
import kotlinx.coroutines.internal.ThreadSafeHeap;
import kotlin.jvm.internal.Intrinsics;

/** Array-backed binary min-heap; each node keeps its current slot in its {@code index}. */
public class PriorityHeap {

    /**
     * The number of live entries; every slot at or above this count is null.
     */
    private volatile int _size = 0;
    /**
     * Every read and write of _size in this class goes through this updater.
     */
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(PriorityHeap.class, "_size");

    /**
     * Created on the first insert with room for 4 entries and doubled whenever it is full (4, 8,
     * 16); it never shrinks.
     */
    public DelayedTask[] heap = null;


    public final void insert(DelayedTask entry) {
        // The entry is bound to this heap before it is stored, and removeAt unbinds it with
        // setHeap(null).
        entry.setHeap((ThreadSafeHeap) this);
        DelayedTask[] items = this.heap;
        AtomicIntegerFieldUpdater updater = sizeUpdater;
        if (items == null) {
            items = new DelayedTask[4];
            this.heap = items;
        } else if (updater.get(this) >= items.length) {
            // Growth happens only once the count has reached the capacity, so a heap of capacity 4
            // grows to 8 on its fifth insert.
            Object[] newItems = Arrays.copyOf(items, updater.get(this) * 2);
            Intrinsics.checkNotNullExpressionValue(newItems, "copyOf(this, newSize)");
            items = (DelayedTask[]) newItems;
            this.heap = items;
        }
        // The new entry takes free slot n, and its index is set before siftUp so that it stays
        // correct even if the entry does not move.
        int n = updater.get(this);
        updater.set(this, n + 1);
        items[n] = entry;
        entry.setIndex(n);
        siftUp(n);
    }


    public final DelayedTask removeAt(int idx) {
        DelayedTask[] items = this.heap;
        Intrinsics.checkNotNull(items);
        AtomicIntegerFieldUpdater updater = sizeUpdater;
        // Shrinking the count first makes updater.get(this) the slot of the last entry for the
        // rest of the method; for example, removeAt(1) on a heap of 5 works with last slot 4.
        updater.set(this, updater.get(this) - 1);
        // Move the last entry into the freed slot, then restore heap order
        reorder:
        {
            // When idx is already the last slot nothing moves, because the entry to remove is
            // already at the end.
            if (idx < updater.get(this)) {
                this.swap(idx, updater.get(this));
                // The parent of slot i is (i-1)/2; for example, slot 5's parent is 2.
                int idx2 = (idx - 1) / 2;
                if (idx > 0) {
                    DelayedTask o = items[idx];
                    Intrinsics.checkNotNull(o);
                    DelayedTask parent = items[idx2];
                    Intrinsics.checkNotNull(parent);
                    // A moved entry that is smaller than its parent can only need to go up, so the
                    // downward pass is skipped.
                    if (o.compareTo(parent) < 0) {
                        this.swap(idx, idx2);
                        this.siftUp(idx2);
                        break reorder;
                    }
                }
                // Otherwise the entry sifts down. The children of slot i are 2i+1 and 2i+2, so
                // slot 1 has children 3 and 4.
                do {
                    int left = (idx * 2) + 1;
                    if (left >= updater.get(this)) {
                        break;
                    }
                    DelayedTask[] current = this.heap;
                    Intrinsics.checkNotNull(current);
                    int right = left + 1;
                    int min = left;
                    if (right < updater.get(this)) {
                        DelayedTask r = current[right];
                        Intrinsics.checkNotNull(r);
                        DelayedTask l = current[left];
                        Intrinsics.checkNotNull(l);
                        min = right;
                        // The right child is chosen only when it is strictly smaller, so ties go
                        // left.
                        if (r.compareTo(l) >= 0) {
                            min = left;
                        }
                    }
                    DelayedTask key = current[idx];
                    Intrinsics.checkNotNull(key);
                    DelayedTask child = current[min];
                    Intrinsics.checkNotNull(child);
                    // The entry stops once it is no larger than its smaller child, so equal keys
                    // stay where they are.
                    if (key.compareTo(child) <= 0) {
                        break;
                    }
                    this.swap(idx, min);
                    idx = min;
                } while (true);
            }
        }
        // After the swap the removed entry sits in the old last slot. That slot is cleared, and
        // the entry is returned with its heap link and index reset to -1.
        DelayedTask last = items[updater.get(this)];
        Intrinsics.checkNotNull(last);
        last.setHeap(null);
        last.setIndex(-1);
        items[updater.get(this)] = null;
        return last;
    }


    public final void siftUp(int idx) {
        while (idx > 0) {
            DelayedTask[] items = this.heap;
            Intrinsics.checkNotNull(items);
            int parentIndex = (idx - 1) / 2;
            Comparable comparable = items[parentIndex];
            Intrinsics.checkNotNull(comparable);
            DelayedTask comparable2 = items[idx];
            Intrinsics.checkNotNull(comparable2);
            // Equal keys stop the climb, so a new entry never passes one that compares equal to
            // it.
            if (comparable.compareTo(comparable2) <= 0) {
                return;
            }
            this.swap(idx, parentIndex);
            idx = parentIndex;
        }
    }


    public final void swap(int i, int j) {
        DelayedTask[] items = this.heap;
        Intrinsics.checkNotNull(items);
        DelayedTask comparable = items[j];
        Intrinsics.checkNotNull(comparable);
        DelayedTask comparable2 = items[i];
        Intrinsics.checkNotNull(comparable2);
        items[i] = comparable;
        items[j] = comparable2;
        // The indexes follow every swap, so each node's index always matches its array index.
        comparable.setIndex(i);
        comparable2.setIndex(j);
    }
}
