/*
 * Lets the user configure a style 4 home screen widget and shows a live preview of it. onCreate
 * loads the saved settings into the companion's temp fields and fills four palette lists
 * (gradient, single, white, black). A palette tap updates those temps and pushes a theme object
 * through the ViewModel's LiveData to setWidgetTheme, which restyles the embedded preview. The
 * apply button writes the temps back through WidgetGetSet and returns RESULT_OK. The PaySys
 * listener sets isSubsEnabled, which rebuilds the gradient and single lists and swaps the apply
 * and subscribe buttons; preview weather comes from ViewData, and DataProviders fetches it when it
 * is empty.
 */
package com.zalrodor.howistheweather.widget.style4

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.botsheet.BotsheetSubscribe
import com.zalrodor.howistheweather.databinding.ActivityWidgetStyle4Binding
import com.zalrodor.howistheweather.mclass.Alert
import com.zalrodor.howistheweather.mclass.ControlCenter
import com.zalrodor.howistheweather.mclass.ExtFun
import com.zalrodor.howistheweather.mclass.MyFun
import com.zalrodor.howistheweather.mclass.MyToast
import com.zalrodor.howistheweather.mclass.PaySys
import com.zalrodor.howistheweather.weatherdata.DataProviders
import com.zalrodor.howistheweather.weatherdata.ViewData
import com.zalrodor.howistheweather.widget.DClsRViewWidgetTheme
import com.zalrodor.howistheweather.widget.RViewAdapterWidgetBlackWhite
import com.zalrodor.howistheweather.widget.RViewAdapterWidgetGradient
import com.zalrodor.howistheweather.widget.RViewAdapterWidgetSingle
import com.zalrodor.howistheweather.widget.WidgetColors
import com.zalrodor.howistheweather.widget.WidgetFun
import com.zalrodor.howistheweather.widget.WidgetGetSet
import com.zalrodor.howistheweather.widget.WidgetVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Network callbacks and the billing connection are registered in onCreate and released in
 * onDestroy, so each activity instance holds exactly one registration of each.
 */
class ActivityWidgetStyle4 : AppCompatActivity() {
    /**
     * Fields kept in the companion object are shared by every instance of this activity and
     * survive its recreation.
     */
    companion object {
        /**
         * Index of the chosen color within the palette list named by tempTheme; it indexes the
         * matching WidgetColors array, so it must stay within that array's range.
         */
        private var tempThemePosition: Int = 0
        /**
         * Palette kind, one of GRADIENT, SINGLE, WHITE or BLACK below; it starts as WHITE until
         * the saved settings are read.
         */
        private var tempTheme: Int = 2
        /**
         * Background opacity in percent; setTransparency turns 100 into alpha 1.0.
         */
        private var tempTransparencyProgress: Int = 100
        private var tempTapToOpenApp: Boolean = true

        /**
         * Values of tempTheme, saved as-is through WidgetGetSet and matched in getWidgetSettings
         * and setButtonsVisibility.
         */
        private const val GRADIENT = 0
        private const val SINGLE = 1
        private const val WHITE = 2
        private const val BLACK = 3

    }

    private val bind by lazy { ActivityWidgetStyle4Binding.inflate(layoutInflater) }
    /**
     * Holds the previewed theme and transparency label. Because it outlives configuration changes,
     * a non-null widgetTheme tells getWidgetSettings that the settings were already loaded.
     */
    private val vm by lazy { ViewModelProvider(this).get(WidgetVM::class.java) }

    private val pm by lazy { ContextCompat.getSystemService(this, PowerManager::class.java) as PowerManager }

    /**
     * Billing client; its callbacks arrive on paySysListener. It is connected in registers and
     * disconnected in unregisters.
     */
    internal val paySys by lazy {
        PaySys(this, lifecycleScope, paySysListener)
    }

    /**
     * Set only by the PaySys callbacks; while false, gradient themes and most single colors cannot
     * be applied.
     */
    internal var isSubsEnabled = false

