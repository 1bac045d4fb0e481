package app.billing

import android.app.Application
import android.net.ConnectivityManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.util2.AppUtils
import com.android.billingclient.api.Purchase
import connection.BillingConnectionListener
import details.ProductDetailsCallback
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

class BillingViewModel(private val application: Application) : AndroidViewModel(application) {

    private val productsFlow = lazy(StateFactory(22))
    private val productDetails = lazy(ViewModelStateFactory(this, 0))
    private val purchasesFlow = lazy(StateFactory(18))
    private val stateFlow = lazy(ViewModelStateFactory(this, 1))
    private val subscriptionsFlow = lazy(StateFactory(19))
    private val loadingState = lazy(ViewModelStateFactory(this, 2))
    private val connectionState = lazy(StateFactory(20))
    private val messageFlow = lazy(ViewModelStateFactory(this, 3))
    private val billingEvents = lazy(StateFactory(21))
    private val retryFlow = lazy(ViewModelStateFactory(this, 4))
    private val purchaseUpdates = lazy(StateFactory(23))
    private val purchaseUpdatesFlow = lazy(ViewModelStateFactory(this, 5))
    private val acknowledgeState = lazy(StateFactory(24))
    private val acknowledgeStateView = lazy(ViewModelStateFactory(this, 6))
    private val restoreState = lazy(StateFactory(25))
    private val pendingFlow = lazy(ViewModelStateFactory(this, 7))
    private val connectionListener = BillingConnectionListener(9, this)
    private val consumeState = lazy(StateFactory(26))
    private val productDetailsParams = lazy(StateFactory(27))

    private var initialized = false
    private var billingClient: L0.a_2? = null

    val updatesChannel: MutableSharedFlow<*>
        get() = purchaseUpdates.value as MutableSharedFlow<*>

    val updates: StateFlow<*>
        get() = purchaseUpdatesFlow.value as StateFlow<*>

    fun disconnect() {
        ensureBillingClient()
        billingClient?.b()
        billingClient = null
    }

    fun ensureBillingClient() {
        if (billingClient == null) {
            val start = application.applicationContext
            val builder = F4.b_2(start)
            val listener = PurchaseUpdateListener(this, 0)
            builder.c = listener
            val pendingSupport = p5.e_2(5)
            builder.a = pendingSupport
            if (start == null) {
                throw IllegalArgumentException("Please provide a valid Context.")
            }
            if (builder.c == null) {
                throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
            }
            if (builder.a == null) {
                throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
            }
            val client = if (builder.c != null) {
                if (builder.b()) {
                    L0.w_2(builder.a, start, builder.c)
                } else {
                    L0.a_2(builder.a, start, builder.c)
                }
            } else {
                if (builder.b()) {
                    L0.w_2(builder.a, start)
                } else {
                    L0.a_2(builder.a, start)
                }
            }
            billingClient = client
        }
    }

    fun setLoading(loading: Boolean) {
        BillingViewModel.loading = loading
        (acknowledgeState.value as MutableLiveData<Boolean>).setValue(loading)
        viewModelScope.launch(block = EmitBooleanJob(this, loading))
    }

    fun connectBilling(mode: Int) {
        val start = application.applicationContext
        val connectivityManager =
            ContextCompat.getSystemService(start, ConnectivityManager::class.java) as ConnectivityManager
        val activeNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        var isConnected = false
        if (activeNetwork != null) {
            val hasTransport = activeNetwork.hasTransport(0)
            val hasTransport2 = activeNetwork.hasTransport(1)
            isConnected = hasTransport || hasTransport2
            NetworkMonitor.isConnected = isConnected
        }
        if (isConnected) {
            ensureBillingClient()
            val client = billingClient
            if (client != null) {
                val clientListener = ProductDetailsCallback(this, mode, client)
                client.e(productDetailsParams.value as L0.o_2, clientListener)
            }
        } else {
            viewModelScope.launch(block = EmitDefaultJob(this))
        }
    }

