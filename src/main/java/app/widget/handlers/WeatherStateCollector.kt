/*
 * Suspends while collecting the state flow of the activity's WeatherViewModel, handing each
 * emitted value to an ActivityFlowCollector made with the activity and index 0.
 */
package app.widget.handlers

import app.defaults.WeatherViewModel
import com.zalrodor.howistheweather.widget.style8.ActivityW8

class WeatherStateCollector(private val activity: ActivityW8) {

    suspend fun collectState() {
        (activity.weatherViewModel.value as WeatherViewModel).state.collect(
            ActivityFlowCollector(activity, 0)
        )
    }
}