    private val connectivityManager by lazy {
        ContextCompat.getSystemService(this, ConnectivityManager::class.java) as ConnectivityManager
    }
    /**
     * Updated by networkCallback; collects reads it to decide whether a payment flow can start.
     */
    internal var isNetworkConnected = false
    private val alertNetworkNotFound by lazy { Alert.networkNotFound(this) }

    private val appWidgetManager by lazy { AppWidgetManager.getInstance(this) }

    private val wGetSet by lazy {
        WidgetGetSet(this).Style4()
    }
    private val wFun by lazy {
        WidgetFun(this)
    }

    /**
     * Fetches weather and reports back through fromWeatherProviders, which redraws the preview.
     */
    internal val weatherProviders by lazy {
        DataProviders(this, fromWeatherProviders)
    }

    /**
     * Reused by updateGradientRView and updateSingleRView, which clear and refill them whenever
     * the subscription state changes.
     */
    private val arrayListGradient by lazy { arrayListOf<DClsRViewWidgetTheme>() }
    private val arrayListSingle by lazy { arrayListOf<DClsRViewWidgetTheme>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyFun.setAppTheme(this)
        setContentView(bind.root)

        // Closes the screen when a second widget of this style exists, so only one style 4 widget
        // is configured.
        warnWhenWidgetAlreadyAddedBefore()

        // Settings load before the lists are built, so the saved position is set when the scroll
        // in setThemeFor... runs.
        getWidgetSettings()

        setRViews()

        // If no weather data is cached yet, it is fetched and the preview is filled later by
        // fromWeatherProviders; otherwise the cached data is shown right away.
        if (isAnyTempEmpty()) {
            weatherProviders.getCurrentWeatherData()
            weatherProviders.getHourlyWeatherData()
        } else {
            setWidgetWeatherData()
        }

        // Listeners are attached after getWidgetSettings, so setting the saved seekbar progress
        // and switch state does not fire them.
        registers()
        listeners()
        observers()
        collects()
    }

