package app.widget.bridge

import com.zalrodor.howistheweather.widget.style1.ActivityW1

/**
 * Suspends until the flow completes or the coroutine is cancelled. Handler kind 0.
 */
suspend fun collectStyle1(activity: ActivityW1) {
    activity.weatherViewModel.weatherFlow.collect(
        ActivityEventHandler(
            activity,
            0
        )
    )
}
