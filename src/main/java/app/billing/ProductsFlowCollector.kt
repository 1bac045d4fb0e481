/*
 * A suspend block for a coroutine launch that emits StartEffect.instance into the view model's
 * database flow.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope

class ProductsFlowCollector(private val viewModel: LocationViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.database.emit(StartEffect.instance)
    }
}
