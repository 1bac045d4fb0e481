/*
 * Collects the LocationViewModel2 locationStore flow from prefsSyncerLazy, emitting each value
 * through a new WidgetStateCollector with index 1.
 */
package app.widget.callbacks

import app.billing.LocationViewModel2
import com.zalrodor.howistheweather.widget.style12.ActivityW12

internal suspend fun collectSecondaryState(activity: ActivityW12) {
    val naturalState = (activity.prefsSyncerLazy.value as LocationViewModel2).locationStore
    naturalState.collect { value ->
        WidgetStateCollector(activity, 1).emit(value)
    }
}
