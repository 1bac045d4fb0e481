/*
 * Suspend job emitting the shared ReadyState.instance1 on productsFlow, ignoring the passed scope.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope

class EmitProductJob(private val repository: BillingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { repository.productsFlow.emit(ReadyState.instance1) }
}
