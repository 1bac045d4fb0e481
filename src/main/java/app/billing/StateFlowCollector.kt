package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import app.photos.PhotoItem

class StateFlowCollector(
    private val viewModel: LocationViewModel2,
    private val item: PhotoItem
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.locationClient.value as MutableSharedFlow<Any?>).emit(item)
    }
}
