/*
 * Suspends collecting the WeatherViewModel state flow, passing each value to an
 * ActivityEventHandler built with argument 0.
 */
package app.widget.bridge

import app.defaults.WeatherViewModel
import com.zalrodor.howistheweather.widget.style1.ActivityW1

suspend fun collectStyle1(activity: ActivityW1) {
    (activity.preferencesManager.value as WeatherViewModel).state.collect(
        ActivityEventHandler(
            activity,
            0
        )
    )
}
