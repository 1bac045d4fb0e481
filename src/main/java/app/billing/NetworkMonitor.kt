package app.billing

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.SharedFlow

class NetworkMonitor(@get:JvmName("app") val application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * Shared by every instance; register() overwrites it from the active network's transports
         * at the time of the call.
         */
        @JvmField var isConnected = false
    }
    val connectivityManager = lazy { ContextCompat.getSystemService(application.applicationContext, ConnectivityManager::class.java) as ConnectivityManager }
    // A state flow: each collector gets the current state first. Before the system reports a change it is a
    // CapabilitiesChanged, on which the main screen runs task 10 (the purchases read); the widget screens act only on a connected one.
    val connectivityLazy = lazy { MutableStateFlow<ActionEvent>(CapabilitiesChanged(false)) }
    val callback: NetworkStateCallback = NetworkStateCallback(this)
    val stateFlowLazy = lazy { connectivityLazy.value.asSharedFlow() }
    val stateFlow: SharedFlow<ActionEvent> get() = stateFlowLazy.value

    /** The same flow under the other names the screens read it by. */
    val scope: SharedFlow<ActionEvent> @JvmName("scopeFlow") get() = stateFlow
    val state: SharedFlow<ActionEvent> get() = stateFlow
    fun getScope(): SharedFlow<ActionEvent> = stateFlow

    /** start/stop: register/unregister under the names some screens call. */
    fun start() = register()
    fun stop() = unregister()

    fun register() {
        val context = application.applicationContext
        val cm = ContextCompat.getSystemService(context, ConnectivityManager::class.java) as ConnectivityManager
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)
        // No capabilities for the active network means no connection
        isConnected = capabilities != null &&
            (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
             capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
        // A network matches this request if it has either transport, the same test register()
        // applies above.
        connectivityManager.value.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build(),
            callback
        )
    }
    fun unregister() {
        // Throws IllegalArgumentException if the callback isn't registered, so unregister without
        // register, or a second call, does nothing.
        try {
            connectivityManager.value.unregisterNetworkCallback(callback)
        } catch (_: IllegalArgumentException) {
        }
    }
}
