/*
 * A suspend block for a coroutine launch that passes the given Task to send on the view model's
 * settingsTaskChannel, suspending until the value is accepted.
 */
package app.billing

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope

class PurchaseStateCollector(
    private val viewModel: LocationViewModel,
    private val value: Task<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settingsTaskChannel.value.send(value)
    }
}
