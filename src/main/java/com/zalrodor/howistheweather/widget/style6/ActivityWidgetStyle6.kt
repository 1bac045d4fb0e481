/*
 * Configuration screen for the style 6 home-screen widget. It previews current weather in an
 * embedded copy of the widget layout and lets the user stage a background transparency and a
 * tap-to-open-app choice. Those choices are saved only when the apply card is pressed. onCreate
 * loads saved settings, fills the preview from cached ViewData or starts a fetch whose callback
 * redraws it, then registers a network callback and a billing connection, which onDestroy
 * releases. Subscription state reported by PaySys switches between the apply and subscribe cards,
 * and purchase requests from the view model go to billing only while a network is known.
 */
package com.zalrodor.howistheweather.widget.style6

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

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.botsheet.BotsheetSubscribe
import com.zalrodor.howistheweather.databinding.ActivityWidgetStyle6Binding
import com.zalrodor.howistheweather.mclass.Alert
import com.zalrodor.howistheweather.mclass.ControlCenter
import com.zalrodor.howistheweather.mclass.ExtFun.goneFadeOut
import com.zalrodor.howistheweather.mclass.ExtFun.invisibleFadeOut
import com.zalrodor.howistheweather.mclass.ExtFun.visibleFadeIn
import com.zalrodor.howistheweather.mclass.ExtFun.xmlString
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

