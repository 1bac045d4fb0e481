package app.billing

import kotlinx.coroutines.CoroutineScope

/**
 * The jobs LocationViewModel launches when an address lookup ends. Each emits one LocationEvent
 * on the view model's shared flow and returns once a collector took it.
 */
class StoreAddressJob(private val viewModel: LocationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.database.emit(LocationPermissionGranted.instance)
    }
}

class LoadAddressJob(private val viewModel: LocationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.database.emit(LocationPermissionDenied.instance)
    }
}

class LoadFallbackAddressJob(private val viewModel: LocationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.database.emit(LocationPermissionDenied.instance)
    }
}
