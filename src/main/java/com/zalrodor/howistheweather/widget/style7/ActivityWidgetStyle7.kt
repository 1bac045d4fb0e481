/*
 * Configuration screen for a home-screen widget. It shows a live preview of current weather from
 * three sources, lets the user pick the background transparency and whether a tap opens the app,
 * and saves both on Apply. onCreate checks the placed widget count, loads saved settings, then
 * either shows stored weather or fetches it through DataProviders, and registers the network
 * callback and billing connection that onDestroy releases. PaySys callbacks decide whether Apply
 * or Subscribe is offered, and payment requests arrive through the view model flow. Pending
 * settings live in companion fields until Apply writes them through WidgetGetSet.
 */
package com.zalrodor.howistheweather.widget.style7

import android.annotation.SuppressLint
import android.content.Intent
import android.appwidget.AppWidgetManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkRequest
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.botsheet.BotsheetSubscribe
import com.zalrodor.howistheweather.databinding.ActivityWidgetStyle7Binding
import com.zalrodor.howistheweather.mclass.Alert
import com.zalrodor.howistheweather.mclass.ControlCenter
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.MyFun
import com.zalrodor.howistheweather.mclass.MyToast
import com.zalrodor.howistheweather.mclass.PaySys
import com.zalrodor.howistheweather.weatherdata.DataProviders
import com.zalrodor.howistheweather.weatherdata.ViewData
import com.zalrodor.howistheweather.widget.WidgetGetSet
import com.zalrodor.howistheweather.widget.WidgetVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ActivityWidgetStyle7: AppCompatActivity() {

    /**
     * Lazy, so the layout is inflated on first access, which is setContentView in onCreate.
     */
    private val bind by lazy { ActivityWidgetStyle7Binding.inflate(layoutInflater) }
    private val vm  by lazy { ViewModelProvider(this)[WidgetVM::class.java] }

    private val pm by lazy { ContextCompat.getSystemService(this, PowerManager::class.java) as PowerManager }
    /**
     * paySysListener is declared further down, but the lazy delegate reads it only on first use in
     * registers, after construction has finished.
     */
    internal val paySys by lazy { PaySys(this, lifecycleScope, paySysListener) }

    private val connectivityManager by lazy { ContextCompat.getSystemService(this, ConnectivityManager::class.java) as ConnectivityManager }
    /**
     * Starts false and is updated only by networkCallback; collects reads it to decide whether
     * billing may start.
     */
    internal var isNetworkConnected = false
    private val alertNetworkNotFound by lazy { Alert.networkNotFound(this) }

    private val appWidgetManager by lazy { AppWidgetManager.getInstance(this) }
    private val wGetSet by lazy { WidgetGetSet(this).Style7() }

    /**
     * Copies the Style7 strings and icon resources from ViewData into the preview. It is called
     * from onCreate, from networkCallback and from refreshViewDataForCurrent once a fetch has
     * filled ViewData.
     */
    internal fun setWidgetWeatherData() = with(bind.widgetStyle7) {

        dateNTimePortTextViewW7.text = ViewData.Widget.Style7.dateNTimePort
        locationPortTextViewW7.text = ViewData.Widget.Style7.locationPort

        dateLandTextViewW7.text = ViewData.Widget.Style7.dateLand
        timeLandTextViewW7.text = ViewData.Widget.Style7.timeLand
        location1LandTextViewW7.text = ViewData.Widget.Style7.location1Land
        location2LandTextViewW7.text = ViewData.Widget.Style7.location2Land

        val w        = ViewData.Widget.Style7.HERE
        iconHereImageViewW7.setImageResource(w.weatherIcon)
        tempHereTextViewW7.text      = w.temp
        feelsLikeHereTextViewW7.text = w.feelsLike
        summaryHereTextViewW7.text   = w.summary

        val w1  = ViewData.Widget.Style7.OWM
        iconOwmImageViewW7.setImageResource(w1.weatherIcon)
        tempOwmTextViewW7.text       = w1.temp
        feelsLikeOwmTextViewW7.text  = w1.feelsLike
        summaryOwmTextViewW7.text    = w1.summary

        val w2 = ViewData.Widget.Style7.WeatherAPI
        iconWeatherapiImageViewW7.setImageResource(w2.weatherIcon)
        tempWeatherapiTextviewW7.text      = w2.temp
        feelsLikeWeatherapiTextViewW7.text = w2.feelsLike
        summaryWeatherapiTextViewW7.text   = w2.summary

    }

    /**
     * Example: progress 40 stores 40, sets the label to the transparency text followed by "
     * (%40)", and sets all four backgrounds to alpha 0.4F.
     */
    private fun setTransparency(progress: Int) {
        tempTransparencyProgress = progress
        vm.setTransparencyText(ExtFun.xmlString(R.string.text_transparency, this) + " (%" + progress + ")")

        // When the seek bar listener calls this method, the bar already holds this value, so
        // setting it again does not fire another change.
        bind.transparencySeekbar.progress = progress

        bind.widgetStyle7.backgndImageViewW7.alpha = progress / 100F
        bind.widgetStyle7.backgndHereImageViewW7.alpha = progress / 100F
        bind.widgetStyle7.backgndOwmImageViewW7.alpha = progress / 100F
        bind.widgetStyle7.backgndWeatherapiImageViewW7.alpha = progress / 100F
    }

    /**
     * Exactly one of Apply and Subscribe is shown: Apply when the subscription is active,
     * Subscribe otherwise.
     */
    internal fun setButtonsVisibility(isSubsEnabled: Boolean) {
        if (isSubsEnabled) {
            ExtFun.visibleFadeIn(bind.applyCardView)
            ExtFun.invisibleFadeOut(bind.subscribeCardView)
        } else {
            ExtFun.invisibleFadeOut(bind.applyCardView)
            ExtFun.visibleFadeIn(bind.subscribeCardView)
        }
    }

    /**
     * True if any of the three sources lacks a temperature, in which case callers fetch fresh data
     * instead of drawing the preview.
     */
    internal fun isTempEmpty() = ViewData.Widget.Style7.HERE.temp.isEmpty() ||
            ViewData.Widget.Style7.OWM.temp.isEmpty() ||
            ViewData.Widget.Style7.WeatherAPI.temp.isEmpty()

    /**
     * Subscription callbacks are moved onto the main thread before they change views or restart
     * ControlCenter with the new subscription state.
     */
    private val paySysListener = object : PaySys.Listener {
        override fun whenPaymentEnded() {
            BotsheetSubscribe.dismiss(supportFragmentManager)
        }
        override fun whenSubsEnabled() {
            lifecycleScope.launch(Dispatchers.Main) {
                setButtonsVisibility(true)
                ControlCenter.startControlWithSubs(context = this@ActivityWidgetStyle7, true)
            }
        }
        override fun whenSubsDisabled() {
            lifecycleScope.launch(Dispatchers.Main) {
                setButtonsVisibility(false)
                ControlCenter.startControlWithSubs(context = this@ActivityWidgetStyle7, false)
            }
        }
        override fun showToastFromMain(message: Int, icon: Int) {
            MyToast.long(this@ActivityWidgetStyle7, message)
        }
    }

    /**
     * Compares the new Wi-Fi or cellular state with the stored flag before updating it, so a
     * refresh runs only on a change. Example: if the flag is false and Wi-Fi appears, one refresh
     * runs, and later capability updates on the same Wi-Fi run none. Because the flag starts
     * false, the first report after onCreate also triggers a refresh.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            val isWiFi = networkCapabilities.hasTransport(TRANSPORT_WIFI)
            val isCellular =  networkCapabilities.hasTransport(TRANSPORT_CELLULAR)
            if (isNetworkConnected != (isWiFi || isCellular )) {
                lifecycleScope.launch(Dispatchers.Main) {
                    if (isTempEmpty()) weatherProviders.getCurrentWeatherData()
                    else setWidgetWeatherData()
                }
            }
            isNetworkConnected = isWiFi || isCellular
            // The no-network alert is dismissed on every capability report, whether or not the
            // state changed.
            lifecycleScope.launch(Dispatchers.Main) { alertNetworkNotFound.dismiss() }
        }
        // Losing a network always clears the flag and shows the alert.
        override fun onLost(network: Network) {
            super.onLost(network)
            isNetworkConnected = false
            lifecycleScope.launch(Dispatchers.Main) { alertNetworkNotFound.show() }
        }
    }

    /**
     * Companion fields outlive a single activity instance in the process and hold the unsaved
     * choices until Apply copies them into WidgetGetSet.
     */
    companion object {
        private var tempTransparencyProgress = 100
        private var tempTapToOpenApp = true
    }

    private fun warnWhenWidgetAlreadyAddedBefore() {
        val thisWidgetClass = android.content.ComponentName(this, AppWidgetProviderWidgetStyle7::class.java)
        // Counts the widgets already placed for this provider; a count above one shows a toast and
        // closes the screen without setting a result.
        val isPlacedBefore = appWidgetManager.getAppWidgetIds(thisWidgetClass).size
        if (isPlacedBefore > 1) {
            MyToast.long(this, ExtFun.xmlString(R.string.text_widget_selected_before, this))
            finishAndRemoveTask()
        }
    }

    private fun getWidgetSettings() {
        // Saved settings are loaded only while the view model's widgetTheme has no value;
        // otherwise the companion values are left as they are.
        if (vm.widgetTheme.value == null ) {
            tempTransparencyProgress = wGetSet.transparencyProgress
            tempTapToOpenApp = wGetSet.tapToOpenApp
            setTransparency(tempTransparencyProgress)
            bind.enableOpenAppSwitch.isChecked = tempTapToOpenApp
        }
    }

    /**
     * Must stay paired with unregisters, which undoes both registrations in onDestroy.
     */
    private fun registers() {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(TRANSPORT_CELLULAR)
                .addTransportType(TRANSPORT_WIFI)
                .build(),
            networkCallback
        )
        paySys.startConnection()
    }

    private fun unregisters() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        paySys.endConnection()
    }

    private fun listeners() {
        bind.batOptButton.setOnClickListener {
            @SuppressLint("BatteryLife") val intent = Intent()
            intent.action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
            startActivity(intent)
        }

        bind.transparencySeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                setTransparency(progress)
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) { }
            override fun onStopTrackingTouch(seekBar: SeekBar) { }
        })

        // Saves the pending settings, starts ControlCenter, and returns RESULT_OK with the
        // launching intent so the host keeps the widget.
        bind.applyCardView.setOnClickListener {
            wGetSet.apply { 
                transparencyProgress = tempTransparencyProgress 
                tapToOpenApp = tempTapToOpenApp
            }
            ControlCenter.startControl(this)
            val i = intent
            // Puts the widget ids the intent already carries back into the same intent before it
            // becomes the result.
            i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, i.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS))
            setResult(RESULT_OK, i)
            finishAndRemoveTask()
        }

        bind.subscribeCardView.setOnClickListener {
            BotsheetSubscribe.show(supportFragmentManager, 0, 2)
        }

        bind.enableOpenAppSwitch.setOnCheckedChangeListener { _, isChecked ->
            tempTapToOpenApp = isChecked
        }
    }

    /**
     * The label text flows through the view model's LiveData, which setTransparency updates.
     */
    private fun observers() {
        vm.transparencyText.observe(this) {
            bind.transparencyTextView.text = it
        }
    }

    private fun collects() {
        // launchWhenStarted pauses collection while the activity is not started. Each emitted
        // period starts billing only if the network flag is set; otherwise a toast reports that
        // payment is unavailable.
        lifecycleScope.launchWhenStarted {
            vm.openGooglePaymentDialogFlow.collect { period ->
                if (isNetworkConnected) {
                    paySys.launchBillingFlow(period)
                } else {
                    MyToast.long(this@ActivityWidgetStyle7, R.string.text_pay_unavaliable)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is applied before setContentView so the inflated views use it.
        MyFun.setAppTheme(this)
        setContentView(bind.root)

        warnWhenWidgetAlreadyAddedBefore()
        // Runs before listeners, so setting the seek bar and switch here does not go through their
        // change listeners.
        getWidgetSettings()

        if (isTempEmpty()) weatherProviders.getCurrentWeatherData()
        else setWidgetWeatherData()

        registers()
        listeners()
        observers()
        collects()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the button hides after the user exempts the app in the
        // settings screen it opens.
        if (!pm.isIgnoringBatteryOptimizations(packageName)) ExtFun.visibleFadeIn(bind.batOptButton)
        else ExtFun.goneFadeOut(bind.batOptButton)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisters()
    }
    /**
     * Lazy for the same reason as paySys: fromWeatherProviders is declared below and is read only
     * at first use in onCreate.
     */
    internal val weatherProviders by lazy { DataProviders(this, fromWeatherProviders) }

    /**
     * Only the current-weather refresh acts: it redraws the preview and restarts ControlCenter.
     * The other refresh types are ignored here.
     */
    private val fromWeatherProviders = object : DataProviders.RefreshViewData {
        override fun refreshViewDataForCurrent() {
            setWidgetWeatherData()
            ControlCenter.startControl(this@ActivityWidgetStyle7)
        }
        override fun refreshViewDataForAirQuality() { }
        override fun refreshViewDataForAstro() { }
        override fun refreshViewDataForDaily() { }
        override fun refreshViewDataForHourly() { }
    }
}
