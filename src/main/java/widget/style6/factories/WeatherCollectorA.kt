/*
 * Collects the WeatherViewModel's state, handing each value to WidgetStateHandler case 0.
 */
package widget.style6.factories

import app.defaults.WeatherViewModel
import com.zalrodor.howistheweather.widget.style6.ActivityW6

suspend fun collectWeatherA(activity: ActivityW6) {
    (activity.permissionLazy.value as WeatherViewModel).state
        .collect(WidgetStateHandler(activity, 0))
}
