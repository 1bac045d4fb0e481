/*
 * Wraps block and receiver as a continuation whose invokeSuspend steps through label. The first
 * call starts block with this continuation, the second returns the resumed result, and any later
 * call throws.
 */
package app.coroutines

import app.util.ResultUtils

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class InterceptedCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    val block: (Any?, Continuation<Any?>) -> Any?,
    val receiver: Any?
) : InterceptedBaseContinuation(completion, context) {

    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                // Label moves to 1 before block runs, so a resume that comes while block is
                // running lands in step 1.
                label = 1
                ResultUtils.throwOnFailure(result)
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
