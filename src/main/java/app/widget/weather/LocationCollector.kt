package app.widget.weather

import app.billing.BillingViewModel
import com.zalrodor.howistheweather.widget.style24.ActivityW24

/**
 * Coroutine that collects the billing view model's state into a [StateEventHandler]
 */
class LocationCollector(private val activity: ActivityW24) {
    /**
     * Suspends for as long as the flow emits; kind 1 picks the handler's branch.
     */
    suspend operator fun invoke() {
        activity.billingViewModel.stateFlow.collect(StateEventHandler(activity, 1))
    }
}
