package databinding;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActionButtonsBinding;

/**
 * The saved-locations list of the main screen's map card and the group shown while it has
 * entries: the same views as {@link ActionButtonsBinding} (variant 2), which binds the card.
 */
public final class LocationsBinding {
    public final Group group;
    public final RecyclerView recyclerView;

    public LocationsBinding(ActionButtonsBinding buttons) {
        this.group = buttons.featuredTitle;
        this.recyclerView = buttons.mapviewRecyclerLayers;
    }
}
