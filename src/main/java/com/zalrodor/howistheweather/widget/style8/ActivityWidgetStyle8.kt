/*
 * Lets the user set up a style-8 home-screen widget. The user picks a theme from four color lists,
 * a background transparency and whether a tap opens the app, and sees these on a preview copy of
 * the widget inside the layout. onCreate copies the stored settings into the companion's temp
 * fields and builds the four theme lists. It then fills the preview from cached ViewData or asks
 * the weather providers for data, and finally registers the network and billing connections and
 * starts observing the ViewModel. Each theme tap sends a theme to vm.widgetTheme, whose observer
 * repaints the preview, and calls setButtonsVisibility to choose between Apply and Subscribe.
 * Billing callbacks change isSubsEnabled and rebuild the gradient and single lists, while network
 * callbacks keep isNetworkConnected up to date, which decides whether a payment flow may start.
 */
package com.zalrodor.howistheweather.widget.style8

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

import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.botsheet.BotsheetSubscribe
import com.zalrodor.howistheweather.databinding.ActivityWidgetStyle8Binding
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

class ActivityWidgetStyle8 : AppCompatActivity() {
    private val bind by lazy { ActivityWidgetStyle8Binding.inflate(layoutInflater) }
    private val vm by lazy { ViewModelProvider(this)[WidgetVM::class.java] }
    /**
     * Non-null asserted; only used in onResume to decide whether the battery optimization button
     * is shown.
     */
    private val pm by lazy { ContextCompat.getSystemService(this, PowerManager::class.java)!! }
    /**
     * Created on first access in registers(), after construction, so paySysListener, which is
     * declared further down, is already initialized when it is passed in.
     */
    private val paySys by lazy { PaySys(this, lifecycleScope, paySysListener) }
    private val connectivityManager by lazy {
        ContextCompat.getSystemService(this, ConnectivityManager::class.java)!!
    }
    /**
     * Built once and reused: onLost shows it and every capability change dismisses it.
     */
    private val alertNetworkNotFound by lazy { Alert.networkNotFound(this) }
    private val appWidgetManager by lazy { AppWidgetManager.getInstance(this) }
    /**
     * Stored style-8 settings: read into the temp fields by getWidgetSettings and written back
     * only by the Apply button.
     */
    private val wGetSet by lazy { WidgetGetSet(this).Style8() }
    private val wFun by lazy { WidgetFun(this) }

    /**
     * Results come back through fromWeatherProviders, which redraws the preview.
     */
    private val weatherProviders by lazy { DataProviders(this, fromWeatherProviders) }
    /**
     * Kept as fields so each update clears and refills the same list instance before handing it to
     * the adapter.
     */
    private val arrayListGradient by lazy { ArrayList<DClsRViewWidgetTheme>() }
    private val arrayListSingle by lazy { ArrayList<DClsRViewWidgetTheme>() }

    /**
     * Theme kinds as stored in tempTheme and persisted through wGetSet.theme.
     */
    companion object {
        private const val GRADIENT = 0
        private const val SINGLE = 1
        private const val WHITE = 2
        private const val BLACK = 3
        /**
         * These live on the companion, not on the instance, so their values outlast a recreated
         * activity and carry over to the next launch in the same process; the defaults hold only
         * until getWidgetSettings first loads stored values.
         */
        private var tempThemePosition = 0
        private var tempTheme = WHITE
        private var tempTransparencyProgress = 100
        private var tempTapToOpenApp = true //default checked
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyFun.setAppTheme(this)
        setContentView(bind.root)

        // With two or more style-8 widgets on the host this shows a toast and finishes the task;
        // the remaining onCreate steps still run, because finishAndRemoveTask does not return
        // early.
        warnWhenWidgetAlreadyAddedBefore()
        getWidgetSettings()
        setRViews()
        // Cached data is used only when both the current temperature and the first daily high are
        // non-empty; otherwise the providers are asked and their callbacks fill the preview later.
        if (isAnyTempEmpty()) {
            weatherProviders.getCurrentWeatherData()
            weatherProviders.getDailyWeatherData()
        } else setWidgetWeatherData()
        registers()
        listeners()
        // Observers attach after the theme was already posted in getWidgetSettings; LiveData
        // delivers its current value when the observer becomes active, so the loaded theme still
        // reaches setWidgetTheme.
        observers()
        collects()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume so the button disappears once the user returns from the settings
        // screen opened by batOptButton with the exemption granted.
        if (!pm.isIgnoringBatteryOptimizations(packageName)) ExtFun.visibleFadeIn(bind.batOptButton)
        else ExtFun.goneFadeOut(bind.batOptButton)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registers(): removes the network callback and ends the billing connection.
        unregisters()
    }

