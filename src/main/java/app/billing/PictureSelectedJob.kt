package app.billing

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Sends the day picked on the daily forecast sheet on the flow the main screen reads through
 * aggregation (MainStateObserver 5), so the main screen's day pager turns to the same day.
 */
suspend fun pictureSelectedJob(vm: WeatherUiState, pageIndex: Int) {
    @Suppress("UNCHECKED_CAST")
    (vm.`answer$delegate`.value as MutableSharedFlow<Any?>).emit(pageIndex)
}
