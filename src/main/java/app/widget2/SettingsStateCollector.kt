/*
 * Suspends collecting WeatherViewModel state from settingsProvider, handing each value to
 * WidgetEventHandler case 0.
 */
package app.widget2

import app.defaults.WeatherViewModel
import com.zalrodor.howistheweather.widget.style14.ActivityW14

internal suspend fun collectSettingsState(activity: ActivityW14) {
    (activity.settingsProvider.value as WeatherViewModel).state.collect(WidgetEventHandler(activity, 0))
}
