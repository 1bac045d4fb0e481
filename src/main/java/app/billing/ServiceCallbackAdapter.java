package app.billing;

/**
 * For every kind, cancellation and failure both mark wear syncing as stopped.
 */
public final class ServiceCallbackAdapter implements n3.e_2, n3.c {
    public final int kind;
    public final WeatherViewModel viewModel;

    public ServiceCallbackAdapter(WeatherViewModel weatherViewModel, int kind) {
        this.kind = kind;
        this.viewModel = weatherViewModel;
    }

    @Override
    public void b() {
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
    public void f(Exception exception) {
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
