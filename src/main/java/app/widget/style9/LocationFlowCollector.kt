/*
 * Suspends while collecting activity.dClsRViewWidgetScheduler.scope, passing each emitted value to
 * a StateCollector built with 2.
 */
package app.widget.style9

import app.billing.NetworkMonitor
import com.zalrodor.howistheweather.widget.style9.ActivityW9

suspend fun LocationFlowCollector(activity: ActivityW9) {
    activity.dClsRViewWidgetScheduler.scope.collect(
        StateCollector(activity, 2)
    )
}
