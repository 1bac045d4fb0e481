/*
 * Suspends while collecting the NetworkMonitor getScope() flow from observerLazy into a
 * WidgetStateHandler with index 2.
 */
package app.widget.style22

import com.zalrodor.howistheweather.widget.style22.ActivityW22

suspend fun LocationCollectorJob(activity: ActivityW22) {
    activity.run {

        (observerLazy.value as app.billing.NetworkMonitor).getScope()

            .collect(WidgetStateHandler(this, 2))
    }
}