    override fun onResume() {
        super.onResume()

        // The battery optimization button is shown only while the app is still subject to battery
        // optimization; this is checked on each resume because the user may change the setting and
        // come back.
        when (pm.isIgnoringBatteryOptimizations(packageName)) {
            false -> ExtFun.visibleFadeIn(bind.batOptButton)
            true -> ExtFun.goneFadeOut(bind.batOptButton)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisters()
    }

    private fun warnWhenWidgetAlreadyAddedBefore() {
        // The widget being configured already counts among the ids, so a size above one means
        // another instance was added before.
        if (appWidgetManager.getAppWidgetIds(ComponentName(this, AppWidgetProviderWidgetStyle4::class.java)).size > 1) {
            MyToast.long(this, ExtFun.xmlString(R.string.text_widget_selected_before, this))
            finishAndRemoveTask()
        }
    }

    private fun getWidgetSettings() {
        // A null theme means this is a fresh start rather than a recreation; after a rotation the
        // ViewModel still holds the theme and the temps are kept.
        if (vm.widgetTheme.value == null) {

            tempTheme = wGetSet.theme
            tempThemePosition = wGetSet.themePosition
            tempTransparencyProgress = wGetSet.transparencyProgress
            tempTapToOpenApp = wGetSet.tapToOpenApp

            setTransparency(tempTransparencyProgress)

            bind.enableOpenAppSwitch.isChecked = tempTapToOpenApp

            // Rebuilds the preview theme for the saved palette and scrolls its list to the saved
            // color; an unknown value leaves the preview unthemed.
            when (tempTheme) {
                GRADIENT -> setThemeForGradient()
                SINGLE -> setThemeForSingle()
                WHITE -> setThemeForWhite()
                BLACK -> setThemeForBlack()

            }
        }
    }

    private fun setThemeForGradient() {
        val webgradient1 = WidgetColors.webgradient1
        val webgradient2 = WidgetColors.webgradient2

        // The two gradient arrays are read at the same index, so they are expected to be of equal
        // length.
        val color1 = ExtFun.xmlColor(webgradient1[tempThemePosition], this)
        val color2 = ExtFun.xmlColor(webgradient2[tempThemePosition], this)

        // The same three-part gradient theme is built again in updateGradientRView, so a saved
        // selection matches the item shown in the list.
        vm.widgetTheme(
            DClsRViewWidgetTheme(
                wFun.setGradientColoredDrawable(color1, color2),
                wFun.setIconColorForGradient(color1, color2),
                wFun.setTextColorForGradient(color1, color2),
                isSubsEnabled
            )
        )

        /** Round the position down to a multiple of three */
        var scrollPosition = tempThemePosition
        // For example, position 7 becomes 7 - 1 = 6, position 2 becomes 0, and 9 stays 9.
        if (scrollPosition % 3 != 0) {
            scrollPosition = if (scrollPosition >= 3) scrollPosition - scrollPosition % 3 else 0
        }
        bind.gradientColoredRView.smoothScrollToPosition(scrollPosition)
    }

    private fun setThemeForSingle() {
        val single = WidgetColors.single

        // The saved color drives both the background and the contrasting icon and text color,
        // which are passed twice as one value.
        val color = ExtFun.xmlColor(single[tempThemePosition], this)

        val drawable = wFun.setSingleColoredDrawable(color)
        val iconNTextColor = wFun.setIconNTextColorForSingle(color)
        vm.widgetTheme(DClsRViewWidgetTheme(drawable, iconNTextColor, iconNTextColor, isSubsEnabled))

        /** Round the position down to a multiple of three */
        var scrollPosition = tempThemePosition
        if (scrollPosition % 3 != 0) {
            scrollPosition = if (scrollPosition >= 3) scrollPosition - scrollPosition % 3 else 0
        }
        bind.singleColoredRView.smoothScrollToPosition(scrollPosition)
    }

    private fun setThemeForWhite() {
        val white = WidgetColors.white

        // For white themes the background is always plain white; only the icon and text color
        // comes from the chosen entry.
        val color = ExtFun.xmlColor(white[tempThemePosition], this)

        val drawable = wFun.setSingleColoredDrawable(ExtFun.xmlColor(android.R.color.white, this))
        val iconNTextColor = wFun.setIconNTextColorForWhite(color)
        vm.widgetTheme(DClsRViewWidgetTheme(drawable, iconNTextColor, iconNTextColor, isSubsEnabled))

        // No rounding here, unlike the gradient and single lists; the list scrolls to the exact
        // saved index.
        bind.whiteRView.smoothScrollToPosition(tempThemePosition)
    }

    private fun setThemeForBlack() {
        val black = WidgetColors.black

        val color = ExtFun.xmlColor(black[tempThemePosition], this)

        // For black themes the background is always plain black; only the icon and text color
        // comes from the chosen entry.
        val drawable = wFun.setSingleColoredDrawable(ExtFun.xmlColor(android.R.color.black, this))
        val iconNTextColor = wFun.setIconNTextColorForBlack(color)
        vm.widgetTheme(DClsRViewWidgetTheme(drawable, iconNTextColor, iconNTextColor, isSubsEnabled))

        bind.blackRView.smoothScrollToPosition(tempThemePosition)
    }

    private val paySysListener = object : PaySys.Listener {
        // Closes the subscribe sheet opened from subscribeCardView once a purchase flow ends.
        override fun whenPaymentEnded() {
            BotsheetSubscribe.dismiss(supportFragmentManager)
        }

        override fun whenSubsEnabled() {
            // The state change is moved to the main thread because it rebuilds list adapters and
            // animates buttons.
            lifecycleScope.launch(Dispatchers.Main) {
                isSubsEnabled = true
                // The lists are rebuilt so each item's enabled flag matches the new state before
                // the buttons are switched.
                updateGradientRView()
                updateSingleRView()
                setButtonsVisibility()
                ControlCenter.startControlWithSubs(this@ActivityWidgetStyle4, true)
            }
        }

        override fun whenSubsDisabled() {
            // Mirrors whenSubsEnabled: it locks the paid colors again and hides the apply button
            // for a paid selection.
            lifecycleScope.launch(Dispatchers.Main) {
                isSubsEnabled = false
                updateGradientRView()
                updateSingleRView()
                setButtonsVisibility()
                ControlCenter.startControlWithSubs(this@ActivityWidgetStyle4, false)
            }
        }

        override fun showToastFromMain(message: Int, icon: Int) {
            MyToast.long(this@ActivityWidgetStyle4, message)
        }
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // The connection state is worked out from the capabilities, since only cellular and Wi-Fi
        // count as connected.
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)

            val isConnectedViaCellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            val isConnectedViaWiFi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)