class ActivityWidgetStyle6 : AppCompatActivity() {
    private val bind: ActivityWidgetStyle6Binding by lazy {
        ActivityWidgetStyle6Binding.inflate(layoutInflater)
    }
    private val vm: WidgetVM by lazy { ViewModelProvider(this).get(WidgetVM::class.java) }
    private val pm: PowerManager by lazy { ContextCompat.getSystemService(this, PowerManager::class.java) as PowerManager }
    /**
     * Lazy, so paySysListener, declared further down, is already initialized when registers() in
     * onCreate first touches this.
     */
    internal val paySys: PaySys by lazy { PaySys(this, lifecycleScope, paySysListener) }
    private val connectivityManager: ConnectivityManager by lazy { ContextCompat.getSystemService(this,
        ConnectivityManager::class.java) as ConnectivityManager }
    /**
     * Starts false and is changed only by networkCallback, so purchases are refused until the
     * first capability callback arrives.
     */
    internal var isNetworkConnected = false
    private val alertNetworkNotFound: AlertDialog by lazy { Alert.networkNotFound(this) }
    private val appWidgetManager: AppWidgetManager by lazy { AppWidgetManager.getInstance(this) }
    private val wGetSet: WidgetGetSet.Style6 by lazy { WidgetGetSet(this).Style6() }
    private val pictures: Pictures by lazy { Pictures(this) }
    private val glide: RequestManager by lazy { Glide.with(this) }
    /**
     * Lazy for the same reason as paySys: fromWeatherProviders is declared below.
     */
    internal val weatherProviders: DataProviders by lazy { DataProviders(this, fromWeatherProviders) }
    /**
     * Staged values live in the companion, so they outlive a recreated activity and are shared by
     * every instance. They start at fully opaque and tap-to-open enabled.
     */
    companion object {
        private var tempTransparencyProgress = 100
        private var tempTapToOpenApp = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyFun.setAppTheme(this)
        setContentView(bind.root)

        // finishAndRemoveTask inside this does not stop onCreate, so the remaining setup still
        // runs before the activity closes.
        warnWhenWidgetAlreadyAddedBefore()
        getWidgetSettings()
        // An empty cached temperature means no weather data is available yet. The fetch then ends
        // in refreshViewDataForCurrent, which draws the preview.
        if(ViewData.Widget.Style6.temp.isEmpty()) weatherProviders.getCurrentWeatherData() else setWidgetWeatherData()
        registers()
        listeners()
        observers()
        collects()
    }
    override fun onResume() {
        super.onResume()
        // Checked on every resume because the battery settings button can send the user away and
        // they may change the setting there.
        if(!pm.isIgnoringBatteryOptimizations(packageName)) bind.batOptButton.visibleFadeIn() else bind.batOptButton.goneFadeOut()
    }
    override fun onDestroy() {
        super.onDestroy()
        unregisters()
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            val hasCellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            val hasWifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            // Reloads only when the connected state flips. For example, the first Wi-Fi callback
            // turns false into true and reloads, while later capability updates on the same Wi-Fi
            // compare true with true and do nothing.
            if(isNetworkConnected != (hasCellular || hasWifi)) lifecycleScope.launch(Dispatchers.Main) {
                if(ViewData.Widget.Style6.temp.isEmpty()) weatherProviders.getCurrentWeatherData() else setWidgetWeatherData()
            }
            isNetworkConnected = hasCellular || hasWifi
            // The dismiss is posted to the main thread because network callbacks are not delivered
            // on it.
            lifecycleScope.launch(Dispatchers.Main) { alertNetworkNotFound.dismiss() }
        }
        override fun onLost(network: Network) {
            super.onLost(network)
            isNetworkConnected = false
            lifecycleScope.launch(Dispatchers.Main) { alertNetworkNotFound.show() }
        }
    }
    private val fromWeatherProviders = object : DataProviders.RefreshViewData {
        // Only the current-conditions refresh matters to this preview, so the other hooks are left
        // empty.
        override fun refreshViewDataForCurrent() { setWidgetWeatherData(); ControlCenter.startControl(this@ActivityWidgetStyle6) }
        override fun refreshViewDataForHourly() {}
        override fun refreshViewDataForDaily() {}
        override fun refreshViewDataForAirQuality() {}
        override fun refreshViewDataForAstro() {}
    }
    private val paySysListener = object : PaySys.Listener {
        // Posted to the main thread because these callbacks change views. Being subscribed reveals
        // the apply card.
        override fun whenSubsEnabled() { lifecycleScope.launch(Dispatchers.Main) { setButtonsVisibility(true); ControlCenter.startControlWithSubs(this@ActivityWidgetStyle6, true) } }
        override fun whenSubsDisabled() { lifecycleScope.launch(Dispatchers.Main) { setButtonsVisibility(false); ControlCenter.startControlWithSubs(this@ActivityWidgetStyle6, false) } }
        override fun whenPaymentEnded() { BotsheetSubscribe.dismiss(supportFragmentManager) }
        override fun showToastFromMain(message: Int, icon: Int) { MyToast.long(this@ActivityWidgetStyle6, message) }
    }

    private fun warnWhenWidgetAlreadyAddedBefore() {
        val componentName = ComponentName(this, AppWidgetProviderWidgetStyle6::class.java)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
        // More than one id registered for this provider is treated as the widget already being
        // placed, and the screen closes without saving.
        if(appWidgetIds.size > 1) { MyToast.long(this, R.string.text_widget_selected_before.xmlString(this)); finishAndRemoveTask() }
    }

    private fun getWidgetSettings() {
        // A null transparency text means this ViewModel is new, so the saved settings are read.
        // After a recreation, the ViewModel already holds the text and the staged companion values
        // are kept.
        if(vm.transparencyText.value == null) {
            tempTransparencyProgress = wGetSet.transparencyProgress
            tempTapToOpenApp = wGetSet.tapToOpenApp
            setTransparency(tempTransparencyProgress)
            bind.enableOpenAppSwitch.isChecked = tempTapToOpenApp
        }
    }
    private fun registers() {
        // A request listing both transports matches networks with either one, which the callback
        // then checks again.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build(), networkCallback)
        paySys.startConnection()
    }
    /**
     * Must mirror registers(), because the callback and the billing connection were both opened in
     * onCreate.
     */
    private fun unregisters() { connectivityManager.unregisterNetworkCallback(networkCallback); paySys.endConnection() }
    private fun listeners() {
        bind.batOptButton.setOnClickListener { val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS); startActivity(intent) }
        bind.transparencySeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // setTransparency also sets the seekbar progress. Setting it to the value it already
            // has does not fire this listener again.
            override fun onProgressChanged(seek: SeekBar, progress: Int, fromUser: Boolean) { setTransparency(progress) }
            override fun onStartTrackingTouch(seek: SeekBar) {}
            override fun onStopTrackingTouch(seek: SeekBar) {}
        })
        // Only here are the staged values written to the stored widget settings. The launching
        // intent, carrying its widget ids, is then returned as RESULT_OK so the host keeps the
        // widget.
        bind.applyCardView.setOnClickListener {
            wGetSet.transparencyProgress = tempTransparencyProgress
            wGetSet.tapToOpenApp = tempTapToOpenApp
            ControlCenter.startControl(this)
            intent.apply {
                // Copies the ids back onto the same intent that is then handed to setResult.
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS))
                setResult(RESULT_OK, this)
            }
            finishAndRemoveTask()
        }
        bind.subscribeCardView.setOnClickListener { BotsheetSubscribe.show(supportFragmentManager, 0, 1) }
        bind.enableOpenAppSwitch.setOnCheckedChangeListener { _, bool -> tempTapToOpenApp = bool }
    }
    private fun observers() { vm.transparencyText.observe(this) { bind.transparencyTextView.text = it } }
    private fun collects() {
        // launchWhenStarted pauses collection while the activity is stopped, so billing dialogs
        // are not launched in the background.
        lifecycleScope.launchWhenStarted {
            vm.openGooglePaymentDialogFlow.collect {
                if(isNetworkConnected) paySys.launchBillingFlow(it) else MyToast.long(this@ActivityWidgetStyle6, R.string.text_pay_unavaliable)
            }
        }
    }

    internal fun setWidgetWeatherData() {
        bind.widgetStyle6.run {
            ViewData.Widget.Style6.run {
                // Each newly loaded background image fades in over 500 ms.
                val fadeAnim = DrawableTransitionOptions.with { _, _ -> DrawableCrossFadeTransition(500, false) }
                // The URL arrives through the listener. If lookup fails, the error handler does
                // nothing and the previous image stays in place.
                pictures.idToUrl(picId, object : Pictures.PicUrlListener {
                    override fun getUrl(picUrl: String, photographerName: String, pageUrl: String) {
                        glide.load(picUrl).transition(fadeAnim).into(backgndImageViewW6)
                    }
                    override fun error() {}
                })
                locationTextViewW6.text = location
                timeTextViewW6.text = time
                tempTextViewW6.text = temp
                summary1TextViewW6.text = summary1
                summary2TextViewW6.text = summary2
                summaryLandTextViewW6.text = summaryLand
                locationNTimeLandTextViewW6.text = locationNTimeLand
                // Each detail list must hold at least three entries, or indexing into it throws.
                ViewData.Widget.Style6.Details.run {
                    detail1ImageViewW6.setImageResource(iconList[0])
                    detail1TextViewW6.text = valueList[0]
                    detail1SubtextTextViewW6.text = unitList[0]
                    detail2ImageViewW6.setImageResource(iconList[1])
                    detail2TextViewW6.text = valueList[1]
                    detail2SubtextTextViewW6.text = unitList[1]
                    detail3ImageViewW6.setImageResource(iconList[2])
                    detail3TextViewW6.text = valueList[2]
                    detail3SubtextTextViewW6.text = unitList[2]
                }
            }
        }
    }
    private fun setTransparency(progress: Int) {
        tempTransparencyProgress = progress
        vm.setTransparencyText(R.string.text_transparency.xmlString(this) + " (%$progress)")
        bind.transparencySeekbar.progress = progress
        // Maps 0–100 onto the 0–255 alpha range with truncation. For example, 40 gives 102, 50
        // gives 127.5, which becomes 127, and 100 gives 255. Both the photo and its filter layer
        // get the same alpha.
        val alpha = (255f * (progress / 100f)).toInt()
        bind.widgetStyle6.backgndImageViewW6.imageAlpha = alpha
        bind.widgetStyle6.backgndFilterImageViewW6.imageAlpha = alpha
    }
    /**
     * Invisible rather than gone keeps the hidden card's layout space, so the visible card does
     * not shift when the two are swapped.
     */
    internal fun setButtonsVisibility(isSubsEnabled: Boolean) {
        bind.run {
            if(isSubsEnabled) { applyCardView.visibleFadeIn(); subscribeCardView.invisibleFadeOut() }
            else { applyCardView.invisibleFadeOut(); subscribeCardView.visibleFadeIn() }
        }
    }
}
