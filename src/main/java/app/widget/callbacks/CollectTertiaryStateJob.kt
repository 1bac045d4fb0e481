/*
 * Collects BillingViewModel's stateFlow from syncSchedulerLazy, emitting each value through a new
 * WidgetStateCollector with index 2.
 */
package app.widget.callbacks

import app.billing.BillingViewModel
import com.zalrodor.howistheweather.widget.style12.ActivityW12

internal suspend fun collectTertiaryState(activity: ActivityW12) {
    val naturalState = (activity.syncSchedulerLazy.value as BillingViewModel).stateFlow
    naturalState.collect { value ->
        WidgetStateCollector(activity, 2).emit(value)
    }
}
