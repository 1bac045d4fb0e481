package app.photo

import app.session.SessionCollector

/** 收集 searchViewModel 的 uiEvents 狀態 */
suspend fun collectSearchState(fragment: SearchFragment) {
    // Reading searchViewModel forces its lazy creation if it has not been built yet.
    fragment.searchViewModel.uiEvents.value.b(SessionCollector(6, fragment))
}
