/*
 * Suspends collecting the NetworkMonitor's scope flow, read from the activity's syncLazy, into
 * StateCollector kind 2.
 */
package app.widget.ui

import app.billing.NetworkMonitor
import com.zalrodor.howistheweather.widget.style19.ActivityW19

internal suspend fun WidgetSettingsObserver(activity: ActivityW19) {
    val settingsViewModel = activity.syncLazy.value as NetworkMonitor
    settingsViewModel.scope.collect(StateCollector(activity, 2))
}
