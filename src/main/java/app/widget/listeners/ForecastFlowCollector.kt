/*
 * Collects the WeatherViewModel state from the activity's settingsFlowLazy and passes each value
 * to FlowEmitter with code 0.
 */
package app.widget.listeners

import app.defaults.WeatherViewModel
import com.zalrodor.howistheweather.widget.style15.ActivityW15
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.collectForecasts(activity: ActivityW15) {

    (activity.settingsFlowLazy.value as WeatherViewModel).state
        .collect(FlowEmitter(activity, 0))
}
