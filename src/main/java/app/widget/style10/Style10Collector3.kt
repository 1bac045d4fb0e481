package app.widget.style10

import app.billing.NetworkMonitor
import com.zalrodor.howistheweather.widget.style10.ActivityW10

/**
 * Suspends collecting the NetworkMonitor scope flow, passing each value to a StateCollector built
 * with argument 2.
 */
suspend fun collectStyle10_3(activity: ActivityW10) {
    (activity.serviceController.value as NetworkMonitor).scope.collect(
        StateCollector(
            activity,
            2
        )
    )
}
