package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import kotlinx.coroutines.CoroutineScope

/**
 * Hands a purchase flow to the screen: the client and the flow's parameters go out on the view
 * model's subscription flow, where the subscription sheet's activity launches it.
 */
class LaunchBillingFlowJob(
    private val viewModel: BillingViewModel,
    private val client: BillingClient,
    private val params: BillingFlowParams,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updatesChannel.emit(Pair(client, params))
    }
}
