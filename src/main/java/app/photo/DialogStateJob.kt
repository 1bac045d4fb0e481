package app.photo

import android.app.Dialog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Launched by the search sheet (DialogActionHandler kind 2) in its lifecycle scope: runs
 * collectDialogState, which dismisses the sheet's dialog when the shared model says so.
 */
class DialogStateCollector(private val fragment: SearchFragment, private val dialog: Dialog, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collectDialogState(fragment, dialog)
    }
}
