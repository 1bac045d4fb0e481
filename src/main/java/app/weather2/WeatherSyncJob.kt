/*
 * Emits ErrorState into dailyForecasts, which must hold a MutableSharedFlow; weatherSyncJob only
 * delegates to it.
 */
package app.weather2

suspend fun WeatherViewModel.syncWeather() {
    (dailyForecasts.value as kotlinx.coroutines.flow.MutableSharedFlow<Any?>).emit(ErrorState.INSTANCE)
}

/** The form ActionHandler launches. */
suspend fun weatherSyncJob(vm: WeatherViewModel) = vm.syncWeather()
