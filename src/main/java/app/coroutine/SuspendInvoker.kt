/*
 * Runs a stored suspend block against a stored receiver value.
 */
package app.coroutine

class SuspendInvoker<T, R>(
    private val block: suspend (T) -> R,
    private val receiver: T,
) {
    suspend fun invokeSuspend(): R {
        return block(receiver)
    }
}
