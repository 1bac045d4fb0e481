package app.widget.style10

import app.defaults.WeatherViewModel
import com.zalrodor.howistheweather.widget.style10.ActivityW10

/**
 * Suspends collecting the WeatherViewModel state flow, passing each value to a StateCollector
 * built with argument 0.
 */
suspend fun collectStyle10_1(activity: ActivityW10) {
    (activity.settingsProvider.value as WeatherViewModel).state.collect(
        StateCollector(
            activity,
            0
        )
    )
}
