package widget.style7.setup

import app.billing.NetworkMonitor
import com.zalrodor.howistheweather.widget.style7.ActivityW7

/**
 * Collects the network monitor's flow into an ActivityCollector.
 */
class StateFlowCollector3(val activity: ActivityW7) {

    suspend fun invoke() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        (activity.weatherUpdater.value as NetworkMonitor).scope.collect(ActivityCollector(activity, 2))
    }
}
