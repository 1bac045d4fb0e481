package app.widget;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row comparison handed to an adapter's submitList with the list being submitted: two rows are
 * the same when they are equal. The kind names the call site; every kind compares the same way.
 */
public final class ListUpdateAction implements Function2 {
    public final Object adapter;
    public final Object list;
    public final int kind;

    public ListUpdateAction(Object adapter, Object list, int kind) {
        this.adapter = adapter;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object oldItem, Object newItem) {
        return Boolean.valueOf(Intrinsics.areEqual(oldItem, newItem));
    }
}
