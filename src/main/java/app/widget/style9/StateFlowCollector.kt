/*
 * Suspends while collecting activity.dClsRViewWidgetUpdater.state, passing each value to a
 * StateCollector built with 0.
 */
package app.widget.style9

import app.defaults.WeatherViewModel
import com.zalrodor.howistheweather.widget.style9.ActivityW9

suspend fun StateFlowCollector(activity: ActivityW9) {
    activity.dClsRViewWidgetUpdater.state.collect(
        StateCollector(activity, 0)
    )
}
