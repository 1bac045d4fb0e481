/*
 * Suspend job that only calls the view model's restorePurchases; the scope goes unused.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope

class StartRefreshJob(private val repository: BillingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.restorePurchases()
    }
}
