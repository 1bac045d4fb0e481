/*
 * Suspends while collecting the WeatherViewModel state flow, which is cast from
 * activity.locationProvider.value, and passes each state to UiStateCollector(activity, 0).
 */
package app.widget.style16

import app.defaults.WeatherViewModel
import com.zalrodor.howistheweather.widget.style16.ActivityW16

class ReceiverStateCollector(owner: ActivityW16) {
    val activity = owner
    suspend fun collect() {
        // Forward every emitted state to the activity
        (activity.locationProvider.value as WeatherViewModel)
            .getState()
            .collect(UiStateCollector(activity, 0))
    }
}
