/*
 * Base RecyclerView adapter that keeps its rows in one shared ArrayList and leaves inflation and
 * binding to subclasses through createView and bindView. onCreateViewHolder wraps whatever
 * createView returns in a ViewHolder together with the parent. onBindViewHolder later hands that
 * object, the parent's Context and the item back to bindView. submitList diffs the current items
 * against a new list, copies the new contents into the same items list in place, then dispatches
 * the changes.
 */
package app.ui.forecast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.widget.ListUpdateAction;
import diff.DiffConfig;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class DiffListAdapter extends RecyclerView.Adapter {
    /**
     * Backing store read by getItemCount and onBindViewHolder; submitList refills this same
     * instance rather than replacing it.
     */
    public final ArrayList items = new ArrayList();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public abstract void bindView(Object bind, ViewGroup parent, Context context, Object data, int position);

    public abstract Object createView(LayoutInflater inflater, ViewGroup parent);

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // When getBindingAdapterPosition() gives -1 nothing is bound, since -1 would index outside items.
        if (viewHolder.getBindingAdapterPosition() != -1) {
            ViewGroup viewGroup = viewHolder.parent;
            Context context = viewGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // The item and the position passed on both come from the holder's binding adapter
            // position, not from the position argument.
            bindView(viewHolder.binding, viewGroup, context, this.items.get(viewHolder.getBindingAdapterPosition()), viewHolder.getBindingAdapterPosition());
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNull(from);
        // viewType is ignored, so every holder is built the same way; the parent is kept so
        // bindView can later use it and its Context.
        return new ViewHolder(createView(from, parent), parent);
    }

    /**
     * Replaces the items with {@code list}, computing a Myers diff against the old items
     * and dispatching the resulting changes as batched adapter notifications.
     */
    public final void submitList(ArrayList list, Function2 comparator) {
        Intrinsics.checkNotNullParameter(list, "newList");
        ArrayList oldList = this.items;
        ListUpdateAction updateAction = new ListUpdateAction(this, list, 1);
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(list, "newList");
        DiffConfig callback = new DiffConfig();
        callback.oldList = oldList;
        callback.newList = list;
        callback.comparator = comparator;
        callback.updateAction = updateAction;
        // The diff must run before the clear below, since oldList is the same object as items and
        // would otherwise already be empty. Passing items itself as list would also leave items
        // empty after the clear.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
        oldList.clear();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            oldList.add(iterator.next());
        }
        // Dispatched only after items holds the new contents, so the counts RecyclerView sees
        // while handling the notifications match getItemCount.
        result.dispatchUpdatesTo(this);
    }
}
