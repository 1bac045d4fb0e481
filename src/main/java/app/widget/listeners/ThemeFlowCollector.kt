/*
 * Collects the BillingViewModel stateFlow from the activity's alarmSchedulerLazy into FlowEmitter
 * with code 1, suspending until collection ends.
 */
package app.widget.listeners

import app.billing.BillingViewModel
import com.zalrodor.howistheweather.widget.style15.ActivityW15
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectThemes(
    activity: ActivityW15,
) {

    (activity.alarmSchedulerLazy.value as BillingViewModel).stateFlow
        .collect(FlowEmitter(activity, 1))
}
