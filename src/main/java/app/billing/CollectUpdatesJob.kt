package app.billing

import billing.logging.BillingCallback

class CollectUpdatesJob(private val repository: BillingViewModel, private val purchaseRecord: BillingCallback,
                        private val productDetails: L0.e) {
    suspend operator fun invoke() {
        // Bundles the callback and product details into one BillingDialogData value.
        repository.updates.emit(BillingDialogData(purchaseRecord, productDetails))
    }
}
