package app.billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by the place sheet's select button once the chosen place is written to the
 * preferences: as the current-location path does for a fix (StoreAddressJob), the place's load is
 * asked for first (PurchaseFlowCollector's StopEffect, which the main screen answers with task 11,
 * the load of every provider), then the place is reported as stored.
 */
class LocationSaveCoroutine(private val viewModel: LocationViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        PurchaseFlowCollector(viewModel).invoke(scope)
        viewModel.database.emit(LocationPermissionGranted.instance)
    }
}
