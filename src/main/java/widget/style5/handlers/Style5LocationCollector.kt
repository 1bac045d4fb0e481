/*
 * Collects the state flow of the activity's WeatherViewModel, passing each emitted value to an
 * ActivityW5FlowHandler built with the activity and kind 0.
 */
package widget.style5.handlers

import app.defaults.WeatherViewModel
import com.zalrodor.howistheweather.widget.style5.ActivityW5
import kotlinx.coroutines.CoroutineScope

class Style5LocationCollector(val act: ActivityW5) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (act.weatherViewModel.value as WeatherViewModel).state.collect(ActivityW5FlowHandler(act, 0))
    }
}