            /**For refresh func trigger */
            if (isNetworkConnected != (isConnectedViaCellular || isConnectedViaWiFi)) {
                lifecycleScope.launch(Dispatchers.Main) {

                    // This only runs when the connected state flips. For example, starting from
                    // false, the first Wi-Fi callback (true) triggers a fetch or a redraw, while
                    // later callbacks on the same network do nothing.
                    if (isAnyTempEmpty()) {
                        weatherProviders.getCurrentWeatherData()
                        weatherProviders.getHourlyWeatherData()
                    } else {
                        setWidgetWeatherData()
                    }
                }
            }

            isNetworkConnected = isConnectedViaWiFi || isConnectedViaCellular
            // The connected flag and the alert are updated even when the state did not change.
            alertNetworkNotFound.dismiss()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // Losing any tracked network marks the app offline and shows the alert, even if
            // another transport stays up.
            isNetworkConnected = false
            alertNetworkNotFound.show()
        }
    }

    private fun setRViews() {
        createGradientRView()
        createSingleRView()
        // The white and black lists are built once, with the subscription state of that moment.
        whiteColoredRView()
        blackColoredRView()
    }

    private fun registers() {
        // Only cellular and Wi-Fi networks are requested, which matches the transports checked in
        // networkCallback.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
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
            startActivity(Intent(ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
        }

        bind.transparencySeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Fires on every progress change, user or programmatic; setTransparency sets the same
            // progress back, and SeekBar only notifies on an actual change, so this does not loop.
            override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
                setTransparency(progress)
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            override fun onStopTrackingTouch(p0: SeekBar?) {
            }
        })

        bind.applyCardView.setOnClickListener {

            // The settings are saved only here. Leaving any other way keeps the stored values,
            // though the companion temps keep the last selection.
            wGetSet.theme = tempTheme
            wGetSet.themePosition = tempThemePosition
            wGetSet.transparencyProgress = tempTransparencyProgress
            wGetSet.tapToOpenApp = tempTapToOpenApp

            // Saving comes first, so ControlCenter can redraw the widget with the new settings.
            ControlCenter.startControl(this)

            // The incoming widget ids are put back on the same intent and returned as RESULT_OK,
            // so the host adds the widget; leaving without this result does not add it.
            intent.putExtra(EXTRA_APPWIDGET_IDS, intent.getIntArrayExtra(EXTRA_APPWIDGET_IDS))
            setResult(RESULT_OK, intent)
            finishAndRemoveTask()
        }

        bind.subscribeCardView.setOnClickListener {
            BotsheetSubscribe.show(supportFragmentManager, 1, 1)
        }

        // The choice is only kept in the temp field until apply saves it.
        bind.enableOpenAppSwitch.setOnCheckedChangeListener { _, isOn ->
            tempTapToOpenApp = isOn
        }
    }

    private fun observers() {
        vm.transparencyText.observe(this) {
            bind.transparencyTextView.text = it
        }

        vm.widgetTheme.observe(this) {
            setWidgetTheme(it)
        }
    }

    private fun collects() {
        // Payment requests from the ViewModel are collected only while the activity is started;
        // without a network a toast is shown instead of the billing flow.
        lifecycleScope.launchWhenStarted {
            vm.openGooglePaymentDialogFlow.collect {
                when (isNetworkConnected) {
                    true -> paySys.launchBillingFlow(it)
                    false -> MyToast.long(this@ActivityWidgetStyle4, R.string.text_pay_unavaliable)
                }
            }
        }
    }

    private fun setWidgetTheme(widgetTheme: DClsRViewWidgetTheme) {
        // The text views take textColor, while the dividers use iconColor as their background
        // color.
        bind.widgetStyle4.apply {
            backgndImageViewW4.setImageDrawable(widgetTheme.background)
            tempTextViewW4.setTextColor(widgetTheme.textColor)
            locationNTimeTextViewW4.setTextColor(widgetTheme.textColor)
            locationNTimeLandTextViewW4.setTextColor(widgetTheme.textColor)
            divider1FrameLayoutW4.setBackgroundColor(widgetTheme.iconColor)
            divider2FrameLayoutW4.setBackgroundColor(widgetTheme.iconColor)

            widgetStyle4IncludeHourly.apply {
                temp1TextViewWh4.setTextColor(widgetTheme.textColor)
                time1TextViewWh4.setTextColor(widgetTheme.textColor)

                temp2TextViewWh4.setTextColor(widgetTheme.textColor)
                time2TextViewWh4.setTextColor(widgetTheme.textColor)

                temp3TextViewWh4.setTextColor(widgetTheme.textColor)
                time3TextViewWh4.setTextColor(widgetTheme.textColor)

                temp4TextViewWh4.setTextColor(widgetTheme.textColor)
                time4TextViewWh4.setTextColor(widgetTheme.textColor)

                temp5TextViewWh4.setTextColor(widgetTheme.textColor)
                time5TextViewWh4.setTextColor(widgetTheme.textColor)

                divider1FrameLayoutWh4.setBackgroundColor(widgetTheme.iconColor)
                divider2FrameLayoutWh4.setBackgroundColor(widgetTheme.iconColor)
                divider3FrameLayoutWh4.setBackgroundColor(widgetTheme.iconColor)
                divider4FrameLayoutWh4.setBackgroundColor(widgetTheme.iconColor)
            }
        }
    }

    /**
     * Shows apply and hides subscribe when the current selection is usable, and the reverse
     * otherwise.
     */
    internal fun setButtonsVisibility() {
        bind.apply {
            // With a subscription any selection can be applied; without one every gradient is
            // locked.
            if (isSubsEnabled) {
                ExtFun.visibleFadeIn(applyCardView)
                ExtFun.invisibleFadeOut(subscribeCardView)
            } else {
                when (tempTheme) {

                    GRADIENT -> {
                        ExtFun.invisibleFadeOut(applyCardView)
                        ExtFun.visibleFadeIn(subscribeCardView)
                    }

                    SINGLE -> {
                        // Free single colors sit at positions 0, 4 and 8 of every nine. For
                        // example, position 4 gives 5 % 9 = 5, so it is free; position 9 gives 10
                        // % 9 = 1, so it is free; position 6 gives 7, so it is locked. This test
                        // must match isEnabled in updateSingleRView.
                        if ((tempThemePosition + 1) % 9 == 1 || (tempThemePosition + 1) % 9 == 5 || (tempThemePosition + 1) % 9 == 0) {
                            ExtFun.visibleFadeIn(applyCardView)
                            ExtFun.invisibleFadeOut(subscribeCardView)
                        } else {
                            ExtFun.invisibleFadeOut(applyCardView)
                            ExtFun.visibleFadeIn(subscribeCardView)
                        }
                    }

                    WHITE -> {
                        ExtFun.visibleFadeIn(applyCardView)
                        ExtFun.invisibleFadeOut(subscribeCardView)
                    }

                    else -> {
                        ExtFun.visibleFadeIn(applyCardView)
                        ExtFun.invisibleFadeOut(subscribeCardView)
                    }
                }
            }
        }
    }

    /**
     * Single path for transparency changes: it records the value, updates the label and seekbar,
     * and fades the preview background.
     */
    private fun setTransparency(progress: Int) {

        tempTransparencyProgress = progress

        // The label ends in "(%" then the value, e.g. "(%75)" for progress 75.
        vm.setTransparencyText("${ExtFun.xmlString(R.string.text_transparency, this)} (%$progress)")
        bind.transparencySeekbar.progress = progress

        with(bind.widgetStyle4.backgndImageViewW4) {
            // The division is done in floating point: 75 becomes alpha 0.75, while integer
            // division would give 0.
            alpha = progress / 100.toFloat()
        }
    }

    private fun createGradientRView() {
        // Picking an item switches the palette kind and position together, previews the theme and
        // re-checks whether it can be applied.
        bind.gradientColoredRView.adapter = RViewAdapterWidgetGradient { it, position ->
            tempTheme = GRADIENT
            tempThemePosition = position
            vm.widgetTheme(it)
            setButtonsVisibility()
        }
        // The adapter is set before it is filled, because updateGradientRView looks it up from the
        // view.
        updateGradientRView()
    }

    internal fun updateGradientRView() {
        val webgradient1 = WidgetColors.webgradient1
        val webgradient2 = WidgetColors.webgradient2

        arrayListGradient.clear()
        // One theme is built for each gradient index; every item carries isSubsEnabled as its
        // enabled flag, so all gradients are locked without a subscription.
        for (i in webgradient1.indices) {

            val color1 = ExtFun.xmlColor(webgradient1[i], this)
            val color2 = ExtFun.xmlColor(webgradient2[i], this)

            arrayListGradient.add(
                DClsRViewWidgetTheme(
                    wFun.setGradientColoredDrawable(color1, color2),
                    wFun.setIconColorForGradient(color1, color2),
                    wFun.setTextColorForGradient(color1, color2),
                    isSubsEnabled
                )
            )
        }

        (bind.gradientColoredRView.adapter as RViewAdapterWidgetGradient?)?.updateList(arrayListGradient)
    }

    private fun createSingleRView() {
        // Same selection flow as the gradient list, but with the SINGLE kind.
        bind.singleColoredRView.adapter = RViewAdapterWidgetSingle { it, position ->
            tempTheme = SINGLE
            tempThemePosition = position
            vm.widgetTheme(it)
            setButtonsVisibility()
        }
        updateSingleRView()
    }

    internal fun updateSingleRView() {
        val single = WidgetColors.single

        arrayListSingle.clear()
        // Rebuilt from scratch on each call, so it can run again when the subscription state
        // changes.
        for (i in single.indices) {

            val color = ExtFun.xmlColor(single[i], this)

            val drawable = wFun.setSingleColoredDrawable(color)
            val iconNTextColor = wFun.setIconNTextColorForSingle(color)

            /** Without a subscription only the 1st, 5th and 9th of every nine colors are enabled */
            val isEnabled = isSubsEnabled || (i + 1) % 9 == 1 || (i + 1) % 9 == 5 || (i + 1) % 9 == 0

            arrayListSingle.add(
                DClsRViewWidgetTheme(
                    drawable,
                    iconNTextColor,
                    iconNTextColor,
                    isEnabled
                )
            )

            (bind.singleColoredRView.adapter as RViewAdapterWidgetSingle?)?.updateList(arrayListSingle)
        }
    }

    /**
     * Built once with a local list, unlike the gradient and single lists, which are rebuilt when
     * the subscription changes.
     */
    private fun whiteColoredRView() {
        val white = WidgetColors.white
        val arrayListWhite = arrayListOf<DClsRViewWidgetTheme>()
        for (i in white.indices) {

            val color = ExtFun.xmlColor(white[i], this)

            val drawable = wFun.setSingleColoredDrawable(ExtFun.xmlColor(android.R.color.white, this))
            val iconNTextColor = wFun.setIconNTextColorForWhite(color)

            arrayListWhite.add(
                DClsRViewWidgetTheme(
                    drawable,
                    iconNTextColor,
                    iconNTextColor,
                    isSubsEnabled
                )
            )
        }

        // The adapter gets the finished list in its constructor and the click handler switches the
        // selection to the white palette.
        bind.whiteRView.adapter = RViewAdapterWidgetBlackWhite(arrayListWhite) { it, position ->
            tempTheme = WHITE
            tempThemePosition = position
            vm.widgetTheme(it)
            setButtonsVisibility()
        }
    }

    private fun blackColoredRView() {
        val black = WidgetColors.black
        val arrayListBlack = arrayListOf<DClsRViewWidgetTheme>()
        for (i in black.indices) {

            val color = ExtFun.xmlColor(black[i], this)

            val drawable = wFun.setSingleColoredDrawable(ExtFun.xmlColor(android.R.color.black, this))
            val iconNTextColor = wFun.setIconNTextColorForBlack(color)

            arrayListBlack.add(
                DClsRViewWidgetTheme(
                    drawable,
                    iconNTextColor,
                    iconNTextColor,
                    isSubsEnabled
                )
            )
        }

        // Same as the white list, but the selection switches to BLACK.
        bind.blackRView.adapter = RViewAdapterWidgetBlackWhite(arrayListBlack) { it, position ->
            tempTheme = BLACK
            tempThemePosition = position
            vm.widgetTheme(it)
            setButtonsVisibility()
        }
    }

    /**
     * Fills the preview from the cached ViewData. The hourly cells show entries 2, 5, 8, 11 and
     * 14, every third slot, so each hourly list needs at least 15 entries.
     */
    internal fun setWidgetWeatherData() {
        bind.widgetStyle4.apply {
            weatherIconImageViewW4.setImageResource(ViewData.Widget.Style4.weatherIcon)
            tempTextViewW4.text = ViewData.Widget.Style4.temp
            locationNTimeTextViewW4.text = ViewData.Widget.Style4.locationNTime
            locationNTimeLandTextViewW4.text = ViewData.Widget.Style4.locationNTimeLand

            widgetStyle4IncludeHourly.apply {
                temp1TextViewWh4.text = ViewData.Widget.Style4.Hourly.tempList[2]
                icon1ImageViewWh4.setImageResource(ViewData.Widget.Style4.Hourly.weatherIconList[2])
                time1TextViewWh4.text = ViewData.Widget.Style4.Hourly.timeList[2]

                temp2TextViewWh4.text = ViewData.Widget.Style4.Hourly.tempList[5]
                icon2ImageViewWh4.setImageResource(ViewData.Widget.Style4.Hourly.weatherIconList[5])
                time2TextViewWh4.text = ViewData.Widget.Style4.Hourly.timeList[5]

                temp3TextViewWh4.text = ViewData.Widget.Style4.Hourly.tempList[8]
                icon3ImageViewWh4.setImageResource(ViewData.Widget.Style4.Hourly.weatherIconList[8])
                time3TextViewWh4.text = ViewData.Widget.Style4.Hourly.timeList[8]

                temp4TextViewWh4.text = ViewData.Widget.Style4.Hourly.tempList[11]
                icon4ImageViewWh4.setImageResource(ViewData.Widget.Style4.Hourly.weatherIconList[11])
                time4TextViewWh4.text = ViewData.Widget.Style4.Hourly.timeList[11]

                temp5TextViewWh4.text = ViewData.Widget.Style4.Hourly.tempList[14]
                icon5ImageViewWh4.setImageResource(ViewData.Widget.Style4.Hourly.weatherIconList[14])
                time5TextViewWh4.text = ViewData.Widget.Style4.Hourly.timeList[14]
            }
        }
    }

    /**
     * True when the current temperature or the first hourly temperature is empty; tempList must
     * have at least one entry or this throws.
     */
    internal fun isAnyTempEmpty() =
        ViewData.Widget.Style4.temp.isEmpty() ||
                ViewData.Widget.Style4.Hourly.tempList[0].isEmpty()

    private val fromWeatherProviders = object : DataProviders.RefreshViewData {
        // Current and hourly results redraw the whole preview; an empty hourly list still blocks
        // isAnyTempEmpty until both arrive.
        override fun refreshViewDataForCurrent() {
            setWidgetWeatherData()
            // Also starts ControlCenter, so widgets already on the home screen get the new data.
            ControlCenter.startControl(this@ActivityWidgetStyle4)
        }

        override fun refreshViewDataForHourly() {
            setWidgetWeatherData()
            ControlCenter.startControl(this@ActivityWidgetStyle4)
        }

        // Daily, air quality and astro data are not used by this preview, so these callbacks do
        // nothing.
        override fun refreshViewDataForDaily() {
        }

        override fun refreshViewDataForAirQuality() {
        }

        override fun refreshViewDataForAstro() {
        }
    }
}
