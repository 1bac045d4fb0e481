package connection;

import androidx.lifecycle.ViewModelKt;

import app.billing.BillingViewModel;
import app.billing.PurchaseUpdateListener;
import app.billing.StartRefreshJob;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Connection listener of the billing client. Once the connection is set up, the plans' details are
 * asked for (their prices go to the subscription sheet through PurchaseUpdateListener: kind 2 the
 * two subscriptions, kind 1 the one-time product) and the purchases are read again
 * (StartRefreshJob); a lost connection waits for the next refresh.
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
        if (billingResult.getResponseCode() == 0 && this.viewModel.billingClient != null) {
            this.viewModel.billingClient.queryProductDetailsAsync(this.viewModel.getSubscriptionParams(), new PurchaseUpdateListener(this.viewModel, 2));
            this.viewModel.billingClient.queryProductDetailsAsync(this.viewModel.getProductParams(), new PurchaseUpdateListener(this.viewModel, 1));
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartRefreshJob(this.viewModel));
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
