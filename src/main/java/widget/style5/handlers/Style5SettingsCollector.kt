/*
 * Collects the flow in the scope property of the activity's NetworkMonitor, passing each emitted
 * value to an ActivityW5FlowHandler with kind 2.
 */
package widget.style5.handlers

import app.billing.NetworkMonitor
import com.zalrodor.howistheweather.widget.style5.ActivityW5
import kotlinx.coroutines.CoroutineScope

class Style5SettingsCollector(val act: ActivityW5) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (act.networkMonitor.value as NetworkMonitor).scope.collect(ActivityW5FlowHandler(act, 2))
    }
}
