/*
 * Collects the BillingViewModel stateFlow read through themeController into
 * ActivityEventCollector(this, 1), suspending meanwhile.
 */
package b2

import app.billing.BillingViewModel
import com.zalrodor.howistheweather.widget.style3.ActivityW3

internal suspend fun ActivityW3.collectConfig() {
    (themeController.value as BillingViewModel).stateFlow
        .collect(ActivityEventCollector(this, 1))
}
