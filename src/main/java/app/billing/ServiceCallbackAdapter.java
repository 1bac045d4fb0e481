/*
 * Ends the watch syncing state when a Play services task fails or is cancelled: both callbacks
 * call viewModel.setWearNotSyncing() for every kind, so kind does not change the outcome.
 */
package app.billing;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

public final class ServiceCallbackAdapter implements OnFailureListener, OnCanceledListener {
    public final int kind;
    public final WeatherViewModel viewModel;

    public ServiceCallbackAdapter(WeatherViewModel weatherViewModel, int kind) {
        this.kind = kind;
        this.viewModel = weatherViewModel;
    }

    @Override
    public void onCanceled() {
        switch (kind) {
            case 1:
                this.viewModel.setWearNotSyncing();
                return;
            default:
                this.viewModel.setWearNotSyncing();
                return;
        }
    }

    @Override
    public void onFailure(Exception exception) {
        switch (kind) {
            case 0:
                this.viewModel.setWearNotSyncing();
                return;
            default:
                this.viewModel.setWearNotSyncing();
                return;
        }
    }
}
