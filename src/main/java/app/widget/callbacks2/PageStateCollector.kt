/*
 * Collects the WeatherViewModel state flow from the activity's settingsLazy and hands every
 * emission to W20EventHandler kind 0.
 */
package app.widget.callbacks2

import app.defaults.WeatherViewModel
import com.zalrodor.howistheweather.widget.style20.ActivityW20

class PageStateCollector(private val activity: ActivityW20) {
    suspend fun collect() {
        (activity.settingsLazy.value as WeatherViewModel)
            .state.collect(W20EventHandler(activity, 0))
    }
}
