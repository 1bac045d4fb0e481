package app.ui.forecast;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Row holder of DiffListAdapter: keeps the row's binding and the parent it was created for, whose
 * context the adapter binds with.
 */
public final class ViewHolder extends RecyclerView.ViewHolder {
    public final Object binding;
    public final ViewGroup parent;

    public ViewHolder(Object binding, ViewGroup parent) {
        super(((ViewBinding) binding).getRoot());
        this.binding = binding;
        this.parent = parent;
    }
}
