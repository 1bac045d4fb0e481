package u3

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the watch is connected to a network now.
 */
class NetworkChecker(private val context: Context) {
    @Suppress("DEPRECATION")
    fun isConnected(): Boolean =
        context.getSystemService(ConnectivityManager::class.java)?.activeNetworkInfo?.isConnected == true
}
