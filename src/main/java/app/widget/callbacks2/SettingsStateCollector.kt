/*
 * Collects the BillingViewModel stateFlow from the activity's workerLazy and feeds each emission
 * to W20EventHandler kind 1, suspending while collection runs.
 */
package app.widget.callbacks2

import app.billing.BillingViewModel
import com.zalrodor.howistheweather.widget.style20.ActivityW20

class SettingsStateCollector(private val activity: ActivityW20) {
    suspend fun collect() {
        (activity.workerLazy.value as BillingViewModel)
            .stateFlow.collect(W20EventHandler(activity, 1))
    }
}
