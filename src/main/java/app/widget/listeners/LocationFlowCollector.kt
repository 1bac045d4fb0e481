/*
 * Collects the NetworkMonitor scope flow from the activity's weatherUpdaterLazy into FlowEmitter
 * with code 2, suspending while it collects.
 */
package app.widget.listeners

import app.billing.NetworkMonitor
import com.zalrodor.howistheweather.widget.style15.ActivityW15
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectLocations(
    activity: ActivityW15,
) {

    (activity.weatherUpdaterLazy.value as NetworkMonitor).scope
        .collect(FlowEmitter(activity, 2))
}
