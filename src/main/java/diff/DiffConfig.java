package diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * Diff callback of DiffListAdapter.submitList: comparator tells whether two rows are the same item,
 * updateAction whether a kept row shows the same content. Both are handed the two rows at (old
 * position, new position) of the adapter's items and the new list.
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
        return (Boolean) comparator.invoke(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return (Boolean) updateAction.invoke(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }
}
