/*
 * Suspends while collecting what the network monitor's getScope returns, passing each value to
 * Style18EventHandler mode 2.
 */
package app.widget.style18

import com.zalrodor.howistheweather.widget.style18.ActivityW18
import app.billing.NetworkMonitor

internal suspend fun collectConfigState(activity: ActivityW18) {
    ActivityW18.switchChecked
    (activity.networkMonitorLazy.value as NetworkMonitor).getScope().collect(Style18EventHandler(activity, 2))
}
