package app.billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class EmitPurchaseJob(private val subscriptions: LocationViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /**
     * Emits IdleEffect on LocationViewModel's database flow; it takes no arguments.
     */
    override suspend fun invoke(scope: CoroutineScope) { subscriptions.database.emit(IdleEffect.instance1) }
}
