/*
 * Routes a tap on one of the subscription sheet's buttons using the action id given at
 * construction: 0 dismisses the fragment's dialog, and 1 and 2 log a tap and ask the view model to
 * connect billing with 0 or 1. Any other id logs a tap and checks the active network. When a
 * cellular or Wi-Fi transport is present, it makes sure a billing client exists and queries
 * product details with the view model's product parameters. Otherwise it launches EmitDefaultJob
 * in the view model's scope. The view model is read from the fragment at click time.
 */
package app.photo

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.lifecycle.viewModelScope
import app.billing.EmitDefaultJob
import app.billing.NetworkMonitor
import app.defaults.ProductDetailsHandler
import app.util2.AppUtils
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat

/**
 * Handles clicks on the close button and on the monthly, yearly and lifetime subscription buttons.
 */

class SubscriptionClickListener(
    val fragment: SubscriptionFragment,
    val actionId: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                // close button
                fragment.dialog?.dismiss()
            }
            1 -> {
                AppUtils.trackTap("subs", "1m")
                fragment.viewModel.connectBilling(0)
            }
            2 -> {
                AppUtils.trackTap("subs", "1y")
                fragment.viewModel.connectBilling(1)
            }
            else -> {
                AppUtils.trackTap("subs", "lt")
                val viewModel = fragment.viewModel
                val applicationContext = viewModel.getApplication<Application>().applicationContext
                val manager = ContextCompat.getSystemService(applicationContext, ConnectivityManager::class.java) as ConnectivityManager
                // With no active network the capabilities come back null, so connected stays false
                // and the offline branch runs.
                val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                // Online means a cellular or Wi-Fi transport is available.
                var connected = false
                if (networkCapabilities != null) {
                    val cellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                    val wifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                    if (cellular || wifi) {
                        connected = true
                    }
                    // The shared flag is written only when capabilities exist; with none it keeps
                    // whatever value it held before.
                    NetworkMonitor.isConnected = connected
                }
                if (connected) {
                    viewModel.ensureBillingClient()
                    val client = viewModel.billingClient
                    // If billingClient is still null after ensureBillingClient, the tap ends here
                    // with no query and no fallback job.
                    if (client != null) {
                        client.queryProductDetailsAsync(viewModel.productParams, ProductDetailsHandler(viewModel, client))
                    }
                } else {
                    viewModel.viewModelScope.launch(block = EmitDefaultJob(viewModel))
                }
            }
        }
    }
}
