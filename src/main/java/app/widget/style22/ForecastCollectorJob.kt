/*
 * Suspends while collecting WeatherViewModel state from adsLazy into a WidgetStateHandler with
 * index 0.
 */
package app.widget.style22

import com.zalrodor.howistheweather.widget.style22.ActivityW22

suspend fun ForecastCollectorJob(activity: ActivityW22) {
    activity.run {

        (adsLazy.value as app.defaults.WeatherViewModel).state

            .collect(WidgetStateHandler(this, 0))
    }
}
