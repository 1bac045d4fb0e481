package app.weather2

/**
 * Only sends IdleState; no request is made here.
 */
suspend fun WeatherViewModel.refreshWeather() {
    _weatherState.value.send(IdleState)
}
