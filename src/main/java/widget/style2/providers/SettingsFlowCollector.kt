/*
 * Suspends while collecting LocationViewModel2's locationStore flow, passing each emitted value to
 * a WidgetEventHandler built with selector 1.
 */
package widget.style2.providers

import app.billing.LocationViewModel2
import com.zalrodor.howistheweather.widget.style2.ActivityW2

internal suspend fun collectSettings(activity: ActivityW2) {
    val locationViewModel2 = activity.locationViewModel.value as LocationViewModel2
    locationViewModel2.locationStore.collect(
        WidgetEventHandler(activity, 1)
    )
}
