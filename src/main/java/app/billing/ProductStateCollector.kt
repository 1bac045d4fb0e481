/*
 * A suspend block for a coroutine launch that emits the given PhotoItem into the view model's
 * statusFlow, cast to MutableSharedFlow when it runs. The secondary constructor takes a
 * continuation and drops it.
 */
package app.billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import app.photos.PhotoItem

class ProductStateCollector(
    private val viewModel: LocationViewModel2,
    private val item: PhotoItem
) : suspend (CoroutineScope) -> Unit {

    /** The form SealedResultHandler builds, with the launching coroutine's continuation (unused). */
    constructor(viewModel: LocationViewModel2, item: PhotoItem, completion: Continuation<*>?) : this(viewModel, item)

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.statusFlow.value as MutableSharedFlow<Any?>).emit(item)
    }
}
