package connection;

import androidx.lifecycle.ViewModelKt;

import app.billing.BillingViewModel;
import app.billing.StartRefreshJob;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Connection listener of the billing client. Once the connection is set up, the purchases are
 * read again (StartRefreshJob); a lost connection waits for the next refresh.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final int kind;
    public final BillingViewModel viewModel;

    public BillingConnectionListener(int kind, BillingViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartRefreshJob(this.viewModel));
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
