/*
 * Suspend job that emits a SubsStatusState holding the given flag on the view model's
 * productsFlow.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope

class EmitBooleanJob(private val repository: BillingViewModel, private val enabled: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { repository.productsFlow.emit(SubsStatusState(enabled)) }
}
