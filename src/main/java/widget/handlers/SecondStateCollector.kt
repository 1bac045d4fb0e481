/*
 * Suspends while collecting BillingViewModel stateFlow, passing each emitted value to
 * WidgetEventHandler with selector 1.
 */
package widget.handlers

import app.billing.BillingViewModel
import com.zalrodor.howistheweather.widget.style11.ActivityW11

class SecondStateCollector(private val activity: ActivityW11) {
    suspend operator fun invoke() {
        (activity.billingLazy.value as BillingViewModel).stateFlow.collect(WidgetEventHandler(activity, 1))
    }
}
