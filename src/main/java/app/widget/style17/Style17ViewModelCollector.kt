/*
 * Suspends while collecting the weather view model's state, passing each value to
 * WidgetEventHandler mode 0.
 */
package app.widget.style17

import com.zalrodor.howistheweather.widget.style17.ActivityW17
import app.defaults.WeatherViewModel

internal suspend fun collectViewModelState(activity: ActivityW17) {
    ActivityW17.switchChecked
    (activity.weatherViewModelLazy.value as WeatherViewModel).getState().collect(
        WidgetEventHandler(activity, 0)
    )
}
