/*
 * Collects the NetworkMonitor's scope flow, passing each value to WidgetStateHandler case 3.
 */
package widget.style6.factories

import app.billing.NetworkMonitor
import com.zalrodor.howistheweather.widget.style6.ActivityW6

suspend fun collectWeatherD(activity: ActivityW6) {
    (activity.presenterLazy.value as NetworkMonitor).scope
        .collect(WidgetStateHandler(activity, 3))
}
