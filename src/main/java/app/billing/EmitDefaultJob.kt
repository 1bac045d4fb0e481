/*
 * Suspend job emitting the shared LoadingState.instance1 on productsFlow; the passed scope is
 * unused.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope

class EmitDefaultJob(private val repository: BillingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { repository.productsFlow.emit(LoadingState.instance1) }
}
