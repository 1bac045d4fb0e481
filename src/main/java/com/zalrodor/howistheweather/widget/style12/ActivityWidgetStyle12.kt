/*
 * Configuration screen for widget style 12: it previews the widget with current weather and lets
 * the user set background transparency and tap-to-open before applying. onCreate rejects a
 * duplicate widget, loads stored settings, and either fetches weather or renders cached ViewData.
 * It then registers a network callback and billing connection, both released in onDestroy. Edits
 * live in companion temporaries until Apply writes them to WidgetGetSet, starts ControlCenter and
 * returns RESULT_OK with the widget ids. Billing callbacks decide whether Apply or Subscribe is
 * shown.
 */
package com.zalrodor.howistheweather.widget.style12

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.botsheet.BotsheetSubscribe
import com.zalrodor.howistheweather.databinding.ActivityWidgetStyle12Binding
import com.zalrodor.howistheweather.mclass.Alert
import com.zalrodor.howistheweather.mclass.ControlCenter
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.MyFun
import com.zalrodor.howistheweather.mclass.MyToast
import com.zalrodor.howistheweather.mclass.PaySys
import com.zalrodor.howistheweather.mclass.Pictures
import com.zalrodor.howistheweather.weatherdata.DataProviders
import com.zalrodor.howistheweather.weatherdata.ViewData
import com.zalrodor.howistheweather.widget.WidgetGetSet
import com.zalrodor.howistheweather.widget.WidgetVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ActivityWidgetStyle12 : AppCompatActivity() {

    private val bind by lazy { ActivityWidgetStyle12Binding.inflate(layoutInflater) }
    private val vm by lazy { ViewModelProvider(this)[WidgetVM::class.java] }
    private val pm by lazy { ContextCompat.getSystemService(this, PowerManager::class.java) as PowerManager }
    internal val paySys by lazy { PaySys(this, lifecycleScope, paySysListener) }
    private val connectivityManager by lazy { ContextCompat.getSystemService(this, ConnectivityManager::class.java) as ConnectivityManager }
    private val alertNetworkNotFound by lazy { Alert.networkNotFound(this) }
    private val appWidgetManager by lazy { AppWidgetManager.getInstance(this) }
    private val wGetSet by lazy { WidgetGetSet(this).Style12() }
    private val pictures by lazy { Pictures(this) }
    private val glide by lazy { Glide.with(this) }
    /**
     * The lazy body runs on first access in onCreate, after the property initializers below
     * (fromWeatherProviders, paySysListener) have been assigned.
     */
    internal val weatherProviders by lazy { DataProviders(this, fromWeatherProviders) }

    /**
     * Updated only by networkCallback; it gates launching the billing flow and lets the callback
     * detect a change in connection state.
     */
    private var isNetworkConnected = false

    /**
     * Being in the companion, these pending edits outlive a recreated activity, so unsaved choices
     * survive a rotation; the defaults are 100% opacity and tap-to-open on.
     */
    companion object {
        private var tempTransparencyProgress = 100
        private var tempTapToOpenApp = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyFun.setAppTheme(this)
        setContentView(bind.root)

        // The count includes the widget being configured, so more than one id means an instance of
        // this provider already exists and the screen closes.
        warnWhenWidgetAlreadyAddedBefore()
        getWidgetSettings()

        // An empty temp means no cached preview data; the fetch ends in fromWeatherProviders,
        // which renders it.
        if (ViewData.Widget.Style12.temp.isEmpty()) weatherProviders.getCurrentWeatherData()
        else setWidgetWeatherData()

        registers()
        listeners()
        observers()
        collects()
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume so the button hides after the user returns from the battery
        // settings screen having exempted the app.
        if (pm.isIgnoringBatteryOptimizations(packageName)) ExtFun.goneFadeOut(bind.batOptButton)
        else ExtFun.visibleFadeIn(bind.batOptButton)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisters()
    }

    private fun warnWhenWidgetAlreadyAddedBefore() {
        val cNam = ComponentName(this, AppWidgetProviderWidgetStyle12::class.java)
        if (appWidgetManager.getAppWidgetIds(cNam).size > 1) {
            MyToast.long(this, ExtFun.xmlString(R.string.text_widget_selected_before, this))
            finishAndRemoveTask()
        }
    }

    private fun getWidgetSettings() {
        // transparencyText is null only on a fresh start; after recreation the ViewModel and
        // companion already hold the user's unsaved edits, which reloading from storage would
        // overwrite.
        if (vm.transparencyText.value == null) {
            tempTransparencyProgress = wGetSet.transparencyProgress
            tempTapToOpenApp = wGetSet.tapToOpenApp

            setTransparency(tempTransparencyProgress)
            bind.enableOpenAppSwitch.isChecked = tempTapToOpenApp
        }
    }

    private fun registers() {
        // A request with several transport types is satisfied by a network with any of them.
        val networkRequest = NetworkRequest.Builder().apply {
            addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }.build()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        paySys.startConnection()
    }

    private fun unregisters() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        paySys.endConnection()
    }

    private fun listeners() {
        bind.batOptButton.setOnClickListener {
            startActivity(Intent().apply { action = Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS })
        }

        bind.transparencySeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Every move updates the pending value, the label and the preview alpha at once.
                setTransparency(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) { }

            override fun onStopTrackingTouch(seekBar: SeekBar?) { }
        })

        bind.applyCardView.setOnClickListener {
            // Settings are persisted only here; leaving any other way discards the pending edits.
            wGetSet.transparencyProgress = tempTransparencyProgress
            wGetSet.tapToOpenApp = tempTapToOpenApp

            ControlCenter.startControl(this)
            // Hand the launching intent back with its widget ids as the result
            intent.apply {
                putExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_IDS,
                    getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)
                )
            }.let { setResult(RESULT_OK, it) }
            finishAndRemoveTask()
        }

        bind.subscribeCardView.setOnClickListener { BotsheetSubscribe.show(supportFragmentManager, 0, 0) }

        // Only the pending value changes; nothing is saved until Apply.
        bind.enableOpenAppSwitch.setOnCheckedChangeListener { compoundButton, b -> tempTapToOpenApp = b }
    }

    private fun observers() {
        vm.transparencyText.observe(this) { bind.transparencyTextView.text = it }
    }

    private fun collects() {
        // Collection pauses while the activity is below STARTED, so payment dialogs are not
        // launched in the background.
        lifecycleScope.launchWhenStarted {
            vm.openGooglePaymentDialogFlow.collect { prices ->
                if (isNetworkConnected) paySys.launchBillingFlow(prices)
                else MyToast.long(this@ActivityWidgetStyle12, R.string.text_pay_unavaliable)
            }
        }
    }

    private fun setWidgetWeatherData() {
        with(bind.widgetStyle12) {
            with(ViewData.Widget.Style12) {
                // New background images fade in over 500 ms.
                val anim = DrawableTransitionOptions.with { _, _ ->
                    DrawableCrossFadeTransition(500, false)
                }
                // The URL arrives through the listener; on error the preview keeps its current
                // background.
                pictures.idToUrl(picId, object : Pictures.PicUrlListener {
                    override fun getUrl(
                        picUrl: String,
                        photographerName: String,
                        pageUrl: String,
                    ) { glide.load(picUrl).transition(anim).into(backgndImageViewW12) }
                    override fun error() { }
                })

                tempTextViewW12.text = temp
                highTempTextViewW12.text = highTemp
                lowTempTextViewW12.text = lowTemp
                summaryTextViewW12.text = summary
                locationNTimeTextViewW12.text = locationNTime
            }
        }
    }

    private fun setTransparency(progress: Int) {
        tempTransparencyProgress = progress
        // For progress 40 the label reads the transparency text followed by " (%40)".
        vm.setTransparencyText(((ExtFun.xmlString(R.string.text_transparency, this) + " (%") + progress) + ")")
        bind.transparencySeekbar.progress = progress
        // Maps 0–100 onto 0–255 alpha: 40 gives 40/100×255 = 102, 100 gives 255, and 0 hides the
        // image.
        bind.widgetStyle12.backgndImageViewW12.imageAlpha = (progress / 100.0f * 255).toInt()
        bind.widgetStyle12.backgndFilterImageViewW12.imageAlpha = (progress / 100.0f * 255).toInt()
    }

    /**
     * Exactly one of Apply and Subscribe is visible; invisibleFadeOut keeps the hidden card's
     * space in the layout.
     */
    internal fun setButtonsVisibility(isSubsEnabled: Boolean) {
        with(bind) {
            if (isSubsEnabled) {
                ExtFun.visibleFadeIn(applyCardView)
                ExtFun.invisibleFadeOut(subscribeCardView)
            } else {
                ExtFun.invisibleFadeOut(applyCardView)
                ExtFun.visibleFadeIn(subscribeCardView)
            }
        }
    }

    /**
     * Receives billing results from PaySys, connected in registers and ended in unregisters.
     */
    private val paySysListener = object : PaySys.Listener {
        override fun whenPaymentEnded() {
            BotsheetSubscribe.dismiss(supportFragmentManager)
        }

        override fun whenSubsEnabled() {
            // UI and ControlCenter updates are posted to the main dispatcher, whichever thread
            // delivered the billing result.
            lifecycleScope.launch(Dispatchers.Main) {
                setButtonsVisibility(true)
                ControlCenter.startControlWithSubs(this@ActivityWidgetStyle12, true)
            }
        }

        override fun whenSubsDisabled() {
            lifecycleScope.launch(Dispatchers.Main) {
                setButtonsVisibility(false)
                ControlCenter.startControlWithSubs(this@ActivityWidgetStyle12, false)
            }
        }

        override fun showToastFromMain(message: Int, icon: Int) {
            MyToast.long(this@ActivityWidgetStyle12, message)
        }
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            // A network carrying either transport counts as connected.
            val hasCellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            val hasWifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)

            // Reload the preview when the connection state flips
            if (isNetworkConnected != (hasCellular || hasWifi)) {
                // For example, a change from false to true after startup refetches or redraws the
                // preview; repeated capability updates with no change skip this.
                lifecycleScope.launch(Dispatchers.Main) {
                    if (ViewData.Widget.Style12.temp.isEmpty()) weatherProviders.getCurrentWeatherData()
                    else setWidgetWeatherData()
                }
            }

            // Assigned after the comparison above so that check sees the previous state.
            isNetworkConnected = hasCellular || hasWifi
            // Any capability update dismisses the no-network alert shown by onLost.
            alertNetworkNotFound.dismiss()
        }

        // Marks the state disconnected, so a later capability update with a transport counts as a
        // flip and reloads the preview.
        override fun onLost(network: Network) {
            super.onLost(network)
            isNetworkConnected = false
            alertNetworkNotFound.show()
        }
    }

    private val fromWeatherProviders = object : DataProviders.RefreshViewData {
        // After a fetch, renders the preview and starts ControlCenter.
        override fun refreshViewDataForCurrent() {
            setWidgetWeatherData()
            ControlCenter.startControl(this@ActivityWidgetStyle12)
        }
        // Only current conditions feed the preview, so the other refresh kinds do nothing here.
        override fun refreshViewDataForHourly() { }
        override fun refreshViewDataForDaily() { }
        override fun refreshViewDataForAstro() { }
        override fun refreshViewDataForAirQuality() { }
    }
}
