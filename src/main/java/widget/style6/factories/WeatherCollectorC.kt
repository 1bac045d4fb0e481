/*
 * Collects the BillingViewModel's stateFlow, passing each value to WidgetStateHandler case 2.
 */
package widget.style6.factories

import app.billing.BillingViewModel
import com.zalrodor.howistheweather.widget.style6.ActivityW6

suspend fun collectWeatherC(activity: ActivityW6) {
    (activity.dataSyncLazy.value as BillingViewModel).stateFlow
        .collect(WidgetStateHandler(activity, 2))
}
