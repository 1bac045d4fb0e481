/*
 * Collects the NetworkMonitor scope flow read through batteryObserver into
 * ActivityEventCollector(this, 2), suspending meanwhile.
 */
package b2

import app.billing.NetworkMonitor
import com.zalrodor.howistheweather.widget.style3.ActivityW3

internal suspend fun ActivityW3.collectData() {
    (batteryObserver.value as NetworkMonitor).scope
        .collect(ActivityEventCollector(this, 2))
}
