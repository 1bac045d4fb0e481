/*
 * Configures the Style1 home-screen widget: it loads the saved widget settings into
 * companion-object temporaries, shows four lists of color themes (gradient, single, white and
 * black) beside a live preview, and writes the temporaries back to WidgetGetSet.Style1 only when
 * the apply card is tapped. Every theme pick flows from an adapter callback into tempTheme and
 * tempThemePosition, then through WidgetVM.widgetTheme, whose observer paints the preview. A
 * PaySys billing connection and a network callback are registered in onCreate and released in
 * onDestroy. Subscription changes rebuild the gradient and single lists and the apply/subscribe
 * buttons, and the preview's weather text comes from ViewData, fetched through DataProviders when
 * it is empty.
 */
package com.zalrodor.howistheweather.widget.style1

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

import com.zalrodor.howistheweather.R
import com.zalrodor.howistheweather.botsheet.BotsheetSubscribe
import com.zalrodor.howistheweather.databinding.ActivityWidgetStyle1Binding
import com.zalrodor.howistheweather.mclass.Alert
import com.zalrodor.howistheweather.mclass.ControlCenter
import com.zalrodor.howistheweather.mclass.ExtFun.goneFadeOut
import com.zalrodor.howistheweather.mclass.ExtFun.invisibleFadeOut
import com.zalrodor.howistheweather.mclass.ExtFun.visibleFadeIn
import com.zalrodor.howistheweather.mclass.ExtFun.xmlColor
import com.zalrodor.howistheweather.mclass.ExtFun.xmlString
import com.zalrodor.howistheweather.mclass.GetSet
import com.zalrodor.howistheweather.mclass.MyAddress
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

class ActivityWidgetStyle1: AppCompatActivity() {

    private val bind by lazy { ActivityWidgetStyle1Binding.inflate(layoutInflater) }
    /**
     * The ViewModel survives configuration changes, so a non-null widgetTheme value tells
     * getWidgetSettings that the screen is being recreated rather than opened fresh.
     */
    private val vm: WidgetVM by lazy { ViewModelProvider(this)[WidgetVM::class.java] }

    /**
     * Used only in onResume to decide whether the battery-optimization button is shown.
     */
    private val pm: PowerManager by lazy {
        ContextCompat.getSystemService(this, PowerManager::class.java) as PowerManager }

    /**
     * Written by networkCallback and read by collects() to choose between launching billing and
     * showing a toast. It starts false, so payment is refused until the first capability callback
     * arrives.
     */
    private var isNetworkConnected = false
    /**
     * Written only by paySysListener. It is copied into each DClsRViewWidgetTheme built here and
     * checked first in setButtonsVisibility.
     */
    private var isSubsEnabled = false

    /**
     * Lazy because paySysListener is declared further down. The first access, in registers()
     * during onCreate, happens after every property initializer has run.
     */
    internal val paySys: PaySys by lazy { PaySys(this, lifecycleScope, paySysListener) }
    private val connectivityManager: ConnectivityManager by lazy {
        ContextCompat.getSystemService(this, ConnectivityManager::class.java) as ConnectivityManager }
    private val alertNetworkNotFound: AlertDialog by lazy { Alert.networkNotFound(this) }
    private val appWidgetManager: AppWidgetManager by lazy { AppWidgetManager.getInstance(this) }
    private val getSet: GetSet by lazy { GetSet(this) }
    private val wGetSet: WidgetGetSet.Style1 by lazy { WidgetGetSet(this).Style1() }
    private val wFun: WidgetFun by lazy { WidgetFun(this) }
    /**
     * Lazy for the same reason: fromWeatherProviders is initialized later in declaration order.
     */
    internal val weatherProviders: DataProviders by lazy {
        DataProviders(this, fromWeatherProviders) }

