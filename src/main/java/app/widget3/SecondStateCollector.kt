/*
 * Collects BillingViewModel's stateFlow from activity.updateScheduler into WidgetEventHandler with
 * argument 1, suspending while collection runs.
 */
package app.widget3

import app.billing.BillingViewModel
import com.zalrodor.howistheweather.widget.style23.ActivityW23

class SecondStateCollector(
    private val activity: ActivityW23,
) {
    suspend fun invokeSuspend() {
        return (activity.updateScheduler as BillingViewModel)
            .stateFlow
            .collect(
                WidgetEventHandler(activity, 1)
            )
    }
}
