/*
 * Runs the Play Billing client: it builds one BillingClient on demand and checks the network
 * before it connects or queries product details. It reads owned in-app and subscription purchases
 * and turns each purchase's JSON into a premium flag plus companion fields that describe it. State
 * reaches the screens through lazy holders from StateFactory, each exposed again as LiveData or as
 * a read-only SharedFlow, while small job objects launched in viewModelScope do the emitting.
 * ensureBillingClient has to run before any client call, and restorePurchases returns early if no
 * client exists. Every path through acknowledgePurchase ends in setLoading, which updates the
 * companion flags, the LiveData and a flow together.
 */
package app.billing

import android.app.Application
import android.net.ConnectivityManager
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.util2.AppUtils
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryPurchasesAsync
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.json.JSONObject
import connection.BillingConnectionListener
import details.ProductDetailsCallback
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow

class BillingViewModel(private val application: Application) : AndroidViewModel(application) {

    /**
     * Each StateFactory lazy is paired with a lazy that casts it to a read-only type (LiveData or
     * SharedFlow). The cast happens on first read, so a factory value of another type throws
     * ClassCastException only at that point.
     */
    @JvmField val firstPrice = lazy(StateFactory(22))
    @JvmField val primaryTextData = lazy { firstPrice.value as LiveData<*> }
    @JvmField val secondPrice = lazy(StateFactory(18))
    @JvmField val secondaryTextData = lazy { secondPrice.value as LiveData<*> }
    @JvmField val oneTimePrice = lazy(StateFactory(19))
    @JvmField val tertiaryTextData = lazy { oneTimePrice.value as LiveData<*> }
    @JvmField val offerAvailable = lazy(StateFactory(20))
    @JvmField val statusData = lazy { offerAvailable.value as LiveData<*> }
    private val billingEvents = lazy(StateFactory(21))
    private val retryFlow = lazy { (billingEvents.value as MutableSharedFlow<Any?>).asSharedFlow() }
    private val purchaseUpdates = lazy(StateFactory(23))
    private val purchaseUpdatesFlow = lazy { (purchaseUpdates.value as MutableSharedFlow<Any?>).asSharedFlow() }
    /**
     * setLoading writes its flag into this holder as MutableLiveData<Boolean>, so dismissData and
     * state both report that flag.
     */
    private val acknowledgeState = lazy(StateFactory(24))
    @JvmField val dismissData = lazy { acknowledgeState.value as LiveData<*> }
    /** The premium flag (setLoading) as LiveData, read by the settings sheets. */
    @JvmField val state: Lazy<LiveData<*>> = dismissData
    private val restoreState = lazy(StateFactory(25))
    private val pendingFlow = lazy { (restoreState.value as MutableSharedFlow<Any?>).asSharedFlow() }
    /**
     * refreshPurchases passes this listener to startConnection; it is built with a reference to
     * this view model.
     */
    @JvmField val connectionListener = BillingConnectionListener(9, this)
    private val consumeState = lazy(StateFactory(26))
    private val productDetailsParams = lazy(StateFactory(27))

    private var initialized = false
    /**
     * Null until ensureBillingClient runs and null again after disconnect; connectBilling and
     * acknowledgePurchase skip their client calls while it is null.
     */
    @JvmField var billingClient: BillingClient? = null
    var trueEmitted = false

    /** Billing messages and states: SubsStatusState, LoadingState, MessageUiState, ReadyState. */
    val productsFlow: MutableSharedFlow<Any?> get() = billingEvents.value as MutableSharedFlow<Any?>
    val trueFlow: MutableSharedFlow<Any?> get() = restoreState.value as MutableSharedFlow<Any?>
    /** Purchase flows to launch, each taken up by the subscription sheet's activity. */
    val subscriptionFlow: SharedFlow<Any?> get() = purchaseUpdatesFlow.value
    val productParams: QueryProductDetailsParams get() = consumeState.value as QueryProductDetailsParams
    /** The two subscription plans (monthly, yearly), as connectBilling asks for them. */
    val subscriptionParams: QueryProductDetailsParams get() = productDetailsParams.value as QueryProductDetailsParams

    val updatesChannel: MutableSharedFlow<Any?>
        get() = purchaseUpdates.value as MutableSharedFlow<Any?>

    val updates: SharedFlow<*>
        get() = purchaseUpdatesFlow.value

    /** Billing messages and states (SubsStatusState, LoadingState, MessageUiState, ReadyState) as the screens read them. */
    val stateFlow: SharedFlow<Any?> get() = retryFlow.value

    /** The same flow as [stateFlow], for the collectors that ask for it by call. */
    @JvmName("stateFlowOf")
    fun getStateFlow(): SharedFlow<Any?> = retryFlow.value

    /** The same flow as [stateFlow], under the name the widget screens read. */
    val uiState: SharedFlow<Any?> get() = retryFlow.value

    /**
     * A client is built first if none exists, so endConnection always runs on a real client. The
     * field is then cleared, so the next ensureBillingClient creates a new client rather than
     * reusing an ended one.
     */
    fun disconnect() {
        ensureBillingClient()
        billingClient?.endConnection()
        billingClient = null
    }

    /**
     * The client is created once and wired to PurchaseUpdateListener, which holds this view model.
     * Pending purchases for one-time products are enabled, which the billing library requires
     * before build().
     */
    fun ensureBillingClient() {
        if (billingClient == null) {
            val start = application.applicationContext
            val listener = PurchaseUpdateListener(this, 0)
            val pendingSupport = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            val client = BillingClient.newBuilder(start).setListener(listener).enablePendingPurchases(pendingSupport).build()
            billingClient = client
        }
    }