    /**
     * Kept as fields so updateGradientRView and updateSingleRView can clear and refill the same
     * list each time the subscription state changes.
     */
    private val arrayListGradient: ArrayList<DClsRViewWidgetTheme> by lazy { ArrayList() }
    private val arrayListSingle: ArrayList<DClsRViewWidgetTheme> by lazy { ArrayList() }

    /**
     * The theme constants are the values stored in wGetSet.theme. Because the temporaries live in
     * the companion, unapplied choices persist across activity recreation.
     */
    companion object{
        private const val GRADIENT = 0
        private const val SINGLE = 1
        private const val WHITE = 2
        private const val BLACK = 3

        /**
         * These defaults apply only until getWidgetSettings overwrites them with the stored
         * settings.
         */
        private var tempThemePosition = 0
        private var tempTheme = WHITE
        private var tempTransparencyProgress = 100
        private var tempTapToOpenApp = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyFun.setAppTheme(this)
        setContentView(bind.root)

        // The id of the widget being configured is already among the provider's ids, so a count
        // above one means another Style1 widget exists. In that case the screen toasts and
        // finishes.
        warnWhenWidgetAlreadyAddedBefore()
        getWidgetSettings()

        setRViews()

        // Shows cached weather when ViewData already holds a temperature. Otherwise it requests a
        // fetch, and the preview is filled by refreshViewDataForCurrent when that fetch completes.
        if (ViewData.Widget.Style1.temp.isEmpty()) weatherProviders.getCurrentWeatherData()
        else setWidgetWeatherData()

        registers()
        listeners()
        observers()
        collects()
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume because the user may come back from the settings screen that
        // batOptButton opens.
        if (pm.isIgnoringBatteryOptimizations(packageName)) bind.batOptButton.goneFadeOut()
        else bind.batOptButton.visibleFadeIn()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisters()
    }

    private fun warnWhenWidgetAlreadyAddedBefore() {
        val widgetProvider = ComponentName(this, AppWidgetProviderWidgetStyle1::class.java)
        if (appWidgetManager.getAppWidgetIds(widgetProvider).size > 1) {
            MyToast.long(this, R.string.text_widget_selected_before.xmlString(this))
            finishAndRemoveTask()
        }
    }

    private fun getWidgetSettings(){
        // The value is null only when the ViewModel is new. After a rotation, the observer
        // re-delivers the stored theme and the companion temporaries still hold the unapplied
        // choices, so stored settings must not overwrite them.
        if (vm.widgetTheme.value == null){
            tempTheme = wGetSet.theme
            tempThemePosition = wGetSet.themePosition
            tempTransparencyProgress = wGetSet.transparencyProgress
            tempTapToOpenApp = wGetSet.tapToOpenApp

            // Runs before listeners() attaches the seekbar listener, so setting the progress here
            // fires no callback.
            setTransparency(tempTransparencyProgress)
            bind.enableOpenAppSwitch.isChecked = tempTapToOpenApp

            // A stored theme outside 0..3 matches no branch, so no theme is pushed to the
            // ViewModel and the preview keeps its layout defaults.
            when(tempTheme){
                GRADIENT -> setThemeForGradient()
                SINGLE -> setThemeForSingle()
                WHITE -> setThemeForWhite()
                BLACK -> setThemeForBlack()
            }
        }
    }

    private fun setThemeForGradient(){
        val c1 = WidgetColors.webgradient1
        val c2 = WidgetColors.webgradient2
        // tempThemePosition indexes both gradient arrays and must lie within both of them.
        val color1 = c1[tempThemePosition].xmlColor(this)
        val color2 = c2[tempThemePosition].xmlColor(this)

        val bgDrawable = wFun.setGradientColoredDrawable(color1, color2)
        val iconColor = wFun.setIconColorForGradient(color1, color2)
        val textColor = wFun.setTextColorForGradient(color1, color2)

        vm.widgetTheme(
            DClsRViewWidgetTheme(bgDrawable, iconColor, textColor, isSubsEnabled)
        )

        // Scroll to the nearest lower multiple of three
        var position = tempThemePosition
        // Example: position 7 gives 7 % 3 = 1, so the list scrolls to 6; position 2 scrolls to 0;
        // position 9 stays at 9.
        if (position % 3 != 0) position = if (position < 3) 0 else position - position % 3
        bind.gradientColoredRView.smoothScrollToPosition(position)
    }

