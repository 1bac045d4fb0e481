/*
 * Resolves the lazy weather view model and suspends while collecting its state into a
 * StateCollector built with 0.
 */
package style26

import com.zalrodor.howistheweather.widget.style26.ActivityW26

class WeatherStateCollector(
    val activity: ActivityW26
) {

    suspend fun collect() {
        activity.lazyWeatherViewModel.value
            .getState()
            .collect(StateCollector(activity, 0))
    }
}
