/*
 * Suspends while collecting what the network monitor's getScope returns, passing each value to
 * WidgetEventHandler mode 2.
 */
package app.widget.style17

import com.zalrodor.howistheweather.widget.style17.ActivityW17
import app.billing.NetworkMonitor

internal suspend fun collectConfigState(activity: ActivityW17) {
    ActivityW17.switchChecked
    (activity.networkMonitorLazy.value as NetworkMonitor).getScope().collect(WidgetEventHandler(activity, 2))
}
