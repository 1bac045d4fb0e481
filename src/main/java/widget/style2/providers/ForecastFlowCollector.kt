package widget.style2.providers

import com.zalrodor.howistheweather.widget.style2.ActivityW2

internal suspend fun collectForecasts(activity: ActivityW2) {
    val weatherViewModel = activity.weatherViewModel
    // This suspends until the state flow completes and passes every value to handler 0.
    weatherViewModel.state.collect(
        WidgetEventHandler(activity, 0)
    )
}