    private fun warnWhenWidgetAlreadyAddedBefore() {
        val widgetComponent = ComponentName(this, AppWidgetProviderWidgetStyle8::class.java)
        val widgetIds = appWidgetManager.getAppWidgetIds(widgetComponent)
        // One id lets configuration go on; any count above one stops the activity.
        if (widgetIds.size > 1) {
            MyToast.long(this, ExtFun.xmlString(R.string.text_widget_selected_before, this))
            finishAndRemoveTask()
        }
    }

    private fun getWidgetSettings() {
        //No theme chosen yet, so load the saved settings from wGetSet
        if (vm.widgetTheme.value == null) {
            tempTheme = wGetSet.theme
            tempThemePosition = wGetSet.themePosition
            tempTransparencyProgress = wGetSet.transparencyProgress
            tempTapToOpenApp = wGetSet.tapToOpenApp

            // setTransparency also moves the seekbar and updates the label, so the controls match
            // the stored values.
            setTransparency(tempTransparencyProgress)
            bind.enableOpenAppSwitch.isChecked = tempTapToOpenApp

            //apply the saved theme
            when (tempTheme) {
                GRADIENT -> setThemeForGradient()
                SINGLE -> setThemeForSingle()
                WHITE -> setThemeForWhite()
                BLACK -> setThemeForBlack()
            }
        }
    }

    private fun setThemeForGradient() {
        val gradientColor1 = WidgetColors.webgradient1
        val gradientColor2 = WidgetColors.webgradient2
        // tempThemePosition must be a valid index into both gradient arrays, or the lookup throws
        // IndexOutOfBoundsException.
        val color1 = ExtFun.xmlColor(gradientColor1[tempThemePosition], this)
        val color2 = ExtFun.xmlColor(gradientColor2[tempThemePosition], this)
        val background = wFun.setGradientColoredDrawable(color1, color2)
        val iconColor = wFun.setIconColorForGradient(color1, color2)
        val textColor = wFun.setTextColorForGradient(color1, color2)
        // The theme's enabled flag is simply the current subscription state.
        vm.widgetTheme(DClsRViewWidgetTheme(background, iconColor, textColor, isSubsEnabled))

        // Rounds the position down to a multiple of 3 before scrolling: 7 gives 7 - 1 = 6, 2 gives
        // 0 and 6 stays 6.
        val scrollPos = if (tempThemePosition % 3 != 0) {
            if (tempThemePosition >= 3) tempThemePosition - (tempThemePosition % 3) else 0
        } else tempThemePosition
        bind.gradientColoredRView.smoothScrollToPosition(scrollPos)
    }

    private fun setThemeForSingle() {
        val singleColor = WidgetColors.single
        val color = ExtFun.xmlColor(singleColor[tempThemePosition], this)
        val background = wFun.setSingleColoredDrawable(color)
        val iconNTextColor = wFun.setIconNTextColorForSingle(color)
        vm.widgetTheme(DClsRViewWidgetTheme(background, iconNTextColor, iconNTextColor, isSubsEnabled))

        // Same rounding as for the gradient list, e.g. position 5 scrolls to 3.
        val scrollPos = if (tempThemePosition % 3 != 0) {
            if (tempThemePosition >= 3) tempThemePosition - (tempThemePosition % 3) else 0
        } else tempThemePosition
        bind.singleColoredRView.smoothScrollToPosition(scrollPos)
    }

