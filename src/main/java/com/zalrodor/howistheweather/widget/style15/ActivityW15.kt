/*
 * A settings screen for one widget style. onCreate restores the companion fields from stored
 * preferences, pushes them into the sliders, switch and preview, fills the hour, day and gradient
 * lists, and attaches listeners built from this activity. The companion fields are the shared
 * state: applyWidgetSettings and setBackgroundAlpha read and write them, and
 * GradientHelper.renderPreview receives them as arguments. Each lazy is made by LazyInitializer
 * from the activity and an index, and the public ones are handed to outside readers. onDestroy
 * undoes the registration that onCreate starts, and onResume rebuilds two system-permission cards.
 */
package com.zalrodor.howistheweather.widget.style15

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.widget.bridge.BackgroundUpdater
import app.widget.bridge.CallbackObserver
import app.widget.bridge.CheckedChangeListener
import com.zalrodor.howistheweather.R
import app.widget.ChipAdapter
import app.widget.GradientHelper
import app.widget.ItemAdapter
import app.widget.WidgetStyleSettings
import app.widget.WidgetTheme
import app.widget.WidgetViewModel
import config.AppConfig
import app.photos.AppPreferences
import app.defaults.LabelTables
import app.defaults.WeatherViewModel
import androidx.appcompat.app.AppCompatActivity
import extensions.UiExt as UiExtensions
import app.widget.weather.SliderLabelFormatter
import kotlinx.coroutines.launch
import app.widget.style10.TouchInterceptListener
import androidx.core.view.ViewCompat
import app.billing.BillingViewModel as AlarmScheduler
import app.billing.NetworkMonitor as WeatherUpdater
import setup.ViewFinder
import app.util2.AppUtils
import app.util2.DateFormatter
import app.binding.MainBinding as ActivityW15Binding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.widget.listeners.collectForecasts
import app.widget.listeners.collectLocations
import app.widget.listeners.collectThemes
import app.widget.listeners.ActivityProvider as LazyInitializer
import app.widget.listeners.ButtonClickListener
import app.widget.listeners.CallbackFactory
import app.widget.listeners.SliderChangeListener
import app.widget.listeners.WidgetItem
import app.widget.listeners.WidgetListAdapter

/**
 * Screen state lives in companion fields, so it is shared by every instance and persists for the
 * life of the process, not of one activity; the defaults below hold only until onCreate reads the
 * preferences.
 */
class ActivityW15 : AppCompatActivity() {

    companion object {
        /**
         * Selects which list onCreate scrolls: 0 is secondList, 1 is thirdList, 2 is fourthList
         * and 3 is firstList; any other value scrolls none.
         */
        @JvmField
        var selectedTab: Int = 2
        /**
         * The position to scroll to; for tabs 0 and 1 it is first rounded down to a multiple of
         * three.
         */
        @JvmField
        var savedPage: Int = 0

        /**
         * Divided by 100 for the header background, so the default 100 gives an alpha of 1.0.
         */
        @JvmField
        var backgroundAlpha: Int = 100
        /**
         * This and the two fields below are shown on the sliders and passed to renderPreview.
         */
        @JvmField
        var fontScale: Int = 80
        @JvmField
        var iconScale: Int = 85
        @JvmField
        var lineSpacing: Int = 75

        /**
         * Mirrors switchToggle; onCreate sets the switch from this value after reading prefs.
         */
        @JvmField
        var autoUpdateEnabled: Boolean = true
    }

    /**
     * Nothing in this class assigns it; until it is assigned, refreshStyleList returns at once and
     * the style list stays unfilled.
     */
    lateinit var dClsRViewWidgetTheme: WidgetTheme

    // The lazies that the bridge classes and the app.widget.listeners collectors read.
    @JvmField
    val viewModelLazy = lazy(LazyInitializer(this, 9))
    @JvmField
    val weatherUpdaterLazy = lazy(LazyInitializer(this, 10))
    @JvmField
    val alarmSchedulerLazy = lazy(LazyInitializer(this, 11))
    @JvmField
    val settingsFlowLazy = lazy(LazyInitializer(this, 0))

