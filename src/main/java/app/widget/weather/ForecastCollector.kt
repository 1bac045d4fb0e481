package app.widget.weather

import app.billing.NetworkMonitor
import com.zalrodor.howistheweather.widget.style24.ActivityW24

/**
 * Coroutine that collects the network monitor's flow into a [StateEventHandler]
 */
class ForecastCollector(private val activity: ActivityW24) {
    /**
     * Suspends for as long as the flow emits; kind 2 picks the handler's branch.
     */
    suspend operator fun invoke() {
        activity.networkMonitor.scope.collect(StateEventHandler(activity, 2))
    }
}
