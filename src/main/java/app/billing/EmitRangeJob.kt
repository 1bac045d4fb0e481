/*
 * Suspend job emitting a MessageUiState built from the from and to values on productsFlow.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope

class EmitRangeJob(private val repository: BillingViewModel, private val from: Int, private val to: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { repository.productsFlow.emit(MessageUiState(from,to)) }
}
