/*
 * Passes each state emitted by ActivityW4's weather view model to a WidgetDialogCollector of kind
 * 0.
 */
package widget.style4.services

import app.defaults.WeatherViewModel
import com.zalrodor.howistheweather.widget.style4.ActivityW4

internal suspend fun observeState(activity: ActivityW4) {
    (activity.weatherViewModel.value as WeatherViewModel).state.collect(WidgetDialogCollector(activity, 0))
}
