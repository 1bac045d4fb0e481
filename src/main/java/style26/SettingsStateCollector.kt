/*
 * Resolves the lazy network monitor and suspends while collecting its getScope flow into a
 * StateCollector built with 2.
 */
package style26

import com.zalrodor.howistheweather.widget.style26.ActivityW26

class SettingsStateCollector(
    val activity: ActivityW26
) {

    suspend fun collect() {
        activity.lazyNetworkMonitor.value
            .getScope()
            .collect(StateCollector(activity, 2))
    }
}
