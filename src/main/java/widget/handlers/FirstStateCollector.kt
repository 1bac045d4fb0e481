/*
 * Suspends while collecting WeatherViewModel state, passing each emitted value to
 * WidgetEventHandler with selector 0.
 */
package widget.handlers

import app.defaults.WeatherViewModel
import com.zalrodor.howistheweather.widget.style11.ActivityW11

class FirstStateCollector(private val activity: ActivityW11) {
    suspend operator fun invoke() {
        (activity.viewModelLazy.value as WeatherViewModel).state.collect(WidgetEventHandler(activity, 0))
    }
}
