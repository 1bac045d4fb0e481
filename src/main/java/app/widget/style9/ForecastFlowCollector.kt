/*
 * Suspends while collecting activity.dClsRViewBillingClientLifecycle.stateFlow, passing each
 * emitted value to a StateCollector built with 1.
 */
package app.widget.style9

import app.billing.BillingViewModel
import com.zalrodor.howistheweather.widget.style9.ActivityW9

suspend fun ForecastFlowCollector(activity: ActivityW9) {
    activity.dClsRViewBillingClientLifecycle.stateFlow.collect(
        StateCollector(activity, 1)
    )
}