    private fun setThemeForWhite() {
        val whiteColor = WidgetColors.white
        val color = ExtFun.xmlColor(whiteColor[tempThemePosition], this)
        // The background is always plain white; only the icon and text color depend on the chosen
        // position.
        val background = wFun.setSingleColoredDrawable(ExtFun.xmlColor(android.R.color.white, this))
        val iconNTextColor = wFun.setIconNTextColorForWhite(color)
        vm.widgetTheme(DClsRViewWidgetTheme(background, iconNTextColor, iconNTextColor, isSubsEnabled))

        // Scrolls to the exact position, with no rounding to a multiple of 3.
        bind.whiteRView.smoothScrollToPosition(tempThemePosition)
    }

    private fun setThemeForBlack() {
        val blackColor = WidgetColors.black
        val color = ExtFun.xmlColor(blackColor[tempThemePosition], this)
        // The background is always plain black; the position only selects the icon and text color.
        val background = wFun.setSingleColoredDrawable(ExtFun.xmlColor(android.R.color.black, this))
        val iconNTextColor = wFun.setIconNTextColorForBlack(color)
        vm.widgetTheme(DClsRViewWidgetTheme(background, iconNTextColor, iconNTextColor, isSubsEnabled))

        bind.blackRView.smoothScrollToPosition(tempThemePosition)
    }

    /**
     * The gradient and single adapters are created first and then filled by their update methods,
     * while the white and black lists are built first and passed to the adapter constructors.
     */
    private fun setRViews() {
        //create list for gradient colored rview
        createGradientRView()
        //create list for single colored rview
        createSingleRView()
        //create list for white colored rview
        whiteColoredRView()
        //create list for black colored rview
        blackColoredRView()
    }