    private fun setThemeForSingle(){
        val color = WidgetColors.single[tempThemePosition].xmlColor(this)

        val bgDrawable = wFun.setSingleColoredDrawable(color)
        val iconNTextColor = wFun.setIconNTextColorForSingle(color)

        vm.widgetTheme(
            DClsRViewWidgetTheme(bgDrawable, iconNTextColor, iconNTextColor, isSubsEnabled)
        )

        // Scroll to the nearest lower multiple of three
        var position = tempThemePosition
        if (position % 3 != 0) position = if (position < 3) 0 else position - position % 3
        bind.singleColoredRView.smoothScrollToPosition(position)
    }

    private fun setThemeForWhite(){
        // The entry from the white array only drives the icon and text color, while the background
        // is always plain white.
        val color = WidgetColors.white[tempThemePosition].xmlColor(this)

        val bgDrawable = wFun.setSingleColoredDrawable(android.R.color.white.xmlColor(this))
        val iconNTextColor = wFun.setIconNTextColorForWhite(color)

        vm.widgetTheme(
            DClsRViewWidgetTheme(bgDrawable, iconNTextColor, iconNTextColor, isSubsEnabled)
        )

        // Unlike the gradient and single lists, this list scrolls to the exact stored position.
        bind.whiteRView.smoothScrollToPosition(tempThemePosition)
    }

    private fun setThemeForBlack(){
        val color = WidgetColors.black[tempThemePosition].xmlColor(this)

        // The same pattern as white: a fixed black background, with the array entry choosing the
        // foreground color.
        val bgDrawable = wFun.setSingleColoredDrawable(android.R.color.black.xmlColor(this))
        val iconNTextColor = wFun.setIconNTextColorForBlack(color)

        vm.widgetTheme(
            DClsRViewWidgetTheme(bgDrawable, iconNTextColor, iconNTextColor, isSubsEnabled)
        )

        bind.blackRView.smoothScrollToPosition(tempThemePosition)
    }

    private fun setRViews(){
        createGradientRView()
        createSingleRView()
        whiteColoredRView()
        blackColoredRView()
    }

