package app.billing

import kotlinx.coroutines.CoroutineScope

/**
 * Posts one network event on the monitor's flow: NetworkIdle when a network is lost,
 * CapabilitiesChanged when the connected flag flips. It becomes the monitor's state, which a
 * collector that starts later gets first.
 */
class NetworkEventJob(private val monitor: NetworkMonitor, private val event: ActionEvent) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        monitor.connectivityLazy.value.emit(event)
    }
}