    /**
     * Keeps three copies of the premium flag in step: both companion fields, the LiveData behind
     * dismissData and state, and an emission by EmitBooleanJob. LiveData.setValue must be called
     * on the main thread.
     */
    fun setLoading(loading: Boolean) {
        BillingViewModel.loading = loading
        isPremium = loading
        (acknowledgeState.value as MutableLiveData<Boolean>).setValue(loading)
        viewModelScope.launch(block = EmitBooleanJob(this, loading))
    }

    /**
     * The device counts as online only when the active network has transport 0 or 1. With no
     * active network the capabilities are null, NetworkMonitor.isConnected keeps its old value,
     * and the offline branch runs.
     */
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
                // The callback gets both the caller's mode and the client that ran the query on
                // the subscription plans.
                val clientListener = ProductDetailsCallback(this, mode, client)
                client.queryProductDetailsAsync(productDetailsParams.value as QueryProductDetailsParams, clientListener)
            }
        } else {
            // When offline no query is made, and EmitDefaultJob is launched instead.
            viewModelScope.launch(block = EmitDefaultJob(this))
        }
    }

    fun showMessage(textRes: Int, iconRes: Int) {
        // The emission runs in a launched job, so this returns before the message reaches
        // collectors.
        viewModelScope.launch(block = EmitRangeJob(this, textRes, iconRes))
    }

    fun refreshPurchases() {
        // The client is built even when offline; the connection itself only starts when the same
        // network test as connectBilling passes.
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
            billingClient?.startConnection(connectionListener)
        }
    }

    /** Starts the billing connection, which reads the purchases again; disconnect() ends it. */
    fun connect() {
        refreshPurchases()
    }

    /** Connects again once the network is back: the purchases are read again. */
    fun reconnect() {
        refreshPurchases()
    }

    /**
     * Queries in-app purchases and then subscriptions, each query suspending in turn. If any
     * in-app purchases exist, each is passed to acknowledgePurchase with showAfter false and the
     * method returns without looking at the subscriptions. The last purchase processed sets the
     * final flag: in-apps [A in state 4, B valid] give false, then true. With no purchases of
     * either type the flag is cleared.
     */
    suspend fun restorePurchases() {
        val inappsQuery = QueryPurchasesParams.newBuilder().setProductType("inapp").build()
        val subsQuery = QueryPurchasesParams.newBuilder().setProductType("subs").build()
        val resultHolder = billingClient ?: return
        val inappResult = resultHolder.queryPurchasesAsync(inappsQuery)
        val inapps = inappResult.purchasesList
        val subsResult = resultHolder.queryPurchasesAsync(subsQuery)
        val subscriptions = subsResult.purchasesList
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

    /**
     * Parses the purchase's original JSON, stores its fields in the companion object and then
     * decides the premium flag.
     */
    suspend fun acknowledgePurchase(
        showAfter: Boolean,
        purchase: Purchase
    ) {
        val payload = JSONObject(purchase.originalJson)
        // A purchaseState of 4 maps to 2; any other value, including a missing field (read as 1),
        // maps to 1. statusMessage then picks the matching text resource.
        val purchaseState = if (payload.optInt("purchaseState", 1) != 4) 1 else 2
        val statusMessage = when (purchaseState) {
            1 -> 2131886571
            2 -> 2131886544
            else -> 2131886665
        }

        purchase.products.let {
            // Only the first product ID is kept. An empty products list throws
            // IndexOutOfBoundsException here.
            purchaseToken = it[0]
        }

        // A missing or empty orderId is stored as "---", which then fails the GPA. prefix test
        // below.
        orderId = payload.optString("orderId").takeIf { !TextUtils.isEmpty(it) } ?: "---"
        packageName = payload.optString("packageName")
        purchaseTime = payload.optLong("purchaseTime")
        autoRenewing = payload.optBoolean("autoRenewing")
        statusMessageRes = statusMessage

        // A purchase in state 4 clears the flag and stops here, before the order-ID check and
        // without being acknowledged.
        if (payload.optInt("purchaseState", 1) == 4) {
            setLoading(false)
            return
        }

        // Example: orderId "---" clears the flag and launches showMessage with the given text and
        // icon resources; nothing is acknowledged.
        if (!orderId.startsWith("GPA.")) {
            setLoading(false)
            showMessage(2131886420, 2131231156)
            return
        }

        // A missing acknowledged field counts as true, so only JSON that says false is
        // acknowledged. The token is read from "token", falling back to "purchaseToken".
        val qualifies = payload.optBoolean("acknowledged", true)
        if (!qualifies) {
            val tokenValue = payload.optString("token", payload.optString("purchaseToken"))
                ?: throw IllegalArgumentException("Purchase token must be set")
            val token = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(tokenValue).build()
            val client = billingClient
            if (client != null) {
                // Acknowledge and wait for the result before going on
                client.acknowledgePurchase(token)
            }
        }

        // Reached by every order with a GPA. ID, even when the client was null and nothing was
        // acknowledged. With showAfter true, the first product is reported to AppUtils.trackStatus
        // under "buy" and EmitProductJob is launched.
        setLoading(true)
        if (showAfter) {
            AppUtils.trackStatus("buy", purchase.products[0])
            viewModelScope.launch(block = EmitProductJob(this))
        }
    }

    /**
     * Process-wide record of the last purchase handled by acknowledgePurchase, shared by every
     * BillingViewModel instance. The private setters mean only that class writes these fields,
     * while loading and isPremium stay publicly writable and are set by setLoading.
     */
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

        @JvmField var loading = false

        /** The same premium flag as loading, for the readers that ask for it by this name. */
        @JvmField var isPremium = false
    }
}
