package app.session

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector bound to an activity; the kind selects what each value does. Kind 4 launches a
 * purchase flow (a client and its flow parameters) over the activity.
 */
class ActivityFlowCollector(private val kind: Int, private val activity: Activity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            4 -> {
                val (client, params) = value as Pair<*, *>
                (client as BillingClient).launchBillingFlow(activity, params as BillingFlowParams)
            }
            else -> throw IllegalStateException("ActivityFlowCollector kind $kind")
        }
    }
}
