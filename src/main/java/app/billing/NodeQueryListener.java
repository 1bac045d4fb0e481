package app.billing;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * Failure (kind 0) and cancel (kind 1) listener of the data-item query handleNodes starts for a
 * node: either way the watch is treated as not syncing, as when no node is connected.
 */
public final class NodeQueryListener implements OnFailureListener, OnCanceledListener {
    public final WeatherViewModel viewModel;
    public final int kind;

    public NodeQueryListener(WeatherViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Exception e) {
        this.viewModel.setWearNotSyncing();
    }

    @Override
    public final void onCanceled() {
        this.viewModel.setWearNotSyncing();
    }
}
