package app.weather2

/**
 * Only sends LoadingState; no request is made here.
 */
suspend fun WeatherViewModel.updateWeather() {
    _weatherState.value.send(LoadingState)
}
