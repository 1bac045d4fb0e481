/*
 * Settings screen for one widget style. It keeps the chosen style, theme position, three slider
 * levels and a switch in shared companion fields, shows them in a stacked preview and in four
 * choice lists, and shows either an apply button or a subscribe button. onCreate loads the saved
 * values only when the widget view model has no state yet, then wires adapters, listeners, billing
 * and network helpers and three coroutine jobs. onResume re-checks the battery-optimisation and
 * exact-alarm cards each time the screen returns. onDestroy stops the helpers started in onCreate.
 */
package com.zalrodor.howistheweather.widget.style22

import app.defaults.WeatherViewModel
import app.widget.WidgetTheme
import app.widget.WidgetStylePrefs
import app.widget.GradientHelper
import app.widget.WidgetViewModel
import app.widget.ItemAdapter as WidgetListAdapter
import app.widget.style22.WidgetListAdapter as BaseAdapterW22
import app.widget.ChipAdapter
import app.widget.bridge.CheckedChangeListener
import app.widget.bridge.BackgroundUpdater
import app.widget.bridge.CallbackObserver as ObserverAdapter
import app.widget.style10.TouchInterceptListener as TouchListener
import androidx.core.view.ViewCompat
import app.session.LabelFormatterFactory
import app.util2.AppUtils
import app.widget.callbacks2.ListSupplier
import view.ViewFinder
import android.app.AlarmManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.text.Spanned
import android.text.SpannedString
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.c
import androidx.appcompat.app.AppCompatActivity
import cache.IntentHelper
import app.util.ResultUtils
import app.binding.ActivityBinding
import app.billing.NetworkMonitor
import app.billing.BillingViewModel
import androidx.fragment.app.DialogFragment as AppDialogFragment
import app.widget.style22.ButtonClickListener
import app.widget.style22.ForecastCollectorJob
import app.widget.style22.LocationCollectorJob
import app.widget.style22.PollutionCollectorJob
import app.widget.style22.SliderChangeListener
import app.widget.style22.StackViewChildItem
import app.widget.style22.WidgetLazyProvider
import app.widget.style22.WidgetSettingsHandler
import kotlinx.coroutines.launch

class ActivityW22 : AppCompatActivity() {
    
    companion object {
        /**
         * These are static, so every instance and every caller reads and writes the same values.
         * They hold the defaults 2, 0, 80, 85, 75 and true until onCreate reads the saved
         * settings. setupSliders, updateApplyButtons and the scroll logic in onCreate all read
         * them.
         */
        @JvmField var widgetStyle: Int = 2; @JvmField var themeIndex: Int = 0; @JvmField var firstSliderValue: Int = 80
        @JvmField var secondSliderValue: Int = 85; @JvmField var thirdSliderValue: Int = 75; @JvmField var lumenChecked = true
    }

    lateinit var dClsRViewWidgetTheme: WidgetTheme

    val bindingLazy = lazy(WidgetLazyProvider(this, 5))
    /**
     * The provider runs once, on the first read of binding, which is setContentView in onCreate.
     * Each later read only repeats the cast.
     */
    val binding: ActivityBinding get() = bindingLazy.value as ActivityBinding

    @JvmField
    val viewModelLazy = lazy(WidgetLazyProvider(this, 8))
    @JvmField
    val observerLazy = lazy(WidgetLazyProvider(this, 9))
    @JvmField
    val loaderLazy = lazy(WidgetLazyProvider(this, 10))
    @JvmField
    val adsLazy = lazy(WidgetLazyProvider(this, 11))

    @JvmField
    val refreshViewModel = lazy(WidgetLazyProvider(this, 0))
    @JvmField
    val presetLazy = lazy(WidgetLazyProvider(this, 1))
    @JvmField
    val appWidgetManager = lazy(WidgetLazyProvider(this, 2))
    val settingsLazy = lazy(WidgetLazyProvider(this, 3))
    val prefs: WidgetStylePrefs get() = settingsLazy.value as WidgetStylePrefs
    val powerManagerLazy = lazy(WidgetLazyProvider(this, 4))
    val alarmManagerLazy = lazy(WidgetLazyProvider(this, 6))

