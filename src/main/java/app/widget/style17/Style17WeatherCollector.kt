/*
 * Suspends while collecting the billing view model's state flow, passing each value to
 * WidgetEventHandler mode 1.
 */
package app.widget.style17

import com.zalrodor.howistheweather.widget.style17.ActivityW17
import app.billing.BillingViewModel

internal suspend fun collectWeatherState(activity: ActivityW17) {
    ActivityW17.switchChecked
    (activity.billingViewModelLazy.value as BillingViewModel).getStateFlow().collect(WidgetEventHandler(activity, 1))
}
