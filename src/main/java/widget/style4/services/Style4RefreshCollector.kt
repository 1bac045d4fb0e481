/*
 * Collects the stateFlow of the activity's BillingViewModel, passing each emitted value to a
 * WidgetDialogCollector built with the activity and kind 1.
 */
package widget.style4.services

import app.billing.BillingViewModel
import com.zalrodor.howistheweather.widget.style4.ActivityW4
import kotlinx.coroutines.CoroutineScope

class Style4RefreshCollector(val act: ActivityW4) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (act.billingViewModel.value as BillingViewModel).stateFlow.collect(WidgetDialogCollector(act, 1))
    }
}