    /**
     * Each supplier creates one list instance. populateStyles, refreshTopList and
     * refreshBottomList cast it to ArrayList and reuse it on every call, so refilling it replaces
     * the old contents for later readers too.
     */
    val styleItemsLazy = lazy(ListSupplier(5))
    val topItemsLazy = lazy(ListSupplier(6))
    val bottomItemsLazy = lazy(ListSupplier(7))

        /**
         * Copies the three companion slider values into the sliders, each with its own label
         * formatter. It then hands the same values to GradientHelper together with an updater
         * bound to this activity. onCreate calls it only after those fields have been loaded from
         * prefs.
         */
        fun setupSliders() {
            binding.settingsPanel.firstSlider.apply {
                value = firstSliderValue.toFloat()
                setLabelFormatter(LabelFormatterFactory(19))
            }
            binding.settingsPanel.secondSlider.apply {
                value = secondSliderValue.toFloat()
                setLabelFormatter(LabelFormatterFactory(21))
            }
            binding.settingsPanel.lumenSlider.apply {
                value = thirdSliderValue.toFloat()
                setLabelFormatter(LabelFormatterFactory(20))
            }

            GradientHelper.bindGradientStroke(this@ActivityW22, widgetStyle, themeIndex, firstSliderValue, secondSliderValue, thirdSliderValue, BackgroundUpdater(9, this@ActivityW22))
        }

    @Suppress("UNCHECKED_CAST")
    fun populateStyles() {
        // dClsRViewWidgetTheme is lateinit, so until it is assigned this returns without touching
        // the list or the stack adapter.
        if (!::dClsRViewWidgetTheme.isInitialized) return
        val styleItems = styleItemsLazy.value as ArrayList<StackViewChildItem>
        styleItems.clear()
        // The six lists are read in parallel by index. textPrefKeys sets the loop count, so every
        // list must keep the same six-entry length or the loop throws on the shorter one.
        val backgrounds = arrayListOf(c.o, c.p, c.q, c.r, c.s, c.t)
        val foregrounds = arrayListOf(c.c_2, c.d, c.e, c.f_2, c.g_2, c.h)
        val topTexts = arrayListOf<Spanned>(
            ViewFinder.styledText(2, 4, ResultUtils.string(this, 2131886562)),
            ViewFinder.styledText(2, 3, ResultUtils.string(this, 2131886561)),
            SpannedString.valueOf(ResultUtils.string(this, 2131886365)),
            ViewFinder.styledText(2, 2, ResultUtils.string(this, 2131886486)),
            ViewFinder.styledText(1, 1, ResultUtils.string(this, 2131886494)),
            ViewFinder.styledText(2, 2, ResultUtils.string(this, 2131886608))
        )
        // These keys are the same six values as foregrounds, turned into strings.
        val textPrefKeys = arrayListOf(c.c_2.toString(), c.d.toString(), c.e.toString(), c.f_2.toString(), c.g_2.toString(), c.h.toString())
        val layouts = arrayListOf(c.i, c.j, c.k, c.l_3, c.m, c.n)

        // Six entries plus the repeated first one leave seven items in the stack.
        for (i in textPrefKeys.indices) {
            styleItems.add(StackViewChildItem(backgrounds[i], foregrounds[i], topTexts[i], textPrefKeys[i], layouts[i], dClsRViewWidgetTheme))
        }
        // The first style is added again at the end of the stack
        styleItems.add(StackViewChildItem(backgrounds[0], foregrounds[0], topTexts[0], textPrefKeys[0], layouts[0], dClsRViewWidgetTheme))
        
        // A new adapter is attached on every call, wrapping the refilled list.
        binding.previewLayout.stackView.adapter = BaseAdapterW22(styleItems)
        (binding.previewLayout.stackView.adapter as BaseAdapterW22).notifyDataSetChanged()
    }
    /**
     * Picks which button is visible. Premium users always get apply. Otherwise style 0 never gets
     * it, and style 1 gets it only when (themeIndex + 1) % 9 is 0, 1 or 5. For example, themeIndex
     * 4 gives 5 and shows apply, 8 gives 0 and shows apply, and 1 gives 2 and shows subscribe.
     * Every other style gets apply.
     */
    fun updateApplyButtons() {
        binding.buttonBar.run {
            val shouldShowApplyAll = if (BillingViewModel.isPremium) {
                true
            } else {
                when (widgetStyle) {
                    0 -> false
                    1 -> (themeIndex + 1) % 9 in listOf(0, 1, 5)
                    else -> true
                }
            }

            if (shouldShowApplyAll) {
                // The visibility checks mean the fade-in and the onGone call run only when a
                // button actually changes state. Calling this again with the same result leaves
                // the buttons as they are.
                if (applyButton.visibility != View.VISIBLE) IntentHelper.showAnimated(applyButton, 0, com.zalrodor.howistheweather.R.anim.fade_in)
                if (subscribeForThemesButton.visibility != View.GONE) {
                    subscribeForThemesButton.visibility = View.GONE
                    ResultUtils.onGone(subscribeForThemesButton)
                }
            } else {
                if (applyButton.visibility != View.GONE) {
                    applyButton.visibility = View.GONE
                    ResultUtils.onGone(applyButton)
                }
                if (subscribeForThemesButton.visibility != View.VISIBLE) IntentHelper.showAnimated(subscribeForThemesButton, 0, com.zalrodor.howistheweather.R.anim.fade_in)
            }
        }
    }
    /**
     * If show throws IllegalStateException or BadTokenException, the exception is swallowed and
     * the dialog is just not shown.
     */
    fun showDialogSafely(dialog: AppDialogFragment) {
        try { dialog.show(supportFragmentManager, dialog.javaClass.name) } catch (e: IllegalStateException) { } catch (e: WindowManager.BadTokenException) { }
    }

