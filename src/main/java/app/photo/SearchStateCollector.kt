/*
 * Collects searchViewModel's loadingFlow into a SessionCollector bound to the fragment. Collecting
 * a SharedFlow never completes, so this suspends until its coroutine is cancelled.
 */
package app.photo

import app.session.SessionCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/** 收集 searchViewModel 的 uiEvents 狀態 */
class SearchStateCollector(private val fragment: SearchFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.searchViewModel.loadingFlow.value as SharedFlow<Any?>).collect(SessionCollector(6, fragment))
    }
}