    private fun registers(){
        // A request with several transport types matches networks that have any of them, so both
        // cellular and Wi-Fi networks report to networkCallback.
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build(), networkCallback
        )
        // Opens the billing connection that paySysListener reports through. It is closed in
        // unregisters().
        paySys.startConnection()
    }

    private fun unregisters(){
        // Pairs with the registration in registers(). Leaving it registered would keep calling
        // into a destroyed activity.
        connectivityManager.unregisterNetworkCallback(networkCallback)
        paySys.endConnection()
    }

    private fun listeners(){
        bind.batOptButton.setOnClickListener {
            // Opens the system list of battery-optimization exemptions. On return, onResume hides
            // the button if the app is exempt.
            val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
            startActivity(intent)
        }

        bind.transparencySeekbar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, p: Int, b: Boolean) {
                    // setTransparency assigns the same progress back to the seekbar. A seekbar
                    // does not report an unchanged value, so this does not loop.
                    setTransparency(p)
                }
                override fun onStartTrackingTouch(p0: SeekBar?) {}
                override fun onStopTrackingTouch(p0: SeekBar?) {}
            }
        )

        bind.applyCardView.setOnClickListener {
            // These four assignments are the only place the temporaries are persisted. Leaving the
            // screen any other way discards them.
            wGetSet.theme = tempTheme
            wGetSet.themePosition = tempThemePosition
            wGetSet.transparencyProgress = tempTransparencyProgress
            wGetSet.tapToOpenApp = tempTapToOpenApp
            ControlCenter.startControl(this)

            // The launching intent is reused as the result, and EXTRA_APPWIDGET_IDS is read and
            // written back unchanged. RESULT_OK tells the widget host that configuration
            // succeeded.
            val resultValue = intent
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
                resultValue.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS))
            setResult(RESULT_OK, resultValue)

            finishAndRemoveTask()
        }

        bind.subscribeCardView.setOnClickListener {
            BotsheetSubscribe.show(supportFragmentManager, 1, 0)
        }

        // Only the temporary changes here. It is saved when the apply card is tapped.
        bind.enableOpenAppSwitch.setOnCheckedChangeListener { _, b -> tempTapToOpenApp = b }
    }

    private fun observers(){
        // The label text is held in the ViewModel, so it survives recreation.
        vm.transparencyText.observe(this) { t -> bind.transparencyTextView.text = t }

        // Every theme reaches the preview through this observer, whether it comes from loading the
        // settings, tapping a list item or restoring after recreation.
        vm.widgetTheme.observe(this) { t -> setWidgetTheme(t) }
    }

    private fun collects(){
        // Collection is suspended while the activity is below STARTED, so the billing flow is not
        // launched from the background.
        lifecycleScope.launchWhenStarted{
            vm.openGooglePaymentDialogFlow.collect { skuIndex ->
                if (isNetworkConnected)
                    paySys.launchBillingFlow(skuIndex)
                else
                    MyToast.long(this@ActivityWidgetStyle1, R.string.text_pay_unavaliable)
            }
        }
    }

    private fun setWidgetTheme(t: DClsRViewWidgetTheme){
        bind.widgetStyle1.apply {
            // Only the background and the three text colors are applied to the preview.
            backgndImageViewW1.setImageDrawable(t.background)
            tempTextViewW1.setTextColor(t.textColor)
            timeTextViewW1.setTextColor(t.textColor)
            addressTextViewW1.setTextColor(t.textColor)
        }
    }

    /**
     * Called from each list's tap callback and from paySysListener. Subscribers always get the
     * apply card, gradients always require a subscription, and white and black themes are always
     * free.
     */
    internal fun setButtonsVisibility(){
        bind.apply {
            when {
                isSubsEnabled -> { applyCardView.visibleFadeIn(); subscribeCardView.invisibleFadeOut() }
                tempTheme == GRADIENT -> { applyCardView.invisibleFadeOut(); subscribeCardView.visibleFadeIn() }
                tempTheme == SINGLE -> {
                    // Only these single colors are available without a subscription
                    val mod = (tempThemePosition + 1) % 9
                    val isSingleCenterColor = mod == 1 || mod == 5 || mod == 0
                    when {
                        isSingleCenterColor -> { applyCardView.visibleFadeIn(); subscribeCardView.invisibleFadeOut() }
                        else -> { applyCardView.invisibleFadeOut(); subscribeCardView.visibleFadeIn() }
                    }
                }
                else -> { applyCardView.visibleFadeIn(); subscribeCardView.invisibleFadeOut() }
            }
        }
    }

    /**
     * Example: progress 40 sets the background alpha to 0.4 and the label to the transparency text
     * followed by "(%40)". Text and icon stay fully opaque.
     */
    private fun setTransparency(progress: Int){
        tempTransparencyProgress = progress
        vm.setTransparencyText(
            "${R.string.text_transparency.xmlString(this)} (%$progress)")
        bind.transparencySeekbar.progress = progress
        bind.widgetStyle1.backgndImageViewW1.alpha = progress.toFloat() / 100
    }

    private fun createGradientRView(){
        // The adapter is set before updateGradientRView runs, because the update reaches the list
        // only through the adapter already on the view.
        bind.gradientColoredRView.setAdapter(
            RViewAdapterWidgetGradient { theme , position ->
                tempTheme = GRADIENT
                tempThemePosition = position
                vm.widgetTheme(theme)
                setButtonsVisibility()
            }
        )
        updateGradientRView()
    }

    /**
     * Rebuilds every item so each one's lock flag reflects the current isSubsEnabled. The loop
     * runs over webgradient1's indices, so webgradient2 must be at least as long.
     */
    internal fun updateGradientRView(){
        val c1 = WidgetColors.webgradient1
        val c2 = WidgetColors.webgradient2

        arrayListGradient.clear()
        for (i in c1.indices) {
            val color1 = c1[i].xmlColor(this)
            val color2 = c2[i].xmlColor(this)

            val bgDrawable = wFun.setGradientColoredDrawable(color1, color2)
            val iconColor = wFun.setIconColorForGradient(color1, color2)
            val textColor = wFun.setTextColorForGradient(color1, color2)
            val widgetTheme = DClsRViewWidgetTheme(bgDrawable, iconColor, textColor, isSubsEnabled)

            arrayListGradient.add(widgetTheme)
        }
        (bind.gradientColoredRView.adapter as RViewAdapterWidgetGradient?)?.updateList(arrayListGradient)
    }

    private fun createSingleRView(){
        bind.singleColoredRView.setAdapter(
            RViewAdapterWidgetSingle { theme , position ->
                tempTheme = SINGLE
                tempThemePosition = position
                vm.widgetTheme(theme)
                setButtonsVisibility()
            }
        )
        updateSingleRView()
    }

    /**
     * Called on creation and again when the subscription state changes. Each item is unlocked if
     * the user subscribes or if it is a free center color.
     */
    internal fun updateSingleRView(){
        val colors = WidgetColors.single

        arrayListSingle.clear()
        for (i in colors.indices) {
            val color = colors[i].xmlColor(this)

            val bgDrawable = wFun.setSingleColoredDrawable(color)
            val iconNTextColor = wFun.setIconNTextColorForSingle(color)
            // Only these single colors are available without a subscription
            val isSingleCenterColor = (i + 1) % 9 == 1 || (i + 1) % 9 == 5 || (i + 1) % 9 == 0
            val widgetTheme = DClsRViewWidgetTheme(
                bgDrawable, iconNTextColor, iconNTextColor,
                isSubsEnabled || isSingleCenterColor
            )

            arrayListSingle.add(widgetTheme)
            (bind.singleColoredRView.adapter as RViewAdapterWidgetSingle?)?.updateList(arrayListSingle)
        }
    }

    /**
     * Built only once, from setRViews. Unlike the gradient and single lists, these items keep the
     * isSubsEnabled value they had at creation.
     */
    private fun whiteColoredRView(){
        val colors = WidgetColors.white

        // This local list shadows the arrayListSingle field, so the single-color list is left
        // untouched.
        val arrayListSingle = ArrayList<DClsRViewWidgetTheme>()
        for (i in colors.indices) {
            val color = colors[i].xmlColor(this)

            val bgDrawable = wFun.setSingleColoredDrawable(android.R.color.white.xmlColor(this))
            val iconNTextColor = wFun.setIconNTextColorForWhite(color)
            val widgetTheme = DClsRViewWidgetTheme(bgDrawable, iconNTextColor, iconNTextColor, isSubsEnabled)

            arrayListSingle.add(widgetTheme)
        }
        bind.whiteRView.setAdapter(
            RViewAdapterWidgetBlackWhite(
                arrayListSingle
            ) { theme , position ->
                tempTheme = WHITE
                tempThemePosition = position
                vm.widgetTheme(theme)
                setButtonsVisibility()
            }
        )
    }

    private fun blackColoredRView(){
        val colors = WidgetColors.black

        val arrayListSingle = ArrayList<DClsRViewWidgetTheme>()
        for (i in colors.indices) {
            val color = colors[i].xmlColor(this)

            val bgDrawable = wFun.setSingleColoredDrawable(android.R.color.black.xmlColor(this))
            val iconNTextColor = wFun.setIconNTextColorForBlack(color)
            val widgetTheme = DClsRViewWidgetTheme(bgDrawable, iconNTextColor, iconNTextColor, isSubsEnabled)

            arrayListSingle.add(widgetTheme)
        }
        bind.blackRView.setAdapter(
            RViewAdapterWidgetBlackWhite(
                arrayListSingle
            ) { theme , position ->
                tempTheme = BLACK
                tempThemePosition = position
                vm.widgetTheme(theme)
                setButtonsVisibility()
            }
        )
    }

    /**
     * Called from onCreate, from networkCallback and after a weather fetch. It reads whatever
     * ViewData currently holds.
     */
    internal fun setWidgetWeatherData(){
        bind.widgetStyle1.apply {
            iconImageViewW1.setImageResource(ViewData.Widget.Style1.weatherIcon)
            tempTextViewW1.text = ViewData.Widget.Style1.temp
            timeTextViewW1.text = ViewData.Widget.Style1.time
            addressTextViewW1.text = MyAddress.add1(this@ActivityWidgetStyle1)
        }
    }

    /**
     * The PaySys callbacks. State changes switch to the main thread because they touch views, then
     * rebuild the lock-dependent lists and buttons before passing the new state to ControlCenter.
     */
    private val paySysListener = object : PaySys.Listener{
        override fun whenPaymentEnded() {
            BotsheetSubscribe.dismiss(supportFragmentManager)
        }
        override fun whenSubsEnabled() {
            lifecycleScope.launch(Dispatchers.Main){
                isSubsEnabled = true
                updateGradientRView()
                updateSingleRView()
                setButtonsVisibility()

                ControlCenter.startControlWithSubs(this@ActivityWidgetStyle1, true)
            }
        }
        override fun whenSubsDisabled() {
            lifecycleScope.launch(Dispatchers.Main){
                isSubsEnabled = false
                updateGradientRView()
                updateSingleRView()
                setButtonsVisibility()

                ControlCenter.startControlWithSubs(this@ActivityWidgetStyle1, false)
            }
        }
        override fun showToastFromMain(message: Int, icon: Int) {
            // The icon argument is not used; only the message is shown.
            MyToast.long(this@ActivityWidgetStyle1, message)
        }
    }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {

        override fun onCapabilitiesChanged(
            network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            val hasCellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            val hasWifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
            // The preview weather is reloaded only when connectivity flips, for example from false
            // to true when a network returns. Repeated capability updates in the same state do not
            // refetch, because isNetworkConnected is updated only after this comparison.
            if (isNetworkConnected != (hasCellular || hasWifi)){
                lifecycleScope.launch(Dispatchers.Main) {
                    if (ViewData.Widget.Style1.temp.isEmpty()) weatherProviders.getCurrentWeatherData()
                    else setWidgetWeatherData()
                }
            }
            isNetworkConnected = hasCellular || hasWifi
            alertNetworkNotFound.dismiss()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            isNetworkConnected = false
            // Posted to the main thread because network callbacks arrive on a ConnectivityManager
            // thread and the dialog is UI.
            lifecycleScope.launch(Dispatchers.Main) { alertNetworkNotFound.show() }
        }
    }

    private val fromWeatherProviders = object : DataProviders.RefreshViewData{
        // Only the current-weather refresh is used here; the other refresh hooks are empty. After
        // the preview is updated, ControlCenter.startControl runs, as it does when the apply card
        // is tapped.
        override fun refreshViewDataForCurrent() {
            setWidgetWeatherData()
            ControlCenter.startControl(this@ActivityWidgetStyle1)
        }
        override fun refreshViewDataForDaily() {}
        override fun refreshViewDataForHourly() {}
        override fun refreshViewDataForAstro() {}
        override fun refreshViewDataForAirQuality() {}
    }

}
