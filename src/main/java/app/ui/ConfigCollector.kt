/*
 * Suspends while collecting the activity's BillingViewModel state flow, passing each emitted value
 * to a WidgetStateObserver built with id 1.
 */
package app.ui

import app.billing.BillingViewModel
import com.zalrodor.howistheweather.widget.style13.ActivityW13

suspend fun collectConfig(activity: ActivityW13) {
  (activity.widgetUpdaterHolder.value as BillingViewModel).stateFlow.collect(WidgetStateObserver(activity, 1))
}
