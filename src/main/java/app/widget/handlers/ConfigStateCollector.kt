/*
 * Suspends while collecting the flow named scope on the activity's NetworkMonitor, passing each
 * value to an ActivityFlowCollector made with index 2.
 */
package app.widget.handlers

import app.billing.NetworkMonitor
import com.zalrodor.howistheweather.widget.style8.ActivityW8

class ConfigStateCollector(private val activity: ActivityW8) {

    suspend fun collectState() {
        (activity.networkMonitor.value as NetworkMonitor).scope.collect(
            ActivityFlowCollector(activity, 2)
        )
    }
}
