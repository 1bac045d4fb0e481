package app.billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by the place sheet's select button once the chosen place is written to the
 * preferences: reports the place as stored, the same event the current-location path emits
 * (StoreAddressJob), so the setup page finishes (SetupCoroutine6) and the main screen updates.
 */
class LocationSaveCoroutine(private val viewModel: LocationViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.database.emit(LocationPermissionGranted.instance)
    }
}
