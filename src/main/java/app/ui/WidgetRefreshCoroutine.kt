package app.ui

import app.billing.NetworkMonitor
import com.zalrodor.howistheweather.widget.style13.ActivityW13

// Forwards the monitor's flow to the widget state observer.
internal suspend fun ActivityW13.WidgetRefreshCoroutine() {
    (schedulerHolder.value as NetworkMonitor)
        .scope
        .collect(WidgetStateObserver(this, 2))
}
