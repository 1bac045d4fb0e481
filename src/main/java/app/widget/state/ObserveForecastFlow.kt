package app.widget.state

import com.zalrodor.howistheweather.widget.style25.ActivityW25

/**
 * Collects the billing view model's flow into an [ActivityEventHandler].
 */
internal suspend fun ActivityW25.observeForecastFlow() {
    val companion = ActivityW25.Companion
    // Suspends while collecting; each value goes to handler mode 2.
    (syncLazy.value as app.billing.BillingViewModel).stateFlow
        .collect(ActivityEventHandler(this, 2))
}
