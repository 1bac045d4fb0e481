package app.widget;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrodor.howistheweather.databinding.ChildOfWidgetThemeRviewBinding;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * List adapter for the gradient lists of the widget configuration screens, filled after creation:
 * one card per WidgetTheme, drawn with its background and colours. A tap hands the position, or the
 * item, position and card, to the callback.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {
    public final ArrayList items;
    // Exactly one of the two is set: the Java callbacks take the position, the Kotlin lambdas take
    // the item, its position and the card that was tapped.
    public final Function1 onPosition;
    public final Function3 onItem;

    public ItemAdapter(ArrayList items, Function1 onPosition) {
        this.items = new ArrayList(items);
        this.onPosition = onPosition;
        this.onItem = null;
    }

    public ItemAdapter(ArrayList items, Function3 onItem) {
        this.items = new ArrayList(items);
        this.onPosition = null;
        this.onItem = onItem;
    }

    public ItemAdapter(Function1 onPosition) {
        this(new ArrayList(), onPosition);
    }

    public ItemAdapter(Function3 onItem) {
        this(new ArrayList(), onItem);
    }

    public final void setItems(ArrayList list) {
        submitItems(list);
    }

    public final void updateItems(ArrayList list) {
        submitItems(list);
    }

    /**
     * Replaces the whole list and redraws it.
     */
    public final void submitItems(ArrayList list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ChildOfWidgetThemeRviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        Object item = items.get(position);
        ChildOfWidgetThemeRviewBinding binding = holder.binding;
        if (item instanceof WidgetTheme) {
            WidgetTheme theme = (WidgetTheme) item;
            binding.backgroundImageView.setImageDrawable(theme.drawable);
            binding.iconImageView.setColorFilter(theme.iconColor);
            binding.textView.setTextColor(theme.textColor);
        }
        binding.getRoot().setOnClickListener(v -> {
            int index = holder.getBindingAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            if (onPosition != null) {
                onPosition.invoke(index);
            } else {
                onItem.invoke(items.get(index), index, v);
            }
        });
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ChildOfWidgetThemeRviewBinding binding;

        public Holder(ChildOfWidgetThemeRviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
