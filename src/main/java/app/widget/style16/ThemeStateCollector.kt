/*
 * Suspends while collecting the BillingViewModel stateFlow, which is cast from
 * activity.alertService.value, and passes each state to UiStateCollector(activity, 1).
 */
package app.widget.style16

import com.zalrodor.howistheweather.widget.style16.ActivityW16
import app.billing.BillingViewModel

class ThemeStateCollector(owner: ActivityW16) {
    val activity = owner
    suspend fun collect() {
        // Forward every emitted state to the activity
        (activity.alertService.value as BillingViewModel)
            .stateFlow
            .collect(UiStateCollector(activity, 1))
    }
}
