/*
 * Wraps the billing client and flow parameters in a BillingDialogData and emits it on the view
 * model's updatesChannel when invoked.
 */
package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams

class CollectUpdatesJob(private val repository: BillingViewModel, private val purchaseRecord: BillingClient,
                        private val productDetails: BillingFlowParams) {
    suspend operator fun invoke() {
        repository.updatesChannel.emit(BillingDialogData(purchaseRecord, productDetails))
    }
}
