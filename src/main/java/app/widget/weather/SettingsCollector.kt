package app.widget.weather

import app.defaults.WeatherViewModel
import com.zalrodor.howistheweather.widget.style24.ActivityW24

/**
 * Coroutine that collects the weather view model's state into a [StateEventHandler]
 */
class SettingsCollector(private val activity: ActivityW24) {
    /**
     * Suspends for as long as the flow emits; kind 0 picks the handler's branch.
     */
    suspend operator fun invoke() {
        activity.weatherViewModel.state.collect(StateEventHandler(activity, 0))
    }
}
