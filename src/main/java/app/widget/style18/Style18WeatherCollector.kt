/*
 * Suspends while collecting the billing view model's state flow, passing each value to
 * Style18EventHandler mode 1.
 */
package app.widget.style18

import com.zalrodor.howistheweather.widget.style18.ActivityW18
import app.billing.BillingViewModel

internal suspend fun collectWeatherState(activity: ActivityW18) {
    ActivityW18.switchChecked
    (activity.billingViewModelLazy.value as BillingViewModel).getStateFlow().collect(Style18EventHandler(activity, 1))
}
