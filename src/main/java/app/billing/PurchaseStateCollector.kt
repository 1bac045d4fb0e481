package app.billing

import kotlinx.coroutines.CoroutineScope

class PurchaseStateCollector(
    private val viewModel: LocationViewModel,
    private val value: n3.p_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fusedClientLazy.value.send(value)
    }
}
