/*
 * Suspends while collecting the weather view model's state, passing each value to a
 * WidgetEventHandler built with selector 0.
 */
package widget.style2.providers

import app.defaults.WeatherViewModel
import com.zalrodor.howistheweather.widget.style2.ActivityW2

internal suspend fun collectForecasts(activity: ActivityW2) {
    val weatherViewModel = activity.weatherViewModel.value as WeatherViewModel
    weatherViewModel.state.collect(
        WidgetEventHandler(activity, 0)
    )
}