    /**
     * The binding getter casts this value on each access, so the first use of binding creates it.
     */
    private val bindingInstance by lazy(LazyInitializer(this, 6))
    /**
     * These three delegate to the same Lazy objects as the public fields above, so the activity
     * and outside readers share one instance of each.
     */
    private val viewModel by viewModelLazy
    private val weatherUpdater by weatherUpdaterLazy
    private val alarmScheduler by alarmSchedulerLazy

    private val settings by settingsFlowLazy
    private val theme by lazy(LazyInitializer(this, 1))
    val timeZone by lazy(LazyInitializer(this, 2))
    private val weather by lazy(LazyInitializer(this, 3))
    private val prefsInstance by lazy(LazyInitializer(this, 4))
    private val powerManager by lazy(LazyInitializer(this, 5))
    private val alarmManager by lazy(LazyInitializer(this, 8))

    /**
     * Reused by every refreshStyleList call, which clears it before refilling.
     */
    private val styleItems by lazy { ArrayList<WidgetItem>() }

    /**
     * Filled once in onCreate by GradientHelper.fillHoursList and then handed to the secondList
     * adapter.
     */
    private val hoursList by lazy { ArrayList<Any>() }

    private val daysList by lazy { ArrayList<Any>() }

    val binding: ActivityW15Binding
        get() = bindingInstance as ActivityW15Binding

    val prefs: WidgetStyleSettings
        get() = prefsInstance as WidgetStyleSettings

    /**
     * Reads fontScale, iconScale and lineSpacing, so they must be set before the call, as onCreate
     * does. Setting a slider value may trigger the SliderChangeListener that onCreate attaches, if
     * this runs after it.
     */
    fun applyWidgetSettings() {
        binding.settingsPanel.iconLumenSlider.also { it.value = fontScale.toFloat(); it.setLabelFormatter(SliderLabelFormatter(20)) }
        binding.settingsPanel.thirdSlider.also { it.value = iconScale.toFloat(); it.setLabelFormatter(SliderLabelFormatter(19)) }
        binding.settingsPanel.firstSlider.also { it.value = lineSpacing.toFloat(); it.setLabelFormatter(SliderLabelFormatter(18)) }

        // The preview gets the tab and page as well as the three slider values.
        GradientHelper.renderPreview(
            this, selectedTab, savedPage,
            fontScale, iconScale, lineSpacing, BackgroundUpdater(4, this)
        )
    }

    /**
     * For example, 75 is stored, shown on fourthSlider, and sets the header background alpha to
     * 0.75.
     */
    fun setBackgroundAlpha(alpha: Int) {
        backgroundAlpha = alpha
        binding.settingsPanel.fourthSlider.also { it.value = alpha.toFloat(); it.setLabelFormatter(SliderLabelFormatter(17)) }
        binding.header.background.alpha = alpha / 100f
    }

    /**
     * Both clocks take AppConfig.timeZone, so they always show the same zone.
     */
    fun bindHeaderViews() {
        binding.header.icon.setImageResource(AppConfig.conditionIcon)
        binding.header.title.text = AppPreferences(this).widgetPlaceName   // the place as the widget shows it (AppWidgetProviderW15.fillViews)
        binding.header.subtitle.text = AppConfig.feelsLikeText
        binding.header.dateText.text = DateFormatter.formatDate(this)
        binding.header.clockLeft.setTimeZone(AppConfig.timeZone)
        binding.header.clockRight.setTimeZone(AppConfig.timeZone)
        // Rebuilds the style list after the header text is set.
        refreshStyleList()
    }

