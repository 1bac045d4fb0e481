package app.billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/*
 * The jobs WeatherViewModel launches when the watch changed a setting (onDataChanged). The main
 * screen collects forecastFlow (as weatherRepository): Ready reloads everything, Loading only
 * redraws from the settings. Each job emits one state and returns once a collector took it.
 */

/** The watch picked another weather provider: the data is loaded again from the new one. */
class ProviderChangedTask(private val viewModel: WeatherViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.`forecastFlow$delegate`.value as MutableSharedFlow<Any?>).emit(Ready.INSTANCE)
    }
}

/** The watch changed units: the screen is redrawn from the settings in the new units. */
class WearSyncTask(private val viewModel: WeatherViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.`forecastFlow$delegate`.value as MutableSharedFlow<Any?>).emit(Loading.INSTANCE)
    }
}

/** The watch moved the location: the weather of the new place is loaded (refreshWeather). */
class WeatherRefreshTask(private val viewModel: WeatherViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.`forecastFlow$delegate`.value as MutableSharedFlow<Any?>).emit(Ready.INSTANCE)
    }
}

/** The second job of refreshWeather: the settings readers (refreshFlow) are told to reload. */
class ForecastRefreshTask(private val viewModel: WeatherViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.`settingsFlow$delegate`.value as MutableSharedFlow<Any?>).emit(Ready.INSTANCE)
    }
}
