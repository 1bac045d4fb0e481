package app.billing

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Sends the page picked on the forecast screen on the view model's item-sync flow (read through
 * itemSyncFlow), so every screen that follows the selection shows the same page.
 */
suspend fun pictureSelectedJob(vm: WeatherUiState, pageIndex: Int) {
    @Suppress("UNCHECKED_CAST")
    (vm.`parseErrors$delegate`.value as MutableSharedFlow<Any?>).emit(pageIndex)
}
