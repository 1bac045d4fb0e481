package app.session

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Kind 0 maps stored preferences; any other kind hands upstream errors to the payload handler.
class GuardedFlow(
    val upstream: Flow<Any?>,
    val payload: Any?,
    val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> upstream.collect(ActionCollector(collector, 0, payload as SessionStore))
            else -> {
                // Any non-null error goes, with the same collector, to the payload handler, which
                // may emit a fallback value instead.
                val error = collectOrReturnError(upstream, collector)
                if (error != null) {
                    (payload as suspend (FlowCollector<Any?>, Throwable) -> Unit).invoke(collector, error)
                }
            }
        }
    }
}
