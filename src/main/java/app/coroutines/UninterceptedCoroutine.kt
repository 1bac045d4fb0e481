/*
 * Runs the same two-step label state machine as InterceptedCoroutine, but its base continuation is
 * built from the completion alone, with no context argument.
 */
package app.coroutines

import app.util.ResultUtils

import kotlin.coroutines.Continuation

class UninterceptedCoroutine(
    completion: Continuation<Any?>,
    val block: (Any?, Continuation<Any?>) -> Any?,
    val receiver: Any?
) : app.coroutines.BaseContinuation(completion) {
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                ResultUtils.throwOnFailure(result)
                // Block receives this continuation, so a later resume re-enters invokeSuspend at
                // label 1, and whatever block returns is passed straight back.
                return block(receiver, this)
            }

            1 -> {
                label = 2
                ResultUtils.throwOnFailure(result)
                return result
            }

            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
