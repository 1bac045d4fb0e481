package widget.style7.setup

import app.defaults.WeatherViewModel
import com.zalrodor.howistheweather.widget.style7.ActivityW7

/**
 * Collects the weather view model's flow into an ActivityCollector.
 */
class StateFlowCollector(val activity: ActivityW7) {

    suspend fun invoke() {
        // Suspends until the flow completes or the calling coroutine is cancelled.
        (activity.stateHolder.value as WeatherViewModel).state.collect(ActivityCollector(activity, 0))
    }
}
