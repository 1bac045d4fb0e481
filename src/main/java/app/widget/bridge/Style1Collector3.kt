/*
 * Suspends collecting the NetworkMonitor scope flow, passing each value to an ActivityEventHandler
 * built with argument 2.
 */
package app.widget.bridge

import app.billing.NetworkMonitor
import com.zalrodor.howistheweather.widget.style1.ActivityW1

suspend fun collectStyle3(activity: ActivityW1) {
    (activity.resourceLoader.value as NetworkMonitor).scope.collect(
        ActivityEventHandler(
            activity,
            2
        )
    )
}
