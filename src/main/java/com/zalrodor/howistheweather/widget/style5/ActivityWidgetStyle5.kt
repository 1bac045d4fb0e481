/*
 * Runs the configuration screen for the fifth widget style: a live preview of the widget, four
 * lists of colour themes, a transparency slider, a tap-to-open switch and an apply button. On
 * creation it loads saved settings into the companion's temporary fields and builds the theme
 * lists; it also fills the preview from cached weather text or asks the data providers to fetch
 * it. Every theme choice flows through WidgetVM.widgetTheme, whose observer repaints the preview.
 * Billing callbacks and network callbacks change isSubsEnabled and isNetworkConnected, which in
 * turn decide which buttons show and whether a purchase dialog can open. Apply writes the
 * temporary fields to WidgetGetSet and returns RESULT_OK with the widget ids.
 */
package com.zalrodor.howistheweather.widget.style5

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
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.botsheet.BotsheetSubscribe
import com.zalrodor.howistheweather.databinding.ActivityWidgetStyle5Binding
import com.zalrodor.howistheweather.mclass.Alert
import com.zalrodor.howistheweather.mclass.ControlCenter
import com.zalrodor.howistheweather.mclass.ExtFun.goneFadeOut
import com.zalrodor.howistheweather.mclass.ExtFun.invisibleFadeOut
import com.zalrodor.howistheweather.mclass.ExtFun.visibleFadeIn
import com.zalrodor.howistheweather.mclass.ExtFun.xmlColor
import com.zalrodor.howistheweather.mclass.ExtFun.xmlString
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
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ActivityWidgetStyle5 : AppCompatActivity() {

    /**
     * These codes are what tempTheme holds, what the when blocks branch on and what apply writes
     * to the stored theme; changing a value would misread themes already saved.
     */
    companion object {//Theme types: `gradient` 0, `single` 1, `white` 2 and `black` 3
        private const val GRADIENT = 0
        private const val SINGLE = 1
        private const val WHITE = 2
        private const val BLACK = 3

        /**
         * Companion fields are static, so the user's unsaved choices outlive one activity instance
         * and stay in place across a recreation. tempThemePosition indexes the colour list of
         * whichever type tempTheme names.
         */
        private var tempThemePosition = 0
        private var tempTheme = 2//default theme: white
        /**
         * Percent from 0 to 100; setTransparency maps it to view alpha.
         */
        private var tempTransparencyProgress = 100 //default transparency
        private var tempTapToOpenApp = true //default open with tapping
    }

    private val bind by lazy { ActivityWidgetStyle5Binding.inflate(layoutInflater) }
    /**
     * The ViewModel survives configuration changes; getWidgetSettings relies on that to tell a
     * first start from a recreation.
     */
    private val vm: WidgetVM by lazy { ViewModelProvider(this)[WidgetVM::class.java] }
    private val pm: PowerManager by lazy {
        ContextCompat.getSystemService(this, PowerManager::class.java) as PowerManager
    }
    /**
     * Lazy because paySysListener is declared further down; property initialisers run in
     * declaration order, so an eager PaySys would capture a listener that is not yet set.
     */
    internal val paySys: PaySys by lazy { PaySys(this, lifecycleScope, paySysListener) }
    private val connectivityManager: ConnectivityManager by lazy {
        ContextCompat.getSystemService(this, ConnectivityManager::class.java) as ConnectivityManager
    }
    /**
     * Set only by the billing listener callbacks; the theme builders copy it into each
     * DClsRViewWidgetTheme, and setButtonsVisibility reads it.
     */
    internal var isSubsEnabled = false
    /**
     * Written by networkCallback; the purchase collector reads it before it starts a billing flow.
     */
    internal var isNetworkConnected = false
    private val alertNetworkNotFound: AlertDialog by lazy { Alert.networkNotFound(this) }
    private val appWidgetManager: AppWidgetManager by lazy {
        AppWidgetManager.getInstance(
            this
        )
    }
    private val wGetSet: WidgetGetSet.Style5 by lazy { WidgetGetSet(this).Style5() }
    private val wFun: WidgetFun by lazy { WidgetFun(this) }
    /**
     * Lazy for the same reason as paySys: fromWeatherProviders is initialised after this
     * declaration.
     */
    internal val weatherProviders: DataProviders by lazy {
        DataProviders(this, fromWeatherProviders)
    }

    /**
     * Reused buffers: each update clears and refills them, then hands them to the adapter.
     */
    private val arrayListGradient by lazy { ArrayList<DClsRViewWidgetTheme>() }
    private val arrayListSingle by lazy { ArrayList<DClsRViewWidgetTheme>() }


    /**
     * The order matters: saved settings and the VM theme must exist before the lists are built.
     * Weather text is fetched only when the cached ViewData is blank; otherwise it is shown at
     * once.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyFun.setAppTheme(this)
        setContentView(bind.root)

        warnWhenWidgetAlreadyAddedBefore()
        getWidgetSettings()
        setRViews()
        if (isAnyTempEmpty()) {
            weatherProviders.getCurrentWeatherData()
            weatherProviders.getHourlyWeatherData()
            weatherProviders.getDailyWeatherData()
        } else {
            setWidgetWeatherData()
        }

        registers()
        listeners()
        observers()
        collects()
    }

    /**
     * Checked on every resume, so the button disappears after the user comes back from the battery
     * settings screen with the exemption granted.
     */
    override fun onResume() {
        super.onResume()
        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
            bind.batOptButton.visibleFadeIn()
        } else {
            bind.batOptButton.goneFadeOut()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisters()
    }

    /**
     * getAppWidgetIds includes the widget now being configured, so a count above one means an
     * instance of this provider is already on the home screen. The user then gets a toast and the
     * task is closed.
     */
    private fun warnWhenWidgetAlreadyAddedBefore() {
        val widget = AppWidgetProviderWidgetStyle5::class.java
        val thisWidget = ComponentName(this, widget)
        val appWidgetIDs = appWidgetManager.getAppWidgetIds(thisWidget)
        if (appWidgetIDs.size > 1)
            MyToast.long(
                this,
                R.string.text_widget_selected_before.xmlString(this)
            ).run { finishAndRemoveTask() }
    }

    /**
     * When the ViewModel already holds a theme, the activity is being recreated and the companion
     * fields still carry the user's unsaved choices, so the stored settings are not reloaded over
     * them.
     */
    private fun getWidgetSettings() {
        if (vm.widgetTheme.value != null) return
        tempTheme = wGetSet.theme
        tempThemePosition = wGetSet.themePosition
        tempTransparencyProgress = wGetSet.transparencyProgress
        tempTapToOpenApp = wGetSet.tapToOpenApp

        // Brings the slider, the label and the preview alpha in line with the stored value in a
        // single call.
        setTransparency(tempTransparencyProgress)
        bind.enableOpenAppSwitch.isChecked = tempTapToOpenApp

        when (tempTheme) {
            GRADIENT -> setThemeForGradient()
            SINGLE -> setThemeForSingle()
            WHITE -> setThemeForWhite()
            BLACK -> setThemeForBlack()
        }
    }

    /**
     * Rebuilds the stored gradient theme from the two colour lists at the same index and pushes it
     * to the VM, so the preview matches before the user taps anything.
     */
    private fun setThemeForGradient() {
        val colorList1 = WidgetColors.webgradient1
        val colorList2 = WidgetColors.webgradient2
        val isSubsEnabled = isSubsEnabled

        val firstColor = colorList1[tempThemePosition].xmlColor(this)
        val secondColor = colorList2[tempThemePosition].xmlColor(this)

        val coloredDrawable = wFun.setGradientColoredDrawable(firstColor, secondColor)
        val iconColor = wFun.setIconColorForGradient(firstColor, secondColor)
        val textColor = wFun.setTextColorForGradient(firstColor, secondColor)

        val theme = DClsRViewWidgetTheme(
            background = coloredDrawable,
            textColor = textColor,
            iconColor = iconColor,
            isSubsEnabled = isSubsEnabled
        )

        vm.widgetTheme(theme)

        // The list is scrolled to the start of the row of three that holds the item, so the
        // selection is visible. Position 7 gives mod 1 and scrolls to 6. Position 2 gives mod 2
        // and scrolls to 0. Position 6 gives mod 0 and stays at 6.
        var scrollingPosition: Int
        val mod = tempThemePosition % 3

        if (mod != 0) {
            scrollingPosition = if (tempThemePosition >= 3)
                tempThemePosition - mod
            else 0
        } else {
            scrollingPosition = tempThemePosition
        }

        bind.gradientColoredRView.smoothScrollToPosition(scrollingPosition)
    }

    /**
     * Uses one colour for the background; the text and icon colour are derived from it by
     * WidgetFun.
     */
    private fun setThemeForSingle() {
        val colorList = WidgetColors.single
        val isSubsEnabled = isSubsEnabled

        val firstColor = colorList[tempThemePosition].xmlColor(this)

        val colorDrawable = wFun.setSingleColoredDrawable(firstColor)
        val iconAndTextColor = wFun.setIconNTextColorForSingle(firstColor)

        val theme = DClsRViewWidgetTheme(
            background = colorDrawable,
            textColor = iconAndTextColor,
            iconColor = iconAndTextColor,
            isSubsEnabled = isSubsEnabled
        )

        vm.widgetTheme(theme)

        // Uses the same rounding down to a multiple of three as the gradient list.
        var scrollingPosition: Int
        val mod = tempThemePosition % 3

        if (mod != 0) {
            scrollingPosition = if (tempThemePosition >= 3)
                tempThemePosition - mod
            else 0
        } else {
            scrollingPosition = tempThemePosition
        }

        bind.singleColoredRView.smoothScrollToPosition(scrollingPosition)
    }

    /**
     * The background is always plain white. The entry picked from the white list only drives the
     * text and icon colour.
     */
    private fun setThemeForWhite() {
        val colorList = WidgetColors.white
        val isSubsEnabled = isSubsEnabled

        val firstColor = colorList[tempThemePosition].xmlColor(this)
        val secondColor = android.R.color.white.xmlColor(this)

        val colorDrawable = wFun.setSingleColoredDrawable(secondColor)
        val iconAndTextColor = wFun.setIconNTextColorForWhite(firstColor)

        val theme = DClsRViewWidgetTheme(
            background = colorDrawable,
            textColor = iconAndTextColor,
            iconColor = iconAndTextColor,
            isSubsEnabled = isSubsEnabled
        )

        vm.widgetTheme(theme)
        bind.whiteRView.smoothScrollToPosition(tempThemePosition)
    }

    /**
     * Mirrors the white case with a black background.
     */
    private fun setThemeForBlack() {
        val colorList = WidgetColors.black
        val isSubsEnabled = isSubsEnabled

        val firstColor = colorList[tempThemePosition].xmlColor(this)
        val secondColor = android.R.color.black.xmlColor(this)

        val colorDrawable = wFun.setSingleColoredDrawable(secondColor)
        val iconAndTextColor = wFun.setIconNTextColorForBlack(firstColor)

        val theme = DClsRViewWidgetTheme(
            background = colorDrawable,
            textColor = iconAndTextColor,
            iconColor = iconAndTextColor,
            isSubsEnabled = isSubsEnabled
        )

        vm.widgetTheme(theme)
        bind.blackRView.smoothScrollToPosition(tempThemePosition)
    }

    /**
     * Must run after getWidgetSettings, because the list item callbacks overwrite the temp fields.
     */
    private fun setRViews() {
        createGradientRView()
        createSingleRView()
        whiteColoredRView()
        blackColoredRView()
    }

    /**
     * Network changes are watched only for cellular and Wi-Fi transports. The billing connection
     * opened here is closed in unregisters when the activity is destroyed.
     */
    private fun registers() {
        val networkRequest = NetworkRequest.Builder()
        networkRequest.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        networkRequest.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        connectivityManager.registerNetworkCallback(networkRequest.build(), networkCallback)

        paySys.startConnection()
    }

    private fun unregisters() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        paySys.endConnection()
    }

    private fun listeners() {
        // Opens the system list of battery optimisation exemptions; onResume hides the button
        // again once this package is exempt.
        bind.batOptButton.setOnClickListener {
            startActivity(Intent(ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
        }

        bind.transparencySeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Fires for user drags as well as for the progress set inside setTransparency; the
                // SeekBar reports only real changes, so setting the same value again does not
                // loop.
                setTransparency(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }

        })

        // Saved settings change only here; leaving the screen any other way discards the temp
        // fields' edits for storage.
        bind.applyCardView.setOnClickListener {
            wGetSet.theme = tempTheme
            wGetSet.themePosition = tempThemePosition
            wGetSet.transparencyProgress = tempTransparencyProgress
            wGetSet.tapToOpenApp = tempTapToOpenApp

            // Starts the app's update control so the placed widget picks up the new settings.
            ControlCenter.startControl(this)

            // The launching intent is sent back as the result, which carries the widget ids the
            // host passed in.
            val bundle = this.intent
            val widgetId = bundle.getIntArrayExtra(EXTRA_APPWIDGET_IDS)
            bundle.putExtra(EXTRA_APPWIDGET_IDS, widgetId)

            // RESULT_OK tells the widget host to keep the widget it is configuring.
            setResult(RESULT_OK, bundle)
            finishAndRemoveTask()
        }

        bind.subscribeCardView.setOnClickListener { view ->
            val tag = 1
            // Opens the subscription bottom sheet; paySysListener.whenPaymentEnded dismisses it.
            BotsheetSubscribe.show(supportFragmentManager, tag, 0)
        }

        // This only stores the choice; it is written to settings when the user taps apply.
        bind.enableOpenAppSwitch.setOnCheckedChangeListener { _, b ->
            tempTapToOpenApp = b
        }
    }

    private fun observers() {
        vm.transparencyText.observe(this) { text ->
            bind.transparencyTextView.text = text
        }

        // Every theme source (the stored settings, a list tap, recreation) goes through this
        // observer, so the preview is painted in one place.
        vm.widgetTheme.observe(this) { widgetTheme ->
            setWidgetTheme(widgetTheme)
        }
    }

    private fun collects() {
        // Collection pauses while the activity is stopped, so a billing dialog is never launched
        // from the background.
        lifecycleScope.launchWhenStarted {
            val purchaseDialog = vm.openGooglePaymentDialogFlow

            // Each emitted product id either launches billing or, when offline, gives a toast
            // explaining that payment is unavailable.
            purchaseDialog.collect { productId ->
                if (isNetworkConnected)
                    paySys.launchBillingFlow(productId)
                else
                    MyToast.long(this@ActivityWidgetStyle5, R.string.text_pay_unavaliable)
            }
        }
    }

    /**
     * Paints the preview only: the background drawable goes on the header image, textColor goes on
     * every text view, and iconColor goes on the divider strips.
     */
    private fun setWidgetTheme(widgetTheme: DClsRViewWidgetTheme) {
        //Header Widget
        bind.widgetStyle5.apply {
            backgndImageViewW5.setImageDrawable(widgetTheme.background)
            tempTextViewW5.setTextColor(widgetTheme.textColor)
            summaryTextViewW5.setTextColor(widgetTheme.textColor)
            locationNTimeTextViewW5.setTextColor(widgetTheme.textColor)
            divider1FrameLayoutW5.setBackgroundColor(widgetTheme.iconColor)
            divider2FrameLayoutW5.setBackgroundColor(widgetTheme.iconColor)
        }

        //Hourly Widget
        bind.widgetStyle5.widgetStyle5IncludeHourly.apply {
            temp1TextViewWh5.setTextColor(widgetTheme.textColor)
            time1TextViewWh5.setTextColor(widgetTheme.textColor)
            temp2TextViewWh5.setTextColor(widgetTheme.textColor)
            time2TextViewWh5.setTextColor(widgetTheme.textColor)
            temp3TextViewWh5.setTextColor(widgetTheme.textColor)
            time3TextViewWh5.setTextColor(widgetTheme.textColor)
            temp4TextViewWh5.setTextColor(widgetTheme.textColor)
            time4TextViewWh5.setTextColor(widgetTheme.textColor)
            temp5TextViewWh5.setTextColor(widgetTheme.textColor)
            time5TextViewWh5.setTextColor(widgetTheme.textColor)
            divider1FrameLayoutWh5.setBackgroundColor(widgetTheme.iconColor)
            divider2FrameLayoutWh5.setBackgroundColor(widgetTheme.iconColor)
            divider3FrameLayoutWh5.setBackgroundColor(widgetTheme.iconColor)
            divider4FrameLayoutWh5.setBackgroundColor(widgetTheme.iconColor)
        }

        //Daily Widget
        bind.widgetStyle5.widgetStyle5IncludeDaily.apply {
            highTemp1TextViewWd5.setTextColor(widgetTheme.textColor)
            lowTemp1TextViewWd5.setTextColor(widgetTheme.textColor)
            day1TextViewWd5.setTextColor(widgetTheme.textColor)
            highTemp2TextViewWd5.setTextColor(widgetTheme.textColor)
            lowTemp2TextViewWd5.setTextColor(widgetTheme.textColor)
            day2TextViewWd5.setTextColor(widgetTheme.textColor)
            highTemp3TextViewWd5.setTextColor(widgetTheme.textColor)
            lowTemp3TextViewWd5.setTextColor(widgetTheme.textColor)
            day3TextViewWd5.setTextColor(widgetTheme.textColor)
            highTemp4TextViewWd5.setTextColor(widgetTheme.textColor)
            lowTemp4TextViewWd5.setTextColor(widgetTheme.textColor)
            day4TextViewWd5.setTextColor(widgetTheme.textColor)
            divider1FrameLayoutWd5.setBackgroundColor(widgetTheme.iconColor)
            divider2FrameLayoutWd5.setBackgroundColor(widgetTheme.iconColor)
            divider3FrameLayoutWd5.setBackgroundColor(widgetTheme.iconColor)
        }
    }

    /**
     * Apply is shown for any theme the user may use; otherwise subscribe takes its place.
     * Subscribers may use every theme. Gradients always need a subscription. White and black are
     * always free.
     */
    internal fun setButtonsVisibility() {
        bind.apply {
            if (isSubsEnabled) {
                applyCardView.visibleFadeIn()
                subscribeCardView.invisibleFadeOut()
            } else {
                when (tempTheme) {
                    GRADIENT -> {
                        applyCardView.invisibleFadeOut()
                        subscribeCardView.visibleFadeIn()
                    }
                    SINGLE -> {
                        // The free single colours repeat every nine positions: positions 0, 4 and
                        // 8 in each block. Position 4 gives (4+1)%9 = 5, which is free. Position 3
                        // gives 4, which shows subscribe. Position 17 gives 18%9 = 0, which is
                        // free.
                        val theme1 = (tempThemePosition + 1) % 9 == 1
                        val theme2 = (tempThemePosition + 1) % 9 == 5
                        val theme3 = (tempThemePosition + 1) % 9 == 0

                        if (theme1 || theme2 || theme3) {
                            applyCardView.visibleFadeIn()
                            subscribeCardView.invisibleFadeOut()
                        } else {
                            applyCardView.invisibleFadeOut()
                            subscribeCardView.visibleFadeIn()
                        }
                    }
                    else -> {
                        applyCardView.visibleFadeIn()
                        subscribeCardView.invisibleFadeOut()
                    }
                }
            }
        }
    }

    /**
     * This is the single point that keeps the temp field, the label, the slider and the preview
     * alpha in agreement.
     */
    private fun setTransparency(progress: Int) {
        tempTransparencyProgress = progress
        vm.setTransparencyText("${R.string.text_transparency.xmlString(this)} (%$progress)")
        bind.transparencySeekbar.progress = progress
        // 100 gives full opacity 1.0; 40 gives 0.4. Only the preview's background image fades, not
        // its text.
        bind.widgetStyle5.backgndImageViewW5.alpha = progress.toFloat() / 100f
    }

    private fun createGradientRView() {
        // A tap switches the theme type to gradient, stores the row position and pushes the
        // ready-made theme, then re-evaluates the buttons.
        bind.gradientColoredRView.adapter = RViewAdapterWidgetGradient { widgetTheme, position ->
            tempTheme = GRADIENT
            tempThemePosition = position
            vm.widgetTheme(widgetTheme)
            setButtonsVisibility()
        }
        updateGradientRView()
    }

    /**
     * Called at creation and again from the billing callbacks, so every item carries the current
     * isSubsEnabled flag. webgradient1 and webgradient2 are read at the same index, so
     * webgradient2 must have at least as many entries as webgradient1.
     */
    internal fun updateGradientRView() {
        val colorList1 = WidgetColors.webgradient1
        val colorList2 = WidgetColors.webgradient2
        val isSubsEnabled = isSubsEnabled

        arrayListGradient.clear()
        for (i in colorList1.indices) {
            val firstColor = colorList1[i].xmlColor(this)
            val secondColor = colorList2[i].xmlColor(this)

            val colorDrawable = wFun.setGradientColoredDrawable(firstColor, secondColor)
            val iconColor = wFun.setIconColorForGradient(firstColor, secondColor)
            val textColor = wFun.setTextColorForGradient(firstColor, secondColor)

            // Arguments here are positional, so they fill the data class parameters in its
            // declared order.
            val theme = DClsRViewWidgetTheme(
                colorDrawable,
                iconColor,
                textColor,
                isSubsEnabled
            )

            arrayListGradient.add(theme)
        }

        (bind.gradientColoredRView.adapter as RViewAdapterWidgetGradient?)
            ?.updateList(arrayListGradient)
    }

    private fun createSingleRView() {
        bind.singleColoredRView.adapter = RViewAdapterWidgetSingle { widgetTheme, position ->
            tempTheme = SINGLE
            tempThemePosition = position
            vm.widgetTheme(widgetTheme)
            setButtonsVisibility()
        }
        updateSingleRView()
    }

    /**
     * Rebuilds the single-colour list so each item's flag reflects the subscription and the
     * repeating free positions.
     */
    internal fun updateSingleRView() {
        val colorList = WidgetColors.single

        arrayListSingle.clear()
        for (i in colorList.indices) {
            val firstColor = colorList[i].xmlColor(this)

            val colorDrawable = wFun.setSingleColoredDrawable(firstColor)
            val iconAndTextColor = wFun.setIconNTextColorForSingle(firstColor)

            // With no subscription the flag is true only at the free positions (0, 4, 8, 9, 13,
            // ...). With a subscription every item is flagged true.
            val isPaid = if (!isSubsEnabled) (i + 1) % 9 == 1 || (i + 1) % 9 == 5 || (i + 1) % 9 == 0 else true

            val theme = DClsRViewWidgetTheme(
                colorDrawable,
                iconAndTextColor,
                iconAndTextColor,
                isPaid
            )

            arrayListSingle.add(theme)

            (bind.singleColoredRView.adapter as RViewAdapterWidgetSingle?)
                ?.updateList(arrayListSingle)
        }
    }

    /**
     * This list is built once in onCreate; the billing callbacks rebuild only the gradient and
     * single lists, so these items keep the flag value from creation time.
     */
    private fun whiteColoredRView() {
        val colorList = WidgetColors.white
        val isSubsEnabled = isSubsEnabled
        val themeList = arrayListOf<DClsRViewWidgetTheme>()

        for (i in colorList.indices) {
            val firstColor = colorList[i].xmlColor(this)
            val secondColor = android.R.color.white.xmlColor(this)

            val colorDrawable = wFun.setSingleColoredDrawable(secondColor)
            val iconAndTextColor = wFun.setIconNTextColorForWhite(firstColor)

            val theme = DClsRViewWidgetTheme(
                colorDrawable,
                iconAndTextColor,
                iconAndTextColor,
                isSubsEnabled
            )

            themeList.add(theme)
        }

        // The adapter is given the finished list at construction instead of through updateList.
        val adapter = RViewAdapterWidgetBlackWhite(themeList) { widgetTheme, position ->
            tempTheme = WHITE
            tempThemePosition = position
            vm.widgetTheme(widgetTheme)
            setButtonsVisibility()
        }

        bind.whiteRView.adapter = adapter
    }

    /**
     * Mirrors whiteColoredRView with a black background and the black colour list.
     */
    private fun blackColoredRView() {
        val colorList = WidgetColors.black
        val isSubsEnabled = isSubsEnabled
        val themeList = arrayListOf<DClsRViewWidgetTheme>()

        for (i in colorList.indices) {
            val firstColor = colorList[i].xmlColor(this)
            val secondColor = android.R.color.black.xmlColor(this)

            val colorDrawable = wFun.setSingleColoredDrawable(secondColor)
            val iconAndTextColor = wFun.setIconNTextColorForBlack(firstColor)

            val theme = DClsRViewWidgetTheme(
                colorDrawable,
                iconAndTextColor,
                iconAndTextColor,
                isSubsEnabled
            )

            themeList.add(theme)
        }

        val adapter = RViewAdapterWidgetBlackWhite(themeList) { widgetTheme, position ->
            tempTheme = BLACK
            tempThemePosition = position
            vm.widgetTheme(widgetTheme)
            setButtonsVisibility()
        }

        bind.blackRView.adapter = adapter
    }

    /**
     * Copies the shared ViewData strings and icon ids into the preview; this is called on start,
     * on network return and from each provider refresh.
     */
    internal fun setWidgetWeatherData() {
        bind.widgetStyle5.apply {
            weatherIconImageViewW5.setImageResource(ViewData.Widget.Style5.weatherIcon)
            tempTextViewW5.text = ViewData.Widget.Style5.temp
            summaryTextViewW5.text = ViewData.Widget.Style5.summary
            locationNTimeTextViewW5.text = ViewData.Widget.Style5.locationNTime

            widgetStyle5IncludeHourly.apply {
                // The hourly row shows every third entry, at indices 2, 5, 8, 11 and 14, so
                // tempList, weatherIconList and timeList each need at least 15 entries.
                temp1TextViewWh5.text = ViewData.Widget.Style5.Hourly.tempList[2]
                icon1ImageViewWh5.setImageResource(ViewData.Widget.Style5.Hourly.weatherIconList[2])
                time1TextViewWh5.text = ViewData.Widget.Style5.Hourly.timeList[2]
                temp2TextViewWh5.text = ViewData.Widget.Style5.Hourly.tempList[5]
                icon2ImageViewWh5.setImageResource(ViewData.Widget.Style5.Hourly.weatherIconList[5])
                time2TextViewWh5.text = ViewData.Widget.Style5.Hourly.timeList[5]
                temp3TextViewWh5.text = ViewData.Widget.Style5.Hourly.tempList[8]
                icon3ImageViewWh5.setImageResource(ViewData.Widget.Style5.Hourly.weatherIconList[8])
                time3TextViewWh5.text = ViewData.Widget.Style5.Hourly.timeList[8]
                temp4TextViewWh5.text = ViewData.Widget.Style5.Hourly.tempList[11]
                icon4ImageViewWh5.setImageResource(ViewData.Widget.Style5.Hourly.weatherIconList[11])
                time4TextViewWh5.text = ViewData.Widget.Style5.Hourly.timeList[11]
                temp5TextViewWh5.text = ViewData.Widget.Style5.Hourly.tempList[14]
                icon5ImageViewWh5.setImageResource(ViewData.Widget.Style5.Hourly.weatherIconList[14])
                time5TextViewWh5.text = ViewData.Widget.Style5.Hourly.timeList[14]
            }

            widgetStyle5IncludeDaily.apply {
                // Only highTempList is checked. The four slots then read indices 0 to 3 of all
                // four daily lists, so each needs at least four entries whenever highTempList is
                // non-empty.
                if (ViewData.Widget.Style5.Daily.highTempList.isNotEmpty()) {
                    highTemp1TextViewWd5.text = ViewData.Widget.Style5.Daily.highTempList[0]
                    icon1ImageViewWd5.setImageResource(ViewData.Widget.Style5.Daily.weatherIconList[0])
                    lowTemp1TextViewWd5.text = ViewData.Widget.Style5.Daily.lowTempList[0]
                    day1TextViewWd5.text = ViewData.Widget.Style5.Daily.weekdayList[0]

                    highTemp2TextViewWd5.text = ViewData.Widget.Style5.Daily.highTempList[1]
                    icon2ImageViewWd5.setImageResource(ViewData.Widget.Style5.Daily.weatherIconList[1])
                    lowTemp2TextViewWd5.text = ViewData.Widget.Style5.Daily.lowTempList[1]
                    day2TextViewWd5.text = ViewData.Widget.Style5.Daily.weekdayList[1]

                    highTemp3TextViewWd5.text = ViewData.Widget.Style5.Daily.highTempList[2]
                    icon3ImageViewWd5.setImageResource(ViewData.Widget.Style5.Daily.weatherIconList[2])
                    lowTemp3TextViewWd5.text = ViewData.Widget.Style5.Daily.lowTempList[2]
                    day3TextViewWd5.text = ViewData.Widget.Style5.Daily.weekdayList[2]

                    highTemp4TextViewWd5.text = ViewData.Widget.Style5.Daily.highTempList[3]
                    icon4ImageViewWd5.setImageResource(ViewData.Widget.Style5.Daily.weatherIconList[3])
                    lowTemp4TextViewWd5.text = ViewData.Widget.Style5.Daily.lowTempList[3]
                    day4TextViewWd5.text = ViewData.Widget.Style5.Daily.weekdayList[3]
                }
            }
        }
    }

    /**
     * True when any of the three first values is blank, which triggers a full fetch. It indexes
     * element 0 of the hourly and daily lists, so both need at least one entry.
     */
    internal fun isAnyTempEmpty() = ViewData.Widget.Style5.run {
        temp.isEmpty() || Hourly.tempList[0].isEmpty() || Daily.highTempList[0].isEmpty()
    }

    /**
     * Billing results can arrive off the main thread, so the subscription callbacks move to Main
     * before touching views and flags.
     */
    private val paySysListener = object : PaySys.Listener {
        override fun whenPaymentEnded() {
            BotsheetSubscribe.dismiss(supportFragmentManager)
        }

        override fun whenSubsEnabled() {
            lifecycleScope.launch(Main) {
                // The flag is set before the lists are rebuilt, because the update methods copy it
                // into each item.
                isSubsEnabled = true
                updateGradientRView()
                updateSingleRView()
                setButtonsVisibility()
                // Passes the new subscription state on to the widget update control.
                ControlCenter.startControlWithSubs(this@ActivityWidgetStyle5, true)
            }
        }

        override fun whenSubsDisabled() {
            lifecycleScope.launch(Main) {
                isSubsEnabled = false
                updateGradientRView()
                updateSingleRView()
                setButtonsVisibility()
                ControlCenter.startControlWithSubs(this@ActivityWidgetStyle5, false)
            }
        }

        override fun showToastFromMain(message: Int, toastType: Int) {
            MyToast.long(this@ActivityWidgetStyle5, message)
        }
    }

    /**
     * Connectivity callbacks run on a system thread; each view or dialog action is posted to Main
     * through lifecycleScope.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            val boolean1 = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            val boolean2 = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            val isNetworkConnected = isNetworkConnected

            // The condition holds when the stored state disagrees with the new one: for example,
            // stored false with Wi-Fi now present gives false == false. The preview is then
            // refreshed, or the data is refetched when the cache is blank. Capability updates that
            // leave the state unchanged do nothing here.
            if (isNetworkConnected == (boolean1 or boolean2).not()) {
                lifecycleScope.launch(Main) {
                    if (isAnyTempEmpty()) {
                        weatherProviders.getCurrentWeatherData()
                        weatherProviders.getHourlyWeatherData()
                        weatherProviders.getDailyWeatherData()
                    } else
                        setWidgetWeatherData()
                }
            }

            // The new state is stored only after the comparison above, which needs the previous
            // value.
            this@ActivityWidgetStyle5.isNetworkConnected = boolean1 or boolean2
            // Any capability update dismisses the no-network dialog that onLost may have shown.
            lifecycleScope.launch(Main) { alertNetworkNotFound.dismiss() }
        }

        // Marks the app offline so billing is refused, and shows the no-network dialog until
        // capabilities are reported again.
        override fun onLost(network: Network) {
            super.onLost(network)
            isNetworkConnected = false
            lifecycleScope.launch(Main) { alertNetworkNotFound.show() }
        }
    }

    /**
     * Each weather category that finishes loading repaints the whole preview and restarts the
     * update control; air quality and astro data are not shown on this widget, so their callbacks
     * do nothing.
     */
    private val fromWeatherProviders = object : DataProviders.RefreshViewData {
        override fun refreshViewDataForCurrent() {
            setWidgetWeatherData()
            ControlCenter.startControl(this@ActivityWidgetStyle5)
        }

        override fun refreshViewDataForHourly() {
            setWidgetWeatherData()
            ControlCenter.startControl(this@ActivityWidgetStyle5)
        }

        override fun refreshViewDataForDaily() {
            setWidgetWeatherData()
            ControlCenter.startControl(this@ActivityWidgetStyle5)
        }

        override fun refreshViewDataForAirQuality() {
        }

        override fun refreshViewDataForAstro() {
        }
    }
}
