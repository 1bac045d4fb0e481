package widget.style7.setup

import app.billing.BillingViewModel
import com.zalrodor.howistheweather.widget.style7.ActivityW7

/**
 * Collects the billing view model's flow into an ActivityCollector.
 */
class StateFlowCollector2(val activity: ActivityW7) {

    suspend fun invoke() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        (activity.alarmWorker.value as BillingViewModel).stateFlow.collect(ActivityCollector(activity, 1))
    }
}
