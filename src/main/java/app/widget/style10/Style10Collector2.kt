package app.widget.style10

import app.billing.BillingViewModel
import com.zalrodor.howistheweather.widget.style10.ActivityW10

/**
 * Suspends collecting the BillingViewModel stateFlow, passing each value to a StateCollector built
 * with argument 1.
 */
suspend fun collectStyle10_2(activity: ActivityW10) {
    (activity.locationUpdater.value as BillingViewModel).stateFlow.collect(
        StateCollector(
            activity,
            1
        )
    )
}