    fun showMessage(textRes: Int, iconRes: Int) {
        viewModelScope.launch(block = EmitRangeJob(this, textRes, iconRes))
    }

    fun refreshPurchases() {
        ensureBillingClient()
        val start = application.applicationContext
        val connectivityManager =
            ContextCompat.getSystemService(start, ConnectivityManager::class.java) as ConnectivityManager
        val activeNetwork = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        var isConnected = false
        if (activeNetwork != null) {
            val hasTransport = activeNetwork.hasTransport(0)
            val hasTransport2 = activeNetwork.hasTransport(1)
            isConnected = hasTransport || hasTransport2
            NetworkMonitor.isConnected = isConnected
        }
        if (isConnected) {
            billingClient?.f(connectionListener)
        }
    }

    suspend fun restorePurchases() {
        val inappsParams = B4.a_2(3)
        inappsParams.t = "inapp"
        val inappsQuery = L0.p_2(inappsParams)
        val subsParams = B4.a_2(3)
        subsParams.t = "subs"
        val subsQuery = L0.p_2(subsParams)
        val resultHolder = billingClient ?: return
        val inappResult = a4.b_2.s(resultHolder, inappsQuery)
        val inapps = inappResult.b
        val subsResult = a4.b_2.s(resultHolder, subsQuery)
        val subscriptions = subsResult.b
        if (!inapps.isEmpty()) {
            val iterator = inapps.iterator()
            while (iterator.hasNext()) {
                val purchase = iterator.next()
                val s2 = purchase
                acknowledgePurchase(false, s2)
            }
            return
        }

        if (!subscriptions.isEmpty()) {
            val iterator02 = subscriptions.iterator()
            while (iterator02.hasNext()) {
                val purchase = iterator02.next()
                val s3 = purchase
                acknowledgePurchase(false, s3)
            }
            return
        }

        setLoading(false)
    }

    suspend fun acknowledgePurchase(
        showAfter: Boolean,
        purchase: Purchase
    ) {
        val payload = purchase.c
        val purchaseState = if (payload.optInt("purchaseState", 1) != 4) 1 else 2
        val statusMessage = when (purchaseState) {
            1 -> 2131886571
            2 -> 2131886544
            else -> 2131886665
        }

        purchase.a().let {
            purchaseToken = it[0]
        }

        orderId = payload.optString("orderId").takeIf { !TextUtils.isEmpty(it) } ?: "---"
        packageName = payload.optString("packageName")
        purchaseTime = payload.optLong("purchaseTime")
        autoRenewing = payload.optBoolean("autoRenewing")
        statusMessageRes = statusMessage

        if (payload.optInt("purchaseState", 1) == 4) {
            setLoading(false)
            return
        }

        if (!orderId.startsWith("GPA.")) {
            setLoading(false)
            showMessage(2131886420, 2131231156)
            return
        }

        val qualifies = payload.optBoolean("acknowledged", true)
        if (!qualifies) {
            val tokenValue = payload.optString("token", payload.optString("purchaseToken"))
                ?: throw IllegalArgumentException("Purchase token must be set")
            val token = B4.a_2(2)
            token.t = tokenValue
            val client = billingClient
            if (client != null) {
                // Acknowledge and wait for the result before going on
                val deferred = CompletableDeferred<L0.g>()
                val listener = L0.b_2()
                listener.a = deferred
                client.a(token, listener)
                deferred.await()
            }
        }

        setLoading(true)
        if (showAfter) {
            AppUtils.trackStatus("buy", purchase.a()[0])
            viewModelScope.launch(block = EmitProductJob(this))
        }
    }

    companion object {
        var purchaseToken = "---"
            private set

        var orderId = "---"
            private set

        var packageName = ""
            private set

        var purchaseTime = 0L
            private set

        var autoRenewing = false
            private set

        var statusMessageRes = 2131886665
            private set

        var loading = false
    }
}
