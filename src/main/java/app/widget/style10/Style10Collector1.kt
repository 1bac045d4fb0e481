package app.widget.style10

import com.zalrodor.howistheweather.widget.style10.ActivityW10

/**
 * Suspends until the flow completes or the coroutine is cancelled. Collector kind 0.
 */
suspend fun collectStyle10_1(activity: ActivityW10) {
    activity.weatherViewModel.weatherFlow.collect(
        StateCollector(
            activity,
            0
        )
    )
}
