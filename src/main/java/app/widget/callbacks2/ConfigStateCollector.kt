/*
 * Collects the NetworkMonitor scope flow from the activity's syncLazy and passes each emission to
 * W20EventHandler kind 2.
 */
package app.widget.callbacks2

import app.billing.NetworkMonitor
import com.zalrodor.howistheweather.widget.style20.ActivityW20

class ConfigStateCollector(private val activity: ActivityW20) {
    suspend fun collect() {
        (activity.syncLazy.value as NetworkMonitor)
            .scope.collect(W20EventHandler(activity, 2))
    }
}
