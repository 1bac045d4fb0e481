package app.billing

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Sends true on the flow that an open daily forecast sheet collects to draw itself again (the
 * older view model's loadDataToForecastDaily), and may suspend until the sheet takes it.
 */
suspend fun WeatherUiState.refreshWeather() {
    (`parseErrors$delegate`.value as MutableSharedFlow<Any?>).emit(true)
}
