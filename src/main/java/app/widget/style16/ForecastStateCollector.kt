/*
 * Suspends while collecting the NetworkMonitor scope flow, which is cast from
 * activity.weatherService.value, and passes each state to UiStateCollector(activity, 2).
 */
package app.widget.style16

import app.billing.NetworkMonitor
import com.zalrodor.howistheweather.widget.style16.ActivityW16

class ForecastStateCollector(owner: ActivityW16) {
    val activity = owner
    suspend fun collect() {
        // Forward every emitted state to the activity
        (activity.weatherService.value as NetworkMonitor)
            .scope
            .collect(UiStateCollector(activity, 2))
    }
}
