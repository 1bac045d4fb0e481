package app.billing

import com.android.billingclient.api.Purchase

class HandlePurchaseJob(private val repository: BillingViewModel, private val purchase: Purchase?) {
    suspend operator fun invoke() {
        // purchase must be non-null here; a null throws NullPointerException.
        repository.acknowledgePurchase(true, purchase!!)
    }
}