    /**
     * Showing a fragment after the activity has saved its state throws IllegalStateException, and
     * a window whose token is gone throws BadTokenException; both are swallowed, so the dialog is
     * silently not shown. The class name serves as the fragment tag.
     */
    fun showDialogSafely(fragment: BottomSheetDialogFragment) {
        try {
            fragment.show(supportFragmentManager, fragment.javaClass.name)
        } catch (_: IllegalStateException) {
        } catch (_: WindowManager.BadTokenException) {
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshStyleList() {
        if (!::dClsRViewWidgetTheme.isInitialized) return

        styleItems.clear()
        // Each LabelTables table is read at indices 0 to 6, so every table needs at least seven
        // entries or this throws.
        for (index in 0 until 7) {
            val widgetItem = WidgetItem(
                LabelTables.iconShapes[index],
                LabelTables.iconNames[index],
                LabelTables.numberTexts[index],
                LabelTables.labelTexts[index],
                LabelTables.themeNames[index],
                dClsRViewWidgetTheme
            )
            styleItems.add(widgetItem)
        }
        // A new adapter is set on each call, and notifyDataSetChanged is then called on that new
        // adapter.
        binding.header.styleList.adapter = WidgetListAdapter(styleItems)
        (binding.header.styleList.adapter as WidgetListAdapter).notifyDataSetChanged()
    }

    override fun onCreate(bundle: Bundle?) {
        // Runs before super.onCreate, so its setup is in place before the framework restores any
        // state.
        ViewFinder.setUp(this)
        super.onCreate(bundle)
        // The first access of binding creates it here.
        setContentView(binding.root)

        AppUtils.trackOpen("ActW15")

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, SliderLabelFormatter(16))

        // The slider is hidden, yet applyWidgetSettings still sets its value and a change listener
        // is attached below.
        binding.settingsPanel.iconLumenTextView.visibility = View.GONE
        binding.settingsPanel.iconLumenSlider.visibility = View.GONE

        // Values are read from prefs and pushed into the views only when liveState.getValue() returns
        // null. Otherwise the companion values and the current views are left unchanged.
        if ((viewModel as WidgetViewModel).getLiveState().value == null) {
            selectedTab = prefs.readSelectedTab()
            savedPage = prefs.readSavedPage()
            autoUpdateEnabled = prefs.readAutoUpdateEnabled()
            backgroundAlpha = prefs.readBackgroundAlpha()
            fontScale = prefs.readFontScale()
            iconScale = prefs.readIconScale()
            lineSpacing = prefs.readLineSpacing()
            // Passing the value just read also updates the slider and the header alpha.
            setBackgroundAlpha(backgroundAlpha)
            binding.settingsPanel.switchToggle.isChecked = autoUpdateEnabled
            applyWidgetSettings()
        }

        // Each list gets its own adapter and callback index; the hour and day data are filled
        // first and then handed over with setItems.
        binding.settingsPanel.secondList.adapter = ItemAdapter(CallbackFactory(this, 3))
        GradientHelper.fillHoursList(this, hoursList, true)

        (binding.settingsPanel.secondList.adapter as ItemAdapter?)?.setItems(hoursList)

        binding.settingsPanel.thirdList.adapter = ItemAdapter(CallbackFactory(this, 2))
        GradientHelper.fillDaysList(this, daysList, true)

        (binding.settingsPanel.thirdList.adapter as ItemAdapter?)?.setItems(daysList)

        binding.settingsPanel.fourthList.adapter = ChipAdapter(GradientHelper.buildDarkGradients(this, true), CallbackFactory(this, 1))
        binding.settingsPanel.firstList.adapter = ChipAdapter(GradientHelper.buildNeutralGradients(this, true), CallbackFactory(this, 5))

        // These lists scroll to the first item of the group of three that holds the saved page
        if (selectedTab == 0) {
            // For example, savedPage 7 has remainder 1 and becomes 6; savedPage 2 becomes 0;
            // savedPage 6 has no remainder and stays 6.
            var page = savedPage
            val remainder = page % 3
            if (remainder != 0) {
                page = if (page >= 3) page - remainder else 0
            }
            binding.settingsPanel.secondList.scrollToPosition(page)
        }
        if (selectedTab == 1) {
            var page = savedPage
            val remainder = page % 3
            if (remainder != 0) {
                page = if (page >= 3) page - remainder else 0
            }
            binding.settingsPanel.thirdList.scrollToPosition(page)
        }
        // Tabs 2 and 3 scroll straight to savedPage without rounding.
        if (selectedTab == 2) binding.settingsPanel.fourthList.scrollToPosition(savedPage)
        if (selectedTab == 3) binding.settingsPanel.firstList.scrollToPosition(savedPage)

        (settings as WeatherViewModel).main.reportCitySetupState(CallbackFactory(this, 0))
        (weatherUpdater as WeatherUpdater).register()
        (alarmScheduler as AlarmScheduler).refreshPurchases()

        (binding.footer.applyButton as View).setOnClickListener(ButtonClickListener(this, 1))
        (binding.footer.subscribeForWidgetsButton as View).setOnClickListener(ButtonClickListener(this, 3))

        // Each slider gets its own listener index from 0 to 3.
        binding.settingsPanel.fourthSlider.addOnChangeListener(SliderChangeListener(this, 0))

        binding.settingsPanel.iconLumenSlider.addOnChangeListener(SliderChangeListener(this, 1))

        binding.settingsPanel.thirdSlider.addOnChangeListener(SliderChangeListener(this, 2))
        binding.settingsPanel.firstSlider.addOnChangeListener(SliderChangeListener(this, 3))
        // Unlike the other listeners, this one is built without the activity.
        binding.settingsPanel.switchToggle.setOnCheckedChangeListener(CheckedChangeListener(6))

        // The style list's touch listener receives the binding itself, not the activity.
        binding.header.styleList.setOnTouchListener(TouchInterceptListener(2, binding))

        (viewModel as WidgetViewModel).getLiveState().observe(this, CallbackObserver(4, CallbackFactory(this, 4)))

        // Each collector runs in its own coroutine in lifecycleScope, so all three are cancelled
        // when the activity is destroyed.
        lifecycleScope.launch { collectForecasts(this@ActivityW15) }

        lifecycleScope.launch { collectThemes(this@ActivityW15) }

        lifecycleScope.launch { collectLocations(this@ActivityW15) }
    }

    /**
     * Pairs with onCreate: unregister undoes register, and disconnect follows refreshPurchases.
     */
    override fun onDestroy() {
        super.onDestroy()
        (weatherUpdater as WeatherUpdater).unregister()
        (alarmScheduler as AlarmScheduler).disconnect()
    }

    /**
     * Runs on every resume, so both cards are rebuilt and their system checks are redone each time
     * the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()

        binding.settingsPanel.secondInclude.also { include ->
            include.startView.setImageResource(R.drawable.ic_sd_storage_24dp)
            include.endView.text = UiExtensions.stringOf(this, R.string.widget_storage_category_style)
            include.detailText.text = UiExtensions.stringOf(this, R.string.widget_storage_category_style_explanation)
            // The storage card shows only while the app is not exempt from battery optimizations.
            val isIgnoring = (powerManager as PowerManager).isIgnoringBatteryOptimizations(packageName)
            val card = include.root
            if (!isIgnoring) {
                UiExtensions.show(card)
            } else {
                UiExtensions.hide(card)
            }
            // The click listener is attached whether the card is shown or hidden.
            card.setOnClickListener(ButtonClickListener(this, 0))
        }

        binding.settingsPanel.firstInclude.also { include ->
            include.startView.setImageResource(R.drawable.ic_clock_time_24dp)
            include.endView.text = UiExtensions.stringOf(this, R.string.widget_storage_category_time)
            include.detailText.text = UiExtensions.stringOf(this, R.string.widget_storage_category_time_explanation)
            val card = include.root
            // The && stops canScheduleExactAlarms from being called below API 31, and on those
            // versions the card is always hidden. From 31 on, it shows only when exact alarms
            // cannot be scheduled.
            val cannotScheduleExact = Build.VERSION.SDK_INT >= 31 && !(alarmManager as AlarmManager).canScheduleExactAlarms()
            if (cannotScheduleExact) {
                UiExtensions.show(card)
            } else {
                UiExtensions.hide(card)
            }
            // Like the storage card, this listener is set in both cases, with its own index.
            card.setOnClickListener(ButtonClickListener(this, 2))
        }
    }
}
