/*
 * Configuration screen for the ninth widget style. The user picks a theme family (gradient, single
 * colour, white or black), a colour within it, a background transparency and whether tapping opens
 * the app, and sees each choice at once on an in-screen preview of the widget. Choices are kept in
 * companion fields until the apply button writes them to WidgetGetSet, starts ControlCenter and
 * returns RESULT_OK with the widget IDs. PaySys decides whether the apply or the subscribe button
 * is shown. A network callback and DataProviders fill the preview with sunrise, sunset, moonrise,
 * moonset and day icons.
 */
package com.zalrodor.howistheweather.widget.style9

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.icu.util.Calendar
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
import com.zalrodor.howistheweather.databinding.ActivityWidgetStyle9Binding
import com.zalrodor.howistheweather.mclass.Alert
import com.zalrodor.howistheweather.mclass.ControlCenter
import com.zalrodor.howistheweather.mclass.ExtFun.goneFadeOut
import com.zalrodor.howistheweather.mclass.ExtFun.invisibleFadeOut
import com.zalrodor.howistheweather.mclass.ExtFun.visibleFadeIn
import com.zalrodor.howistheweather.mclass.ExtFun.xmlColor
import com.zalrodor.howistheweather.mclass.ExtFun.xmlString
import com.zalrodor.howistheweather.mclass.ExtFun.xmlStringArray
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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ActivityWidgetStyle9 : AppCompatActivity() {

    /**
     * Inflated on first access; onCreate passes its root to setContentView before any other step
     * touches a view.
     */
    private val bind by lazy { ActivityWidgetStyle9Binding.inflate(layoutInflater) }
    private val vm by lazy { ViewModelProvider(this).get(WidgetVM::class.java) }
    private val pm by lazy { ContextCompat.getSystemService(this, PowerManager::class.java) as PowerManager }
    /**
     * Lazy because paySysListener is declared further down and is only ready once construction
     * ends; the first access happens in registers(), after that point.
     */
    internal val paySys by lazy { PaySys(this, lifecycleScope, paySysListener) }
    private val connectivityManager by lazy {
        ContextCompat.getSystemService(this, ConnectivityManager::class.java) as ConnectivityManager
    }
    private val alertNetworkNotFound by lazy { Alert.networkNotFound(this) }
    private val appWidgetManager by lazy { AppWidgetManager.getInstance(this) }
    private val wGetSet by lazy { WidgetGetSet(this).Style9() }
    private val getSet by lazy { GetSet(this) }
    private val wFun by lazy { WidgetFun(this) }
    /**
     * Lazy for the same reason as paySys: fromWeatherProviders is declared later and must exist
     * before DataProviders receives it.
     */
    internal val weatherProviders by lazy { DataProviders(this, fromWeatherProviders) }
    /**
     * Kept by networkCallback and read before a billing flow is launched; it stays false until the
     * first capability update arrives.
     */
    private var isNetworkConnected = false
    /**
     * Reused theme lists that updateGradientRView and updateSingleRView clear and refill, then
     * hand to their adapters.
     */
    private val arrayListGradient = ArrayList<DClsRViewWidgetTheme>()
    private val arrayListSingle = ArrayList<DClsRViewWidgetTheme>()

    /**
     * Pending choices live in the companion, so they outlast a recreated activity, while vm keeps
     * the preview theme; getWidgetSettings reloads them from storage only when vm has no theme
     * yet.
     */
    companion object {
        private var tempTheme = 2
        private var tempThemePosition = 0
        private var tempTransparencyProgress = 100
        private var tempTapToOpenApp = true
        // Theme family codes stored through wGetSet.theme and matched in getWidgetSettings; the
        // default tempTheme of 2 is WHITE.
        private const val GRADIENT = 0
        private const val SINGLE = 1
        private const val WHITE = 2
        private const val BLACK = 3
    }

    /**
     * Order matters: settings are read and the preview theme set before the lists are built, and
     * the network callback and PaySys connection are registered before listeners, observers and
     * the payment collector.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyFun.setAppTheme(this)
        setContentView(bind.root)
        warnWhenWidgetAlreadyAddedBefore()
        getWidgetSettings()
        setRViews()
        // Astro data is fetched only when the cached preview lists are empty; otherwise the cached
        // values are drawn at once.
        if (isAnySunriseEmpty()) weatherProviders.getAstroData() else setWidgetWeatherData()
        registers()
        listeners()
        observers()
        collects()
    }

    /**
     * Checked on every resume so the button hides after the user grants the exemption in system
     * settings and comes back.
     */
    override fun onResume() {
        super.onResume()
        if (!pm.isIgnoringBatteryOptimizations(packageName)) bind.batOptButton
            .visibleFadeIn() else bind.batOptButton.goneFadeOut()
    }

    /**
     * Releases the network callback and the billing connection opened in registers().
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisters()
    }

    /**
     * More than one widget ID for this provider means a Style 9 widget already exists; the user is
     * told so with a toast and the task is finished.
     */
    private fun warnWhenWidgetAlreadyAddedBefore() {
        val component = ComponentName(this, AppWidgetProviderWidgetStyle9::class.java)
        if (appWidgetManager.getAppWidgetIds(component).size > 1) {
            MyToast.long(this, R.string.text_widget_selected_before.xmlString(this))
            finishAndRemoveTask()
        }
    }

    /**
     * Skipped when vm already holds a theme, so a recreated activity keeps the unapplied choices
     * held in the companion fields. Unknown theme codes match no branch and leave the preview
     * unthemed.
     */
    private fun getWidgetSettings() {
        if (vm.widgetTheme.value == null) {
            tempTheme = wGetSet.theme
            tempThemePosition = wGetSet.themePosition
            tempTransparencyProgress = wGetSet.transparencyProgress
            tempTapToOpenApp = wGetSet.tapToOpenApp
            // Runs before listeners() attaches the seek bar callback, so the stored value is shown
            // without firing a change event.
            setTransparency(tempTransparencyProgress)
            bind.enableOpenAppSwitch.isChecked = tempTapToOpenApp
            when (tempTheme) {
                GRADIENT -> setThemeForGradient()
                SINGLE -> setThemeForSingle()
                WHITE -> setThemeForWhite()
                BLACK -> setThemeForBlack()
            }
        }
    }

    /**
     * Rebuilds the stored gradient theme from the same two colour arrays updateGradientRView uses,
     * so the preview matches the list item at tempThemePosition.
     */
    private fun setThemeForGradient() {
        val gradientTop = WidgetColors.webgradient1
        val gradientBottom = WidgetColors.webgradient2
        val top = gradientTop[tempThemePosition].xmlColor(this)
        val bottom = gradientBottom[tempThemePosition].xmlColor(this)
        val gradientDrawable = wFun.setGradientColoredDrawable(top, bottom)
        val iconColor = wFun.setIconColorForGradient(top, bottom)
        val textColor = wFun.setTextColorForGradient(top, bottom)
        vm.widgetTheme(DClsRViewWidgetTheme(gradientDrawable, iconColor, textColor, true))
        // Scroll to the first position of the group of three holding the selected theme
        bind.gradientColoredRView.smoothScrollToPosition(
            if (tempThemePosition % 3 == 0) tempThemePosition
            else if (tempThemePosition >= 3) tempThemePosition - tempThemePosition % 3
            else 0
        )
    }

    /**
     * Same pattern as the gradient case with one colour; the value from setIconNTextColorForSingle
     * tints both icons and text.
     */
    private fun setThemeForSingle() {
        val singleColors = WidgetColors.single
        val singleColor = singleColors[tempThemePosition].xmlColor(this)
        val singleColoredDrawable = wFun.setSingleColoredDrawable(singleColor)
        val iconColor = wFun.setIconNTextColorForSingle(singleColor)
        vm.widgetTheme(DClsRViewWidgetTheme(singleColoredDrawable, iconColor, iconColor, true))
        bind.singleColoredRView.smoothScrollToPosition(
            if (tempThemePosition % 3 == 0) tempThemePosition
            else if (tempThemePosition >= 3) tempThemePosition - tempThemePosition % 3
            else 0
        )
    }

    /**
     * The background is always plain white; only the icon and text colour come from the white
     * palette at tempThemePosition, and the list scrolls straight to that position.
     */
    private fun setThemeForWhite() {
        val whiteColors = WidgetColors.white
        val icon = whiteColors[tempThemePosition].xmlColor(this)
        val background = wFun.setSingleColoredDrawable(android.R.color.white.xmlColor(this))
        val iconColor = wFun.setIconNTextColorForWhite(icon)
        vm.widgetTheme(DClsRViewWidgetTheme(background, iconColor, iconColor, true))
        bind.whiteRView.smoothScrollToPosition(tempThemePosition)
    }

    /**
     * Mirror of setThemeForWhite with a black background and the black palette.
     */
    private fun setThemeForBlack() {
        val blackColors = WidgetColors.black
        val icon = blackColors[tempThemePosition].xmlColor(this)
        val background = wFun.setSingleColoredDrawable(android.R.color.black.xmlColor(this))
        val iconColor = wFun.setIconNTextColorForBlack(icon)
        vm.widgetTheme(DClsRViewWidgetTheme(background, iconColor, iconColor, true))
        bind.blackRView.smoothScrollToPosition(tempThemePosition)
    }

    /**
     * All four adapters get set here; each item's click writes tempTheme and tempThemePosition and
     * passes its theme to vm.
     */
    private fun setRViews() {
        createGradientRView()
        createSingleRView()
        whiteColoredRView()
        blackColoredRView()
    }

    /**
     * A request with several transport types matches a network offering any of them, so either
     * cellular or Wi‑Fi triggers the callback.
     */
    private fun registers() {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build(),
            networkCallback
        )
        paySys.startConnection()
    }

    private fun unregisters() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        paySys.endConnection()
    }

    /**
     * Every control only changes the pending companion values or the preview; nothing is stored
     * until the apply button is pressed.
     */
    private fun listeners() {
        bind.batOptButton.setOnClickListener {
            startActivity(Intent().setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
        }

        bind.transparencySeekbar
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?, progress: Int, fromUser: Boolean
                ) {
                    // setTransparency assigns the progress back to the bar; the value is already
                    // the same, so the bar does not move again.
                    setTransparency(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })

        // Writes all four pending values to the widget settings, then returns the launching intent
        // with its widget ID array put back so the host accepts the configuration.
        bind.applyCardView.setOnClickListener {
            wGetSet.theme = tempTheme
            wGetSet.themePosition = tempThemePosition
            wGetSet.transparencyProgress = tempTransparencyProgress
            wGetSet.tapToOpenApp = tempTapToOpenApp
            ControlCenter.startControl(this)

            val startIntent = intent
            startIntent.putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_IDS, intent.getIntArrayExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_IDS
                )
            )
            setResult(RESULT_OK, startIntent)
            finishAndRemoveTask()
        }

        bind.subscribeCardView.setOnClickListener {
            // Opens the subscription sheet; the 0 and 4 arguments go to BotsheetSubscribe as
            // given.
            BotsheetSubscribe.show(supportFragmentManager, 0, 4)
        }

        bind.enableOpenAppSwitch.setOnCheckedChangeListener { _, isChecked ->
            tempTapToOpenApp = isChecked
        }
    }

    /**
     * The transparency label and the preview theme are drawn from vm, so both reappear on a
     * recreated activity without recomputing.
     */
    private fun observers() {
        vm.transparencyText.observe(this) {
            bind.transparencyTextView.text = it
        }
        vm.widgetTheme.observe(this) { setWidgetTheme(it) }
    }

    /**
     * launchWhenStarted suspends collection while the activity is stopped; each emitted item goes
     * to the billing flow only when a network was last reported, otherwise a toast explains that
     * payment is unavailable.
     */
    private fun collects() {
        lifecycleScope.launchWhenStarted {
            vm.openGooglePaymentDialogFlow.collect {
                if (isNetworkConnected) paySys.launchBillingFlow(it)
                else MyToast.long(this@ActivityWidgetStyle9, R.string.text_pay_unavaliable)
            }
        }
    }

    /**
     * Icons and the two dividers take iconColor and every text view takes textColor; for single,
     * white and black themes both fields hold the same colour.
     */
    private fun setWidgetTheme(widgetTheme: DClsRViewWidgetTheme) {
        val w = bind.widgetStyle9
        w.backgndImageViewW9.setImageDrawable(widgetTheme.background)
        w.sunriseImageViewW9.setColorFilter(widgetTheme.iconColor)
        w.sunsetImageViewW9.setColorFilter(widgetTheme.iconColor)
        w.moonriseImageViewW9.setColorFilter(widgetTheme.iconColor)
        w.moonsetImageViewW9.setColorFilter(widgetTheme.iconColor)
        w.day1ImageViewW9.setColorFilter(widgetTheme.iconColor)
        w.day2ImageViewW9.setColorFilter(widgetTheme.iconColor)
        w.day3ImageViewW9.setColorFilter(widgetTheme.iconColor)
        w.day4ImageViewW9.setColorFilter(widgetTheme.iconColor)
        w.day5ImageViewW9.setColorFilter(widgetTheme.iconColor)
        w.dateTextViewW9.setTextColor(widgetTheme.textColor)
        w.locationTextViewW9.setTextColor(widgetTheme.textColor)
        w.sunrise1TextViewW9.setTextColor(widgetTheme.textColor)
        w.sunrise2TextViewW9.setTextColor(widgetTheme.textColor)
        w.sunrise3TextViewW9.setTextColor(widgetTheme.textColor)
        w.sunrise4TextViewW9.setTextColor(widgetTheme.textColor)
        w.sunrise5TextViewW9.setTextColor(widgetTheme.textColor)
        w.sunset1TextViewW9.setTextColor(widgetTheme.textColor)
        w.sunset2TextViewW9.setTextColor(widgetTheme.textColor)
        w.sunset3TextViewW9.setTextColor(widgetTheme.textColor)
        w.sunset4TextViewW9.setTextColor(widgetTheme.textColor)
        w.sunset5TextViewW9.setTextColor(widgetTheme.textColor)
        w.moonrise1TextViewW9.setTextColor(widgetTheme.textColor)
        w.moonrise2TextViewW9.setTextColor(widgetTheme.textColor)
        w.moonrise3TextViewW9.setTextColor(widgetTheme.textColor)
        w.moonrise4TextViewW9.setTextColor(widgetTheme.textColor)
        w.moonrise5TextViewW9.setTextColor(widgetTheme.textColor)
        w.moonset1TextViewW9.setTextColor(widgetTheme.textColor)
        w.moonset2TextViewW9.setTextColor(widgetTheme.textColor)
        w.moonset3TextViewW9.setTextColor(widgetTheme.textColor)
        w.moonset4TextViewW9.setTextColor(widgetTheme.textColor)
        w.moonset5TextViewW9.setTextColor(widgetTheme.textColor)
        w.divider1FrameLayoutW9.setBackgroundColor(widgetTheme.iconColor)
        w.divider2FrameLayoutW9.setBackgroundColor(widgetTheme.iconColor)
    }

    /**
     * True shows the apply button and hides the subscribe button; false does the reverse.
     * Invisible rather than gone keeps the layout in place.
     */
    internal fun setButtonsVisibility(isSubsEnabled: Boolean) {
        if (isSubsEnabled) {
            bind.applyCardView.visibleFadeIn()
            bind.subscribeCardView.invisibleFadeOut()
        } else {
            bind.applyCardView.invisibleFadeOut()
            bind.subscribeCardView.visibleFadeIn()
        }
    }

    /**
     * Stores the value as pending and updates label, seek bar and preview together. E.g. progress
     * 40 gives a label ending in "(%40)" and a background alpha of 0.4; 100 is fully opaque.
     */
    private fun setTransparency(progress: Int) {
        tempTransparencyProgress = progress
        val transparency = R.string.text_transparency.xmlString(this)
        vm.setTransparencyText("$transparency (%${progress})")
        bind.transparencySeekbar.progress = progress
        bind.widgetStyle9.backgndImageViewW9.alpha = (progress / 100f)
    }

    /**
     * The adapter is set first so updateGradientRView finds it when it pushes the list; a null
     * adapter would make the update a no-op.
     */
    private fun createGradientRView() {
        bind.gradientColoredRView.setAdapter(
            RViewAdapterWidgetGradient { widgetTheme: DClsRViewWidgetTheme, position: Int ->
                tempTheme = GRADIENT
                tempThemePosition = position
                vm.widgetTheme(widgetTheme)
            }
        )
        updateGradientRView()
    }

    /**
     * webgradient1 and webgradient2 are read as parallel arrays, so the bottom array needs at
     * least as many entries as the top one; every item is recomputed after the list is cleared.
     */
    private fun updateGradientRView() {
        val gradientTop = WidgetColors.webgradient1
        val gradientBottom = WidgetColors.webgradient2
        arrayListGradient.clear()
        for (i in gradientTop.indices) {
            val top = gradientTop[i].xmlColor(this)
            val bottom = gradientBottom[i].xmlColor(this)
            val gradientDrawable = wFun.setGradientColoredDrawable(top, bottom)
            val iconColor = wFun.setIconColorForGradient(top, bottom)
            val textColor = wFun.setTextColorForGradient(top, bottom)
            arrayListGradient.add(DClsRViewWidgetTheme(gradientDrawable, iconColor, textColor, true))
        }
        bind.gradientColoredRView.let { rView ->
            (rView.adapter as RViewAdapterWidgetGradient?)?.updateList(arrayListGradient)
        }
    }

    private fun createSingleRView() {
        bind.singleColoredRView.setAdapter(
            RViewAdapterWidgetSingle { widgetTheme: DClsRViewWidgetTheme, position: Int ->
                tempTheme = SINGLE
                tempThemePosition = position
                vm.widgetTheme(widgetTheme)
            }
        )
        updateSingleRView()
    }

    /**
     * Builds one theme per colour in WidgetColors.single and passes the growing list to the
     * single-colour adapter.
     */
    private fun updateSingleRView() {
        val singleColors = WidgetColors.single
        arrayListSingle.clear()
        for (i in singleColors.indices) {
            val singleColor = singleColors[i].xmlColor(this)
            val singleColoredDrawable = wFun.setSingleColoredDrawable(singleColor)
            val iconColor = wFun.setIconNTextColorForSingle(singleColor)
            arrayListSingle.add(DClsRViewWidgetTheme(singleColoredDrawable, iconColor, iconColor, true))
            bind.singleColoredRView.let { rView ->
                (rView.adapter as RViewAdapterWidgetSingle?)?.updateList(arrayListSingle)
            }
        }
    }

    /**
     * The white and black lists are built once and handed to the adapter constructor; nothing
     * refreshes them later.
     */
    private fun whiteColoredRView() {
        val whiteColors = WidgetColors.white
        val themeList = ArrayList<DClsRViewWidgetTheme>()
        for (i in whiteColors.indices) {
            val icon = whiteColors[i].xmlColor(this)
            val background = wFun.setSingleColoredDrawable(android.R.color.white.xmlColor(this))
            val iconColor = wFun.setIconNTextColorForWhite(icon)
            themeList.add(DClsRViewWidgetTheme(background, iconColor, iconColor, true))
        }

        bind.whiteRView.setAdapter(
            RViewAdapterWidgetBlackWhite(themeList)
            { widgetTheme: DClsRViewWidgetTheme, position: Int ->
                tempTheme = WHITE
                tempThemePosition = position
                vm.widgetTheme(widgetTheme)
            }
        )
    }

    private fun blackColoredRView() {
        val blackColors = WidgetColors.black
        val themeList = ArrayList<DClsRViewWidgetTheme>()
        for (i in blackColors.indices) {
            val icon = blackColors[i].xmlColor(this)
            val background = wFun.setSingleColoredDrawable(android.R.color.black.xmlColor(this))
            val iconColor = wFun.setIconNTextColorForBlack(icon)
            themeList.add(DClsRViewWidgetTheme(background, iconColor, iconColor, true))
        }

        bind.blackRView.setAdapter(
            RViewAdapterWidgetBlackWhite(themeList)
            { widgetTheme: DClsRViewWidgetTheme, position: Int ->
                tempTheme = BLACK
                tempThemePosition = position
                vm.widgetTheme(widgetTheme)
            }
        )
    }

    /**
     * Preview columns 1 to 5 take indexes 0 to 4 of each ViewData list, so every list needs at
     * least five entries.
     */
    internal fun setWidgetWeatherData() {
        val w = bind.widgetStyle9
        val v = ViewData.Widget.Style9
        val cal = Calendar.getInstance()
        val day = cal.get(Calendar.DATE)
        // Calendar.MONTH counts from 0, which matches the month name array index directly; month
        // value 2 selects the third name.
        val monthIndex = cal.get(Calendar.MONTH)
        val month = R.array.arraytext_months.xmlStringArray(this)[monthIndex]
        val year = cal.get(Calendar.YEAR)
        w.dateTextViewW9.text = "$day ${month} $year"
        w.locationTextViewW9.text = MyAddress.add2Hor(this@ActivityWidgetStyle9)
        w.sunrise1TextViewW9.text = v.sunriseList[0]
        w.sunrise2TextViewW9.text = v.sunriseList[1]
        w.sunrise3TextViewW9.text = v.sunriseList[2]
        w.sunrise4TextViewW9.text = v.sunriseList[3]
        w.sunrise5TextViewW9.text = v.sunriseList[4]
        w.sunset1TextViewW9.text = v.sunsetList[0]
        w.sunset2TextViewW9.text = v.sunsetList[1]
        w.sunset3TextViewW9.text = v.sunsetList[2]
        w.sunset4TextViewW9.text = v.sunsetList[3]
        w.sunset5TextViewW9.text = v.sunsetList[4]
        w.moonrise1TextViewW9.text = v.moonriseList[0]
        w.moonrise2TextViewW9.text = v.moonriseList[1]
        w.moonrise3TextViewW9.text = v.moonriseList[2]
        w.moonrise4TextViewW9.text = v.moonriseList[3]
        w.moonrise5TextViewW9.text = v.moonriseList[4]
        w.moonset1TextViewW9.text = v.moonsetList[0]
        w.moonset2TextViewW9.text = v.moonsetList[1]
        w.moonset3TextViewW9.text = v.moonsetList[2]
        w.moonset4TextViewW9.text = v.moonsetList[3]
        w.moonset5TextViewW9.text = v.moonsetList[4]
        w.day1ImageViewW9.setImageResource(v.dayIconList[0])
        w.day2ImageViewW9.setImageResource(v.dayIconList[1])
        w.day3ImageViewW9.setImageResource(v.dayIconList[2])
        w.day4ImageViewW9.setImageResource(v.dayIconList[3])
        w.day5ImageViewW9.setImageResource(v.dayIconList[4])
    }

    /**
     * An empty first sunrise entry is treated as meaning no astro data is cached yet.
     */
    internal fun isAnySunriseEmpty() = ViewData.Widget.Style9.sunriseList[0] == ""

    /**
     * PaySys callbacks switch to the main dispatcher before changing views and tell ControlCenter
     * about the current subscription state.
     */
    private val paySysListener = object : PaySys.Listener {
        override fun whenPaymentEnded() {
            BotsheetSubscribe.dismiss(supportFragmentManager)
        }

        override fun whenSubsEnabled() {
            lifecycleScope.launch(Dispatchers.Main) {
                setButtonsVisibility(true)
                ControlCenter.startControlWithSubs(this@ActivityWidgetStyle9, true)
            }
        }

        override fun whenSubsDisabled() {
            lifecycleScope.launch(Dispatchers.Main) {
                setButtonsVisibility(false)
                ControlCenter.startControlWithSubs(this@ActivityWidgetStyle9, false)
            }
        }

        // The icon argument is not used; only the message is shown.
        override fun showToastFromMain(message: Int, icon: Int) {
            MyToast.long(this@ActivityWidgetStyle9, message)
        }
    }

    /**
     * Network callbacks arrive on a ConnectivityManager thread, so every view change is posted to
     * the main dispatcher.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(
            network: Network, networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            val onCell = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            val onWifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)

            // Reloads only when the connected state flips, using the value from before the update
            // that follows.
            if (isNetworkConnected != (onCell || onWifi)) {
                lifecycleScope.launch(Dispatchers.Main) {
                    if (isAnySunriseEmpty()) weatherProviders.getAstroData() else setWidgetWeatherData()
                }
            }
            isNetworkConnected = onCell || onWifi
            lifecycleScope.launch(Dispatchers.Main) { alertNetworkNotFound.dismiss() }
        }

        // Losing any matched network marks the activity offline, which blocks billing, and shows
        // the no-network alert.
        override fun onLost(network: Network) {
            super.onLost(network)
            isNetworkConnected = false
            lifecycleScope.launch(Dispatchers.Main) { alertNetworkNotFound.show() }
        }
    }

    /**
     * Only astro results matter here: they redraw the preview and start ControlCenter; the other
     * refresh callbacks are ignored.
     */
    private val fromWeatherProviders = object : DataProviders.RefreshViewData {
        override fun refreshViewDataForAstro() {
            setWidgetWeatherData()
            ControlCenter.startControl(this@ActivityWidgetStyle9)
        }

        override fun refreshViewDataForAirQuality() {}
        override fun refreshViewDataForCurrent() {}
        override fun refreshViewDataForDaily() {}
        override fun refreshViewDataForHourly() {}
    }
}
