/*
 * Emits true on trueFlow once per view model; trueEmitted, set before emitting, silences later
 * runs.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope

class EmitTrueOnceJob(private val repository: BillingViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { if (!repository.trueEmitted){ repository.trueEmitted=true; repository.trueFlow.emit(true) } }
}
