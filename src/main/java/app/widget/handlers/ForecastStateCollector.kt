/*
 * Suspends while collecting the stateFlow of the activity's BillingViewModel, passing each emitted
 * value to an ActivityFlowCollector made with the activity and index 1.
 */
package app.widget.handlers

import app.billing.BillingViewModel
import com.zalrodor.howistheweather.widget.style8.ActivityW8

class ForecastStateCollector(private val activity: ActivityW8) {

    suspend fun collectState() {
        (activity.billingViewModel.value as BillingViewModel).stateFlow.collect(
            ActivityFlowCollector(activity, 1)
        )
    }
}
