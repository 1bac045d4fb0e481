package app.widget.state

import com.zalrodor.howistheweather.widget.style25.ActivityW25

/**
 * Collects the location view model's flow into an [ActivityEventHandler].
 */
internal suspend fun ActivityW25.observeLocationFlow() {
    val companion = ActivityW25.Companion
    // Suspends while collecting; each value goes to handler mode 1.
    (dataLazy.value as app.billing.LocationViewModel2).locationStore
        .collect(ActivityEventHandler(this, 1))
}
