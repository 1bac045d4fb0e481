package app.widget.state

import com.zalrodor.howistheweather.widget.style25.ActivityW25

/**
 * Collects the network monitor's flow into an [ActivityEventHandler].
 */
internal suspend fun ActivityW25.observeWeatherFlow() {
    val companion = ActivityW25.Companion
    // Suspends while collecting; each value goes to handler mode 3.
    (widgetServiceLazy.value as app.billing.NetworkMonitor).scope
        .collect(ActivityEventHandler(this, 3))
}
