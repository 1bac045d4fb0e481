package app.photo

import app.session.ActivityFlowCollector
import androidx.appcompat.app.AppCompatActivity

/**
 * Collects the view model's subscription flow with a collector bound to the given activity.
 */

class SubscriptionStateCollector(
    private val fragment: SubscriptionFragment,
    private val launcher: AppCompatActivity
) {

    /**
     * Suspends for as long as subscriptionFlow is being collected.
     */
    suspend fun collect() {
        fragment.viewModel.subscriptionFlow.collect(
            ActivityFlowCollector(4, launcher)
        )
    }
}
