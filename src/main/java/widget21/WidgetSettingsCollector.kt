package widget21

import app.billing.BillingViewModel
import com.zalrodor.howistheweather.widget.style21.ActivityW21

// Hands the billing state to the activity's collector.
internal suspend fun ActivityW21.collectWidgetSettings() {
    (billingController.value as BillingViewModel).getStateFlow().collect(ActivityW21FlowCollector(this, 1))
}
