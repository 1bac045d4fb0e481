/*
 * Suspends while collecting the activity's WeatherViewModel state, passing each emission to a
 * WidgetStateObserver built with id 0.
 */
package app.ui

import app.defaults.WeatherViewModel
import com.zalrodor.howistheweather.widget.style13.ActivityW13

suspend fun collectForecasts(activity: ActivityW13) {
  (activity.locationHolder.value as WeatherViewModel).state.collect((WidgetStateObserver(activity, 0)))
}
