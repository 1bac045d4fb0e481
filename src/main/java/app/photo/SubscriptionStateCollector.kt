package app.photo

import app.session.ActivityFlowCollector
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the view model's subscription flow with a collector bound to the given activity.
 */

class SubscriptionStateCollector(
    private val fragment: SubscriptionFragment,
    private val launcher: AppCompatActivity
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends for as long as subscriptionFlow is being collected.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.subscriptionFlow.collect(
            ActivityFlowCollector(4, launcher)
        )
    }
}
