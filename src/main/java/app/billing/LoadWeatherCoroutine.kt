package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * May suspend until every collector of the search results flow took this result.
 */
class LoadWeatherCoroutine(private val viewModel: HereSearchViewModel, private val result: SearchResult) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.noResultsFlow.value as MutableSharedFlow<Any?>).emit(result)
    }
}
