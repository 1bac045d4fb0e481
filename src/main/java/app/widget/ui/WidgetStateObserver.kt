/*
 * Suspends collecting the WeatherViewModel's state, read from the activity's settingsLazy, into
 * StateCollector kind 0.
 */
package app.widget.ui

import app.defaults.WeatherViewModel
import com.zalrodor.howistheweather.widget.style19.ActivityW19

internal suspend fun WidgetStateObserver(activity: ActivityW19) {
    val settingsViewModel = activity.settingsLazy.value as WeatherViewModel
    settingsViewModel.state.collect(StateCollector(activity, 0))
}
