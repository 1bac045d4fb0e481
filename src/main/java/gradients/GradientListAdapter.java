package gradients;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.widget.ChipAdapter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * List adapter for the dark and neutral gradient rows of the widget configure screens: the
 * WidgetTheme cards of GradientHelper.buildDarkGradients / buildNeutralGradients, drawn like the
 * theme chips; a tap hands the position to the callback.
 */
public final class GradientListAdapter extends RecyclerView.Adapter<ChipAdapter.Holder> {
    private final ChipAdapter chips;

    public GradientListAdapter(ArrayList items, Function1 onPosition) {
        this.chips = new ChipAdapter(items, onPosition);
    }

    @Override
    public ChipAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return chips.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(ChipAdapter.Holder holder, int position) {
        chips.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return chips.getItemCount();
    }
}
