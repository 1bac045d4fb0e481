package diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Diff callback of DiffListAdapter.submitList: comparator tells whether two rows are the same item,
 * updateAction whether a kept row shows the same content. Both take (old position, new position)
 * and read the rows from the adapter's items and the new list they were built with.
 */
public final class DiffConfig extends DiffUtil.Callback {
    public ArrayList oldList;
    public ArrayList newList;
    public Function2 comparator;
    public Function2 updateAction;

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return (Boolean) comparator.invoke(oldItemPosition, newItemPosition);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return (Boolean) updateAction.invoke(oldItemPosition, newItemPosition);
    }
}
