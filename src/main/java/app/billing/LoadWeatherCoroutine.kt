package app.billing

/**
 * May suspend until the channel accepts this response.
 */
suspend fun WeatherViewModel.loadWeather(response: WeatherResponse) {
    responseChannel.value.send(response)
}
