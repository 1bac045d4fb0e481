/*
 * A suspend block for a coroutine launch that emits StopEffect.instance1 into the view model's
 * database flow.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope

class PurchaseFlowCollector(private val viewModel: LocationViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.database.emit(StopEffect.instance1)
    }
}
