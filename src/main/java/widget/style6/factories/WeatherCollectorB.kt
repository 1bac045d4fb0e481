/*
 * Collects the LocationViewModel2's locationStore, handing each value to WidgetStateHandler case
 * 1.
 */
package widget.style6.factories

import app.billing.LocationViewModel2
import com.zalrodor.howistheweather.widget.style6.ActivityW6

suspend fun collectWeatherB(activity: ActivityW6) {
    (activity.viewModelLazy.value as LocationViewModel2).locationStore
        .collect(WidgetStateHandler(activity, 1))
}
