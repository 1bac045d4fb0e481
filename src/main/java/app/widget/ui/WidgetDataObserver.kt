/*
 * Suspends collecting the BillingViewModel's stateFlow, read from the activity's workerLazy, into
 * StateCollector kind 1.
 */
package app.widget.ui

import app.billing.BillingViewModel
import com.zalrodor.howistheweather.widget.style19.ActivityW19

internal suspend fun WidgetDataObserver(activity: ActivityW19) {
    val workStateViewModel = activity.workerLazy.value as BillingViewModel
    workStateViewModel.stateFlow.collect(StateCollector(activity, 1))
}
