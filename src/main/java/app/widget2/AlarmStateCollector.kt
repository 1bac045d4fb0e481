/*
 * Suspends collecting NetworkMonitor state from the activity, passing each value to
 * WidgetEventHandler case 2.
 */
package app.widget2

import app.billing.NetworkMonitor
import com.zalrodor.howistheweather.widget.style14.ActivityW14

internal suspend fun collectAlarmState(activity: ActivityW14) {
    (activity.serviceController.value as NetworkMonitor).state.collect(WidgetEventHandler(activity, 2))
}
