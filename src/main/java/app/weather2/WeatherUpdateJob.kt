/*
 * Emits LoadingState into dailyForecasts, which must hold a MutableSharedFlow; weatherUpdateJob
 * only delegates to it.
 */
package app.weather2

suspend fun WeatherViewModel.updateWeather() {
    (dailyForecasts.value as kotlinx.coroutines.flow.MutableSharedFlow<Any?>).emit(LoadingState.INSTANCE)
}

/** The form ActionHandler launches. */
suspend fun weatherUpdateJob(vm: WeatherViewModel) = vm.updateWeather()
