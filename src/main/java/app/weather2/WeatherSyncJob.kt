package app.weather2

/**
 * Only sends ErrorState; no error detail is sent with it.
 */
suspend fun WeatherViewModel.syncWeather() {
    _weatherState.value.send(ErrorState)
}
