/*
 * Turns the product query's answer into a purchase. It checks the result, builds BillingFlowParams
 * for the one plan that mode picks, and launches LaunchBillingFlowJob in the view model's
 * coroutine scope with the view model, the client and those params. A failure only shows the
 * message, and nothing is retried.
 */
package details;

import androidx.lifecycle.ViewModelKt;

import app.billing.BillingViewModel;
import app.billing.LaunchBillingFlowJob;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Answer to the subscription product query of connectBilling: the plan picked by mode (0 monthly,
 * 1 yearly, the order of the query) is bought with its first offer. A failed query shows the
 * service-unavailable message.
 */
public final class ProductDetailsCallback implements ProductDetailsResponseListener {
    /**
     * Receives the failure message and owns the scope that the purchase job runs in.
     */
    public final BillingViewModel viewModel;
    public final int mode;
    public final BillingClient client;

    public ProductDetailsCallback(BillingViewModel viewModel, int mode, BillingClient client) {
        this.viewModel = viewModel;
        this.mode = mode;
        this.client = client;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // Response code 0 is the billing library's OK. The size check covers both an empty list
        // and a list too short for the plan, such as mode 1 with a single product, where get would
        // otherwise throw.
        if (billingResult.getResponseCode() != 0 || productDetailsList == null || productDetailsList.size() <= this.mode) {
            this.viewModel.showMessage(2131886539, 2131231039);
            return;
        }
        ProductDetails productDetails = productDetailsList.get(this.mode);
        BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        // A product with no subscription offers is passed on without an offer token.
        if (offers != null && !offers.isEmpty()) {
            params.setOfferToken(offers.get(0).getOfferToken());
        }
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params.build())).build();
        // Started in viewModelScope, so the job is cancelled if the view model is cleared before
        // it finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBillingFlowJob(this.viewModel, this.client, flowParams));
    }
}
