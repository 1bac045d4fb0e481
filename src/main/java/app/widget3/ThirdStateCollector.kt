/*
 * Collects NetworkMonitor's scope flow from activity.refreshScheduler into WidgetEventHandler with
 * argument 2; the cast throws ClassCastException for any other type.
 */
package app.widget3

import app.billing.NetworkMonitor
import com.zalrodor.howistheweather.widget.style23.ActivityW23

class ThirdStateCollector(
    private val activity: ActivityW23,
) {
    suspend fun invokeSuspend() {
        return (activity.refreshScheduler as NetworkMonitor)
            .scope
            .collect(
                WidgetEventHandler(activity, 2)
            )
    }
}
