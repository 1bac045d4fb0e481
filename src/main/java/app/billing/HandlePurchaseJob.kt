/*
 * Suspend job handing its purchase to the view model's acknowledgePurchase, with true as the first
 * argument.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope

import com.android.billingclient.api.Purchase

class HandlePurchaseJob(private val repository: BillingViewModel, private val purchase: Purchase?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null purchase throws NullPointerException here.
        repository.acknowledgePurchase(true, purchase!!)
    }
}
