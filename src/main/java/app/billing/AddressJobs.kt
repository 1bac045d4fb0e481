package app.billing

import kotlinx.coroutines.CoroutineScope

/**
 * The jobs LocationViewModel launches when an address lookup ends. Each emits on the view model's
 * shared flow and returns once a collector took what it sent. On success the load of the stored
 * fix is asked for first (PurchaseFlowCollector's StopEffect, which the main screen answers with
 * task 11, the load of every provider), then LocationPermissionGranted, the one LocationEvent.
 * When no fix or no address was found, the two failure jobs emit no LocationEvent: the stored
 * place is loaded instead, with the location-failure dialog (ProductsFlowCollector's StartEffect,
 * answered as the offline lookup's IdleEffect is), and that ends the lookup: the setup page shows
 * its failure title, the main screen its failure dialog.
 */
class StoreAddressJob(private val viewModel: LocationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PurchaseFlowCollector(viewModel).invoke(scope)
        viewModel.database.emit(LocationPermissionGranted.instance)
    }
}

class LoadAddressJob(private val viewModel: LocationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ProductsFlowCollector(viewModel).invoke(scope)
    }
}

class LoadFallbackAddressJob(private val viewModel: LocationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ProductsFlowCollector(viewModel).invoke(scope)
    }
}
