package app.billing

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Sends true on the flow that an open hourly forecast sheet collects to draw itself again (the
 * older view model's loadDataToForecastHourly), and may suspend until the sheet takes it.
 */
suspend fun WeatherUiState.clearAlarmFlag() {
    (`keyValues$delegate`.value as MutableSharedFlow<Any?>).emit(true)
}
