/*
 * Suspends collecting BillingViewModel uiState from the activity's locationUpdater, handing each
 * value to WidgetEventHandler case 1.
 */
package app.widget2

import app.billing.BillingViewModel
import com.zalrodor.howistheweather.widget.style14.ActivityW14

internal suspend fun collectDataState(activity: ActivityW14) {
    (activity.locationUpdater.value as BillingViewModel)
        .uiState.collect(WidgetEventHandler(activity, 1))
}
