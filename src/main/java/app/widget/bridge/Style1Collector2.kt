package app.widget.bridge

import com.zalrodor.howistheweather.widget.style1.ActivityW1

/**
 * Suspends until the flow completes or the coroutine is cancelled. Handler kind 1.
 */
suspend fun collectStyle2(activity: ActivityW1) {
    activity.billingViewModel.billingFlow.collect(
        ActivityEventHandler(
            activity,
            1
        )
    )
}