    @Suppress("UNCHECKED_CAST")
    fun refreshTopList() {
        GradientHelper.addGradients(this, topItemsLazy.value as ArrayList<Any>, BillingViewModel.isPremium)
            val adapter = binding.settingsPanel.topList.adapter
            if (adapter != null) {
                (adapter as WidgetListAdapter).setItems(topItemsLazy.value as ArrayList<Any>)
            }
    }

    @Suppress("UNCHECKED_CAST")
    fun refreshBottomList() {
        GradientHelper.addSingleGradients(this, bottomItemsLazy.value as ArrayList<Any>, BillingViewModel.isPremium)
            val adapter = binding.settingsPanel.bottomList.adapter
            if (adapter != null) {
                (adapter as WidgetListAdapter).setItems(bottomItemsLazy.value as ArrayList<Any>)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate and before the binding is inflated, so whatever it sets
        // on the activity is in place before any view is created.
        ViewFinder.applyTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        AppUtils.trackOpen("ActW22")

        // applyTheme draws edge to edge on every version, so insets are handled on every version.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, LabelFormatterFactory(18))

        // Both divider views are hidden, even though setupSliders still sets lumenSlider from
        // thirdSliderValue.
        binding.settingsPanel.apply { dividerLumenTextView.visibility = View.GONE; dividerLumenSlider.visibility = View.GONE }

        // No value in the live state yet means the companion fields are loaded from prefs and
        // pushed into the switch and sliders. Otherwise the fields keep their current values and
        // setupSliders is skipped here.
        if ((viewModelLazy.value as WidgetViewModel).getLiveState().value == null) {
            widgetStyle = prefs.readTheme()
            themeIndex = prefs.readThemePosition()
            lumenChecked = prefs.readTapToOpenApp()
            firstSliderValue = prefs.readIconLumen()
            secondSliderValue = prefs.readTextLumen()
            thirdSliderValue = prefs.readDividerLumen()
            binding.settingsPanel.optionSwitch.isChecked = lumenChecked
            setupSliders()
        }

        // Each adapter is attached before its refresh call, so the refresh reaches setItems and
        // does not stop at the null check.
        binding.settingsPanel.topList.adapter = WidgetListAdapter(WidgetSettingsHandler(this, 0))
        refreshTopList()

        binding.settingsPanel.bottomList.adapter = WidgetListAdapter(WidgetSettingsHandler(this, 3))
        refreshBottomList()

        binding.settingsPanel.themeList.adapter = ChipAdapter(GradientHelper.buildDarkGradients(this, BillingViewModel.isPremium), WidgetSettingsHandler(this, 1))

        binding.settingsPanel.presetList.adapter = ChipAdapter(GradientHelper.buildNeutralGradients(this, BillingViewModel.isPremium), WidgetSettingsHandler(this, 2))

        // Top and bottom lists jump to the first item of the row of three holding the selection
        if (widgetStyle == 0) binding.settingsPanel.topList.scrollToPosition(if (themeIndex % 3 == 0) themeIndex else (themeIndex - (themeIndex % 3)).coerceAtLeast(0))
        // For example, themeIndex 7 jumps to 6 and themeIndex 6 stays at 6.
        if (widgetStyle == 1) binding.settingsPanel.bottomList.scrollToPosition(if (themeIndex % 3 == 0) themeIndex else (themeIndex - (themeIndex % 3)).coerceAtLeast(0))
        // The chip lists scroll straight to themeIndex, with no rounding to a row of three.
        if (widgetStyle == 2) binding.settingsPanel.themeList.scrollToPosition(themeIndex)
        if (widgetStyle == 3) binding.settingsPanel.presetList.scrollToPosition(themeIndex)

        val adsManager = (adsLazy.value as WeatherViewModel).main
        // When c.b is empty, updateWidgetStates is called on the view model's main object and
        // populateStyles is skipped. Otherwise the stack is filled at once.
        if (c.b.isEmpty()) adsManager.updateWidgetStates() else populateStyles()
        (observerLazy.value as NetworkMonitor).start()
        (loaderLazy.value as BillingViewModel).connect()

        binding.run {
            // The index passed to each listener chooses its action. Indices 0 and 1 of the same
            // listener type belong to the two cards set up in onResume.
            buttonBar.applyButton.setOnClickListener(ButtonClickListener(this@ActivityW22, 2))
            buttonBar.subscribeForThemesButton.setOnClickListener(ButtonClickListener(this@ActivityW22, 3))

            settingsPanel.firstSlider.addOnChangeListener(SliderChangeListener(this@ActivityW22, 0))
            settingsPanel.secondSlider.addOnChangeListener(SliderChangeListener(this@ActivityW22, 1))
            settingsPanel.lumenSlider.addOnChangeListener(SliderChangeListener(this@ActivityW22, 2))
            settingsPanel.optionSwitch.setOnCheckedChangeListener(CheckedChangeListener(14))

            previewLayout.stackView.setOnTouchListener(TouchListener(7, this))
        }

        (viewModelLazy.value as WidgetViewModel).getLiveState().observe(this, ObserverAdapter(8, WidgetSettingsHandler(this, 4)))

        // lifecycleScope cancels these three coroutines when the activity is destroyed. Each one
        // builds a job object around this activity.
        lifecycleScope.launch { ForecastCollectorJob(this@ActivityW22) }
        lifecycleScope.launch { PollutionCollectorJob(this@ActivityW22) }
        lifecycleScope.launch { LocationCollectorJob(this@ActivityW22) }
    }

    /**
     * Stops the network monitor and disconnects billing after super.onDestroy. This undoes the
     * start and connect from onCreate.
     */
    override fun onDestroy() { super.onDestroy(); (observerLazy.value as NetworkMonitor).stop(); (loaderLazy.value as BillingViewModel).disconnect() }

    /**
     * The cards are rebuilt on every resume, so coming back from system settings updates their
     * visibility at once.
     */
    override fun onResume() {
        super.onResume()

        binding.settingsPanel.batteryCard.run {
            iv.setImageResource(2131231402)
            tvTitle.text = ResultUtils.string(this@ActivityW22, 2131886356)
            tvDesc.text = ResultUtils.string(this@ActivityW22, 2131886355)
            // The battery card is shown only while the app is not exempt from battery
            // optimisations. Once the exemption is granted, the next resume hides it.
            if (!(powerManagerLazy.value as PowerManager).isIgnoringBatteryOptimizations(packageName)) ResultUtils.show(root) else ResultUtils.hide(root)
            root.setOnClickListener(ButtonClickListener(this@ActivityW22, 0))
        }

        // This card is shown only on newer versions, and only while exact alarms cannot be
        // scheduled.
        binding.settingsPanel.exactAlarmCard.run {
            iv.setImageResource(2131230937)
            tvTitle.text = ResultUtils.string(this@ActivityW22, 2131886346)
            tvDesc.text = ResultUtils.string(this@ActivityW22, 2131886345)
            // Below S the card is hidden without querying AlarmManager. The exact-alarm check
            // runs only on newer versions.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || (alarmManagerLazy.value as AlarmManager).canScheduleExactAlarms()) ResultUtils.hide(root) else ResultUtils.show(root)
            root.setOnClickListener(ButtonClickListener(this@ActivityW22, 1))
        }
    }
}
