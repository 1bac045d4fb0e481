/*
 * Suspends while collecting the weather view model's state, passing each value to
 * Style18EventHandler mode 0.
 */
package app.widget.style18

import com.zalrodor.howistheweather.widget.style18.ActivityW18
import app.defaults.WeatherViewModel

internal suspend fun collectViewModelState(activity: ActivityW18) {
    ActivityW18.switchChecked
    (activity.weatherViewModelLazy.value as WeatherViewModel).getState().collect(
        Style18EventHandler(activity, 0)
    )
}
