/*
 * Collects NetworkMonitor's scope flow from dataRefresherLazy, emitting each value through a new
 * WidgetStateCollector with index 3.
 */
package app.widget.callbacks

import app.billing.NetworkMonitor
import com.zalrodor.howistheweather.widget.style12.ActivityW12

internal suspend fun collectQuaternaryState(activity: ActivityW12) {
    (activity.dataRefresherLazy.value as NetworkMonitor).scope.collect { value ->
        WidgetStateCollector(activity, 3).emit(value)
    }
}
