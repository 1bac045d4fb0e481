package databinding;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActionButtonsBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The buttons of the main screen's map card under the names the main screen's tasks use: the same
 * views as {@link ActionButtonsBinding} (variant 2), which binds the card.
 */
public final class FabBinding {
    public final FloatingActionButton mainFab;
    public final FloatingActionButton firstActionFab;
    public final FloatingActionButton secondActionFab;
    public final FloatingActionButton thirdActionFab;
    public final RecyclerView actionList;

    public FabBinding(ActionButtonsBinding buttons) {
        this.mainFab = buttons.fab2;
        this.firstActionFab = buttons.fab;
        this.secondActionFab = buttons.fabRadar;
        this.thirdActionFab = buttons.fabAnalog;
        this.actionList = buttons.mapviewRecyclerLayers;
    }
}
