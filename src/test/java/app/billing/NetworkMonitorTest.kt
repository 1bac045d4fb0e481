package app.billing

import android.net.NetworkCapabilities
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The connectivity events the screens refresh on: the state a collector starts with, a lost network, then the flag flipping back. */
@RunWith(RobolectricTestRunner::class)
class NetworkMonitorTest {
    private fun capabilities(vararg transports: Int): NetworkCapabilities =
        ShadowNetworkCapabilities.newInstance().also { nc -> transports.forEach { shadowOf(nc).addTransportType(it) } }

    @Test
    fun lostThenRestoredNetworkPostsOneEventPerChange() {
        val monitor = NetworkMonitor(RuntimeEnvironment.getApplication())
        monitor.register()
        val events = mutableListOf<ActionEvent>()
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { monitor.stateFlow.collect { events.add(it) } }
        ShadowLooper.idleMainLooper()
        val network = ShadowNetwork.newInstance(1)

        monitor.callback.onLost(network)
        ShadowLooper.idleMainLooper()
        assertFalse(NetworkMonitor.isConnected)
        monitor.callback.onCapabilitiesChanged(network, capabilities(NetworkCapabilities.TRANSPORT_WIFI))
        ShadowLooper.idleMainLooper()
        // The same state again posts nothing; a transport other than cellular or Wi-Fi counts as offline.
        monitor.callback.onCapabilitiesChanged(network, capabilities(NetworkCapabilities.TRANSPORT_CELLULAR))
        ShadowLooper.idleMainLooper()
        assertTrue(NetworkMonitor.isConnected)
        monitor.callback.onCapabilitiesChanged(network, capabilities(NetworkCapabilities.TRANSPORT_ETHERNET))
        ShadowLooper.idleMainLooper()
        scope.cancel()

        // a collector first gets the state before any report (the main screen reads the purchases on it), then each change
        assertEquals(4, events.size)
        assertEquals(CapabilitiesChanged(false), events[0])
        assertTrue(events[1] is NetworkIdle)
        assertEquals(listOf(true, false), events.drop(2).map { (it as CapabilitiesChanged).isNetworkConnected })
    }
}
