/*
 * Suspends while collecting NetworkMonitor's scope flow, passing each emitted value to
 * WidgetEventHandler with selector 2.
 */
package widget.handlers

import app.billing.NetworkMonitor
import com.zalrodor.howistheweather.widget.style11.ActivityW11

class ThirdStateCollector(private val activity: ActivityW11) {
    suspend operator fun invoke() {
        (activity.networkLazy.value as NetworkMonitor).scope.collect(WidgetEventHandler(activity, 2))
    }
}
