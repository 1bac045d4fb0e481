/*
 * Emits IdleState into dailyForecasts, which must hold a MutableSharedFlow; weatherRefreshJob only
 * delegates to it.
 */
package app.weather2

suspend fun WeatherViewModel.refreshWeather() {
    (dailyForecasts.value as kotlinx.coroutines.flow.MutableSharedFlow<Any?>).emit(IdleState.INSTANCE)
}

/** The form ActionHandler launches. */
suspend fun weatherRefreshJob(vm: WeatherViewModel) = vm.refreshWeather()
