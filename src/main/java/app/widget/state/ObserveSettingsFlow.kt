package app.widget.state

import com.zalrodor.howistheweather.widget.style25.ActivityW25

/**
 * Collects the weather view model's flow into an [ActivityEventHandler].
 */
internal suspend fun ActivityW25.observeSettingsFlow() {
    val companion = ActivityW25.Companion
    // Suspends while collecting; each value goes to handler mode 0.
    (requestLazy.value as app.defaults.WeatherViewModel).state
        .collect(ActivityEventHandler(this, 0))
}