    private fun registers() {
        // Requests listing two transport types match a network that has either one, so the
        // callback sees both cellular and Wi-Fi networks.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(), networkCallback
        )
        // The billing connection opened here is closed by unregisters() in onDestroy.
        paySys.startConnection()
    }

    private fun unregisters() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        paySys.endConnection()
    }

    private fun listeners() {
        // Opens the system's battery optimization list; onResume re-evaluates the button on
        // return.
        bind.batOptButton.setOnClickListener { startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)) }

        bind.transparencySeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // All progress changes go through setTransparency, which stores the value in
                // tempTransparencyProgress for the Apply button.
                setTransparency(progress)
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {}

            override fun onStopTrackingTouch(p0: SeekBar?) {}
        })

        bind.applyCardView.setOnClickListener {
            //save settings
            wGetSet.theme = tempTheme
            wGetSet.themePosition = tempThemePosition
            wGetSet.transparencyProgress = tempTransparencyProgress
            wGetSet.tapToOpenApp = tempTapToOpenApp

            // Called after every setting has been written to wGetSet.
            ControlCenter.startControl(this)

            // Returns the launching intent with the widget ids extra it already carried, and
            // RESULT_OK tells the widget host that configuration finished.
            val intent = this.intent
            intent.putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_IDS, intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)
            )
            setResult(RESULT_OK, intent)
            finishAndRemoveTask()
        }

        bind.subscribeCardView.setOnClickListener {
            BotsheetSubscribe.show(supportFragmentManager, 1, 2)
        }

        // Only updates the temp value; it is saved when Apply is pressed.
        bind.enableOpenAppSwitch.setOnCheckedChangeListener { _, state -> tempTapToOpenApp = state }
    }

    private fun observers() {
        // The label text is posted to the ViewModel by setTransparency and shown here.
        vm.transparencyText.observe(this) { bind.transparencyTextView.text = it }
        // Each theme pick or reload posts to widgetTheme, and this observer repaints the preview
        // with it.
        vm.widgetTheme.observe(this) { setWidgetTheme(it) }
    }

    private fun collects() {
        // launchWhenStarted suspends the collection while the activity is below STARTED and
        // resumes it afterwards.
        lifecycleScope.launchWhenStarted {
            vm.openGooglePaymentDialogFlow.collect {
                // isNetworkConnected comes from networkCallback; until a network is reported, a
                // payment request only shows a toast.
                if (isNetworkConnected) paySys.launchBillingFlow(it)
                else MyToast.long(this@ActivityWidgetStyle8, R.string.text_pay_unavaliable)
            }
        }
    }

    /**
     * Text views get textColor and divider backgrounds get iconColor; the weather icons are not
     * tinted here.
     */
    private fun setWidgetTheme(widgetTheme: DClsRViewWidgetTheme) {
        bind.widgetStyle8.apply {
            backgndImageViewW8.setImageDrawable(widgetTheme.background)
            tempTextViewW8.setTextColor(widgetTheme.textColor)
            locationNTimeTextViewW8.setTextColor(widgetTheme.textColor)
            locationNTimeLandTextViewW8.setTextColor(widgetTheme.textColor)
            divider1FrameLayoutW8.setBackgroundColor(widgetTheme.iconColor)
            divider2FrameLayoutW8.setBackgroundColor(widgetTheme.iconColor)

            widgetStyle8IncludeDaily.apply {
                highTemp1TextViewWd8.setTextColor(widgetTheme.textColor)
                lowTemp1TextViewWd8.setTextColor(widgetTheme.textColor)
                day1TextViewWd8.setTextColor(widgetTheme.textColor)

                highTemp2TextViewWd8.setTextColor(widgetTheme.textColor)
                lowTemp2TextViewWd8.setTextColor(widgetTheme.textColor)
                day2TextViewWd8.setTextColor(widgetTheme.textColor)

                highTemp3TextViewWd8.setTextColor(widgetTheme.textColor)
                lowTemp3TextViewWd8.setTextColor(widgetTheme.textColor)
                day3TextViewWd8.setTextColor(widgetTheme.textColor)

                highTemp4TextViewWd8.setTextColor(widgetTheme.textColor)
                lowTemp4TextViewWd8.setTextColor(widgetTheme.textColor)
                day4TextViewWd8.setTextColor(widgetTheme.textColor)

                divider1FrameLayoutWd8.setBackgroundColor(widgetTheme.iconColor)
                divider2FrameLayoutWd8.setBackgroundColor(widgetTheme.iconColor)
                divider3FrameLayoutWd8.setBackgroundColor(widgetTheme.iconColor)
            }
        }
    }

    fun setButtonsVisibility() {
        bind.apply {
            // Subscribers can apply any theme, so the other cases are skipped.
            if (isSubsEnabled) {
                ExtFun.visibleFadeIn(applyCardView)
                ExtFun.invisibleFadeOut(subscribeCardView)
                return
            }

            when (tempTheme) {
                GRADIENT -> {
                    // Every gradient theme requires a subscription, whatever its position.
                    ExtFun.invisibleFadeOut(applyCardView)
                    ExtFun.visibleFadeIn(subscribeCardView)
                }
                SINGLE -> {
                    val pos = tempThemePosition
                    // Within each block of nine, the free positions are 0, 4 and 8: position 4
                    // gives 5 % 9 = 5, position 8 gives 9 % 9 = 0 and position 9 gives 10 % 9 = 1.
                    val isFreed1 = ((pos + 1) % 9 == 1)
                    val isFreed2 = ((pos + 1) % 9 == 5)
                    val isFreed3 = ((pos + 1) % 9 == 0)
                    if (isFreed1 || isFreed2 || isFreed3) {
                        ExtFun.visibleFadeIn(applyCardView)
                        ExtFun.invisibleFadeOut(subscribeCardView)
                    } else {
                        ExtFun.invisibleFadeOut(applyCardView)
                        ExtFun.visibleFadeIn(subscribeCardView)
                    }
                }
                else -> {
                    // White and black themes can always be applied without a subscription.
                    ExtFun.visibleFadeIn(applyCardView)
                    ExtFun.invisibleFadeOut(subscribeCardView)
                }
            }
        }
    }

    private fun setTransparency(progress: Int) {
        tempTransparencyProgress = progress

        // The label is the transparency string followed by the value, e.g. progress 40 gives "
        // (%40)" after the text.
        vm.setTransparencyText("${ExtFun.xmlString(R.string.text_transparency, this)} (%${progress})")
        bind.transparencySeekbar.progress = progress

        //set alpha for the widget background
        bind.widgetStyle8.backgndImageViewW8.alpha = progress.toFloat() / 100
    }

    private fun createGradientRView() {
        bind.gradientColoredRView.adapter =
            RViewAdapterWidgetGradient { widgetTheme: DClsRViewWidgetTheme, position: Int ->
                tempTheme = GRADIENT
                tempThemePosition = position
                vm.widgetTheme(widgetTheme)
                setButtonsVisibility()
            }
        updateGradientRView()
    }

    fun updateGradientRView() {
        val color1 = WidgetColors.webgradient1
        val color2 = WidgetColors.webgradient2
        // Clearing first means that a later call after a subscription change replaces the entries
        // rather than appending to them.
        arrayListGradient.clear()

        for (i in color1.indices) {
            val c1 = ExtFun.xmlColor(color1[i], this)
            val c2 = ExtFun.xmlColor(color2[i], this)

            val background = wFun.setGradientColoredDrawable(c1, c2)
            val iconColor = wFun.setIconColorForGradient(c1, c2)
            val textColor = wFun.setTextColorForGradient(c1, c2)
            // Every gradient entry is enabled only when isSubsEnabled is true.
            arrayListGradient.add(DClsRViewWidgetTheme(background, iconColor, textColor, isSubsEnabled))
        }

        // If the adapter has not been assigned yet, the list is built but not delivered;
        // createGradientRView assigns the adapter before calling this.
        bind.gradientColoredRView.adapter?.let { (it as RViewAdapterWidgetGradient).updateList(arrayListGradient) }
    }

    private fun createSingleRView() {
        bind.singleColoredRView.adapter =
            RViewAdapterWidgetSingle { widgetTheme: DClsRViewWidgetTheme, position: Int ->
                tempTheme = SINGLE
                tempThemePosition = position
                vm.widgetTheme(widgetTheme)
                setButtonsVisibility()
            }
        updateSingleRView()
    }

    fun updateSingleRView() {
        val color = WidgetColors.single
        arrayListSingle.clear()

        for (i in color.indices) {
            val c = ExtFun.xmlColor(color[i], this)
            val background = wFun.setSingleColoredDrawable(c)
            val iconNTextColor = wFun.setIconNTextColorForSingle(c)
            // Without a subscription, indices 0, 4, 8, 9, 13, 17 and so on are enabled, the same
            // rule setButtonsVisibility uses for the SINGLE case.
            val isEnable = (isSubsEnabled || ((i + 1) % 9 == 1) || ((i + 1) % 9 == 5) || ((i + 1) % 9 == 0))
            arrayListSingle.add(DClsRViewWidgetTheme(background, iconNTextColor, iconNTextColor, isEnable))

            // The adapter gets the same list instance on every pass, so after the loop it holds
            // all entries.
            bind.singleColoredRView.adapter?.let { (it as RViewAdapterWidgetSingle).updateList(arrayListSingle) }
        }
    }

    private fun whiteColoredRView() {
        val whiteColor = WidgetColors.white
        val arrWhiteCol = ArrayList<DClsRViewWidgetTheme>()

        for (i in whiteColor.indices) {
            val col = ExtFun.xmlColor(whiteColor[i], this)
            // Every row gets the same white background; only the icon and text color changes from
            // row to row.
            val background = wFun.setSingleColoredDrawable(ExtFun.xmlColor(android.R.color.white, this))
            val iconNTextColor = wFun.setIconNTextColorForWhite(col)
            arrWhiteCol.add(DClsRViewWidgetTheme(background, iconNTextColor, iconNTextColor, isSubsEnabled))
        }

        // The white and black lists are built only once, so their enabled flag keeps the
        // isSubsEnabled value from the time the list was created.
        bind.whiteRView.adapter = RViewAdapterWidgetBlackWhite(arrWhiteCol) { widgetTheme: DClsRViewWidgetTheme, position: Int ->
            tempTheme = WHITE
            tempThemePosition = position
            vm.widgetTheme(widgetTheme)
            setButtonsVisibility()
        }
    }

    private fun blackColoredRView() {
        val blackColor = WidgetColors.black
        val arrBlackCol = ArrayList<DClsRViewWidgetTheme>()

        for (i in blackColor.indices) {
            val col = ExtFun.xmlColor(blackColor[i], this)
            val background = wFun.setSingleColoredDrawable(ExtFun.xmlColor(android.R.color.black, this))
            val iconNTextColor = wFun.setIconNTextColorForBlack(col)
            arrBlackCol.add(DClsRViewWidgetTheme(background, iconNTextColor, iconNTextColor, isSubsEnabled))
        }

        bind.blackRView.adapter = RViewAdapterWidgetBlackWhite(arrBlackCol) { widgetTheme: DClsRViewWidgetTheme, position: Int ->
            tempTheme = BLACK
            tempThemePosition = position
            vm.widgetTheme(widgetTheme)
            setButtonsVisibility()
        }
    }

    /**
     * Reads indices 0 to 3 of each daily list, so each list must hold at least four entries.
     */
    fun setWidgetWeatherData() {
        bind.widgetStyle8.apply {
            weatherIconImageViewW8.setImageResource(ViewData.Widget.Style8.weatherIcon)
            tempTextViewW8.text = ViewData.Widget.Style8.temp
            locationNTimeTextViewW8.text = ViewData.Widget.Style8.locationNTime
            locationNTimeLandTextViewW8.text = ViewData.Widget.Style8.locationNTimeLand

            widgetStyle8IncludeDaily.apply {
                highTemp1TextViewWd8.text = ViewData.Widget.Style8.Daily.highTempList[0]
                lowTemp1TextViewWd8.text = ViewData.Widget.Style8.Daily.lowTempList[0]
                icon1ImageViewWd8.setImageResource(ViewData.Widget.Style8.Daily.weatherIconList[0])
                day1TextViewWd8.text = ViewData.Widget.Style8.Daily.weekdayList[0]

                highTemp2TextViewWd8.text = ViewData.Widget.Style8.Daily.highTempList[1]
                lowTemp2TextViewWd8.text = ViewData.Widget.Style8.Daily.lowTempList[1]
                icon2ImageViewWd8.setImageResource(ViewData.Widget.Style8.Daily.weatherIconList[1])
                day2TextViewWd8.text = ViewData.Widget.Style8.Daily.weekdayList[1]

                highTemp3TextViewWd8.text = ViewData.Widget.Style8.Daily.highTempList[2]
                lowTemp3TextViewWd8.text = ViewData.Widget.Style8.Daily.lowTempList[2]
                icon3ImageViewWd8.setImageResource(ViewData.Widget.Style8.Daily.weatherIconList[2])
                day3TextViewWd8.text = ViewData.Widget.Style8.Daily.weekdayList[2]

                highTemp4TextViewWd8.text = ViewData.Widget.Style8.Daily.highTempList[3]
                lowTemp4TextViewWd8.text = ViewData.Widget.Style8.Daily.lowTempList[3]
                icon4ImageViewWd8.setImageResource(ViewData.Widget.Style8.Daily.weatherIconList[3])
                day4TextViewWd8.text = ViewData.Widget.Style8.Daily.weekdayList[3]
            }
        }
    }

    /**
     * Indexes highTempList[0], so the list must not be empty when this is called.
     */
    fun isAnyTempEmpty() =
        ViewData.Widget.Style8.temp.isEmpty() || ViewData.Widget.Style8.Daily.highTempList[0].isEmpty()

    private val paySysListener = object : PaySys.Listener {
        override fun whenPaymentEnded() {
            // Closes the subscribe bottom sheet once the payment flow ends.
            BotsheetSubscribe.dismiss(supportFragmentManager)
        }

        override fun whenSubsEnabled() {
            // Runs on Main because the steps touch views and adapters.
            lifecycleScope.launch(Dispatchers.Main) {
                // The flag is set before the rebuild so the new lists and buttons read the new
                // state.
                isSubsEnabled = true
                updateGradientRView()
                updateSingleRView()
                setButtonsVisibility()
                // Passes the new subscription state on to ControlCenter.
                ControlCenter.startControlWithSubs(this@ActivityWidgetStyle8, isSubsEnabled)
            }
        }

        override fun whenSubsDisabled() {
            lifecycleScope.launch(Dispatchers.Main) {
                isSubsEnabled = false
                updateGradientRView()
                updateSingleRView()
                setButtonsVisibility()
                ControlCenter.startControlWithSubs(this@ActivityWidgetStyle8, isSubsEnabled)
            }
        }

        override fun showToastFromMain(message: Int, icon: Int) {
            MyToast.long(this@ActivityWidgetStyle8, message)
        }
    }

    /**
     * Written by networkCallback and read by collects() before a billing flow is launched.
     */
    var isNetworkConnected = false

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            val hasCellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            val hasWifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)

            // Compares against the previous state before updating it: moving from false to a Wi-Fi
            // network triggers a refresh, while a later capability change on the same Wi-Fi does
            // not.
            if (isNetworkConnected != (hasCellular || hasWifi)) {
                lifecycleScope.launch(Dispatchers.Main) {
                    if (isAnyTempEmpty()) {
                        weatherProviders.getCurrentWeatherData()
                        weatherProviders.getDailyWeatherData()
                    } else setWidgetWeatherData()
                }
            }

            isNetworkConnected = hasCellular || hasWifi
            // Any capability change dismisses the no-network alert, whichever transport it
            // reports.
            lifecycleScope.launch(Dispatchers.Main) { alertNetworkNotFound.dismiss() }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // Resetting to false means the next capability change that reports a transport counts
            // as a change and refreshes the weather data.
            isNetworkConnected = false
            lifecycleScope.launch(Dispatchers.Main) { alertNetworkNotFound.show() }
        }
    }

    private val fromWeatherProviders = object : DataProviders.RefreshViewData {
        // The current and daily callbacks both redraw the whole preview, including the daily rows,
        // and restart ControlCenter; either may arrive first.
        override fun refreshViewDataForCurrent() {
            setWidgetWeatherData()
            ControlCenter.startControl(this@ActivityWidgetStyle8)
        }

        override fun refreshViewDataForHourly() {}
        override fun refreshViewDataForDaily() {
            setWidgetWeatherData()
            ControlCenter.startControl(this@ActivityWidgetStyle8)
        }

        override fun refreshViewDataForAirQuality() {}
        override fun refreshViewDataForAstro() {}
    }

    /**
     * Starts false until PaySys reports a subscription; list entries and buttons read it at the
     * moment they are built.
     */
    var isSubsEnabled = false
}
