/*
 * Collects the WeatherViewModel state flow held in activity.dataManager and passes each value to
 * WidgetEventHandler with argument 0.
 */
package app.widget3

import com.zalrodor.howistheweather.widget.style23.ActivityW23
import app.defaults.WeatherViewModel

class ProviderStateCollector(
    private val activity: ActivityW23,
) {
    suspend fun invokeSuspend() {
        return (activity.dataManager as WeatherViewModel)
            .getState()
            .collect(
                WidgetEventHandler(activity, 0)
            )
    }
}
