/*
 * Collects the flow held in the scope property of the activity's NetworkMonitor, passing each
 * emitted value to a WidgetDialogCollector with kind 2.
 */
package widget.style4.services

import app.billing.NetworkMonitor
import com.zalrodor.howistheweather.widget.style4.ActivityW4
import kotlinx.coroutines.CoroutineScope

class Style4SettingsCollector(val act: ActivityW4) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (act.networkMonitor.value as NetworkMonitor).scope.collect(WidgetDialogCollector(act, 2))
    }
}
