/*
 * Suspends while collecting the network monitor's scope flow, handing each value to a
 * WidgetEventHandler built with selector 2.
 */
package widget.style2.providers

import app.billing.NetworkMonitor
import com.zalrodor.howistheweather.widget.style2.ActivityW2

internal suspend fun collectLocation(activity: ActivityW2) {
    val networkMonitor = activity.networkMonitor.value as NetworkMonitor
    networkMonitor.scope.collect(
        WidgetEventHandler(activity, 2)
    )
}
