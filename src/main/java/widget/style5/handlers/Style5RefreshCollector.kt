/*
 * Collects the stateFlow of the activity's BillingViewModel, passing each emitted value to an
 * ActivityW5FlowHandler built with the activity and kind 1.
 */
package widget.style5.handlers

import app.billing.BillingViewModel
import com.zalrodor.howistheweather.widget.style5.ActivityW5
import kotlinx.coroutines.CoroutineScope

class Style5RefreshCollector(val act: ActivityW5) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (act.billingViewModel.value as BillingViewModel).stateFlow.collect(ActivityW5FlowHandler(act, 1))
    }
}
