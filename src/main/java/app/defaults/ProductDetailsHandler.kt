package app.defaults

import androidx.lifecycle.viewModelScope
import app.billing.BillingViewModel
import app.billing.LaunchBillingFlowJob
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import kotlinx.coroutines.launch

/**
 * The product-details answer of the subscription screen (the product-details role of the merged
 * ActionHandler2, its kind 15): on success the purchase flow for the first product listed starts
 * in the view model's scope with [client]; otherwise the "not available" message shows.
 */
class ProductDetailsHandler(
    private val viewModel: BillingViewModel,
    private val client: BillingClient,
) : ProductDetailsResponseListener {
    override fun onProductDetailsResponse(billingResult: BillingResult, productDetailsList: List<ProductDetails>) {
        if (billingResult.responseCode == 0) {
            // Only the first product is used, so the list must hold at least one element.
            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetailsList[0])
                .build()
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productParams))
                .build()
            viewModel.viewModelScope.launch(block = LaunchBillingFlowJob(viewModel, client, flowParams))
        } else {
            viewModel.showMessage(2131886539, 2131231039)
        }
    }
}
