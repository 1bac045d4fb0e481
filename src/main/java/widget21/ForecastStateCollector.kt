package widget21

import app.billing.NetworkMonitor
import com.zalrodor.howistheweather.widget.style21.ActivityW21

// Hands the network monitor's state to the activity's collector.
internal suspend fun ActivityW21.collectForecastState() {
    (observerController.value as NetworkMonitor).getScope().collect(ActivityW21FlowCollector(this, 2))
}
