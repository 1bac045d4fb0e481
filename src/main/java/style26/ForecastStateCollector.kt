/*
 * Resolves the activity's lazy billing view model and suspends while collecting its state flow
 * into a StateCollector built with 1.
 */
package style26

import com.zalrodor.howistheweather.widget.style26.ActivityW26

class ForecastStateCollector(
    val activity: ActivityW26
) {

    suspend fun collect() {
        activity.lazyBillingViewModel.value
            .getStateFlow()
            .collect(StateCollector(activity, 1))
    }
}
