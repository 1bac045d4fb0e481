/*
 * Collects the WeatherViewModel state held by sessionLazy, handing each emitted value to a new
 * WidgetStateCollector with index 0.
 */
package app.widget.callbacks

import app.defaults.WeatherViewModel
import com.zalrodor.howistheweather.widget.style12.ActivityW12

internal suspend fun collectPrimaryState(activity: ActivityW12) {
    val naturalState = (activity.sessionLazy.value as WeatherViewModel).state
    naturalState.collect { value ->
        WidgetStateCollector(activity, 0).emit(value)
    }
}
