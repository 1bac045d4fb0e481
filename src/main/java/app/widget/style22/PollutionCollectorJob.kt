/*
 * Suspends while collecting BillingViewModel stateFlow from loaderLazy into a WidgetStateHandler
 * with index 1.
 */
package app.widget.style22

import com.zalrodor.howistheweather.widget.style22.ActivityW22

suspend fun PollutionCollectorJob(activity: ActivityW22) {
    activity.run {
        (loaderLazy.value as app.billing.BillingViewModel).stateFlow.collect(WidgetStateHandler(this, 1))
    }
}
