/*
 * Suspends collecting the BillingViewModel stateFlow, passing each value to an
 * ActivityEventHandler built with argument 1.
 */
package app.widget.bridge

import app.billing.BillingViewModel
import com.zalrodor.howistheweather.widget.style1.ActivityW1

suspend fun collectStyle2(activity: ActivityW1) {
    (activity.updateScheduler.value as BillingViewModel).stateFlow.collect(
        ActivityEventHandler(
            activity,
            1
        )
    )
}
