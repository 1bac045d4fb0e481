package com.zalrodor.howistheweather.widget.style16

import android.app.AlarmManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.billing.BillingViewModel
import app.billing.NetworkMonitor
import app.binding.IncludedLayoutBinding
import app.binding.WidgetBinding
import app.defaults.ItemLists
import app.defaults.WeatherViewModel
import app.util2.AppUtils
import app.util2.DateFormatter
import app.widget.ChipAdapter
import app.widget.GradientHelper
import app.widget.WidgetSettings
import app.widget.WidgetStyleSettings
import app.widget.WidgetTheme
import app.widget.WidgetViewModel
import app.widget.bridge.BackgroundUpdater
import app.widget.bridge.CallbackObserver
import app.widget.bridge.CheckedChangeListener
import app.widget.style10.TouchInterceptListener
import app.widget.style16.ComponentProvider
import app.widget.style16.ForecastStateCollector
import app.widget.style16.ListViewChild
import app.widget.style16.ReceiverStateCollector
import app.widget.style16.SliderChangeListener
import app.widget.style16.ThemeSelectionCallback
import app.widget.style16.ThemeStateCollector
import app.widget.style16.W16ClickHandler
import app.widget.style16.WidgetListAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import config.AppConfig
import app.widget.weather.SliderLabelFormatter
import gradients.GradientListAdapter
import kotlinx.coroutines.launch
import weather2.ListFactory

/**
 * Settings screen for the style-16 widget (current conditions with a list of details). The chosen
 * values live in the companion, so the helper classes read and write them directly.
 */
class ActivityW16 : AppCompatActivity() {

    companion object {
        @JvmField
        var selectedTab: Int = 2
        @JvmField
        var savedPosition: Int = 0
        @JvmField
        var savedOption: Boolean = true
        @JvmField
        var firstSliderValue: Int = 100
        @JvmField
        var secondSliderValue: Int = 80
        @JvmField
        var thirdSliderValue: Int = 85
        @JvmField
        var fourthSliderValue: Int = 75
        @JvmField
        var showCheckedFlag: Boolean = true
    }

    lateinit var widgetTheme: WidgetTheme

    @JvmField
    val locationProvider = lazy(ComponentProvider(this, 0))
    @JvmField
    val dayItemsHolder = lazy(ComponentProvider(this, 1))
    @JvmField
    val appWidgetManagerHolder = lazy(ComponentProvider(this, 2))
    @JvmField
    val prefsLazy = lazy(ComponentProvider(this, 3))
    @JvmField
    val powerManager = lazy(ComponentProvider(this, 4))
    @JvmField
    val lazyBinding = lazy(ComponentProvider(this, 5))
    @JvmField
    val alarmManager = lazy(ComponentProvider(this, 6))
    @JvmField
    val settingsStore = lazy(ComponentProvider(this, 8))
    @JvmField
    val cityItemsHolder = lazy(ComponentProvider(this, 9))
    @JvmField
    val alertService = lazy(ComponentProvider(this, 10))
    @JvmField
    val weatherService = lazy(ComponentProvider(this, 11))
    @JvmField
    val itemList = lazy(ListFactory(19))
    @JvmField
    val topList = lazy(ListFactory(20))
    @JvmField
    val bottomList = lazy(ListFactory(21))

    fun getBinding(): WidgetBinding = lazyBinding.value as WidgetBinding

    /** The style-16 settings: the shared WidgetSettings store's slot 24, as AppWidgetProviderW16 reads them. */
    fun getWidgetPreferences(): WidgetStyleSettings = (prefsLazy.value as WidgetSettings).lazyIndex24.value as WidgetStyleSettings

    /**
     * Stores the background opacity, mirrors it on its slider and applies it to the preview as a
     * fraction of 100.
     */
    fun applyFirstSliderValue(value: Int) {
        firstSliderValue = value
        val slider = getBinding().sliders.firstSlider
        slider.value = value.toFloat()
        slider.setLabelFormatter(SliderLabelFormatter(22))
        getBinding().header.container.alpha = value / 100f
    }

    /**
     * Pushes the companion values into the three colour sliders and redraws the preview background
     * for the selected gradient tab and position.
     */
    fun setupSliders() {
        val sliders = getBinding().sliders
        sliders.secondSlider.value = secondSliderValue.toFloat()
        sliders.secondSlider.setLabelFormatter(SliderLabelFormatter(24))
        sliders.thirdSlider.value = thirdSliderValue.toFloat()
        sliders.thirdSlider.setLabelFormatter(SliderLabelFormatter(25))
        sliders.fourthSlider.value = fourthSliderValue.toFloat()
        sliders.fourthSlider.setLabelFormatter(SliderLabelFormatter(23))
        GradientHelper.bindGradient(
            this, selectedTab, savedPosition, secondSliderValue, thirdSliderValue, fourthSliderValue,
            BackgroundUpdater(5, this)
        )
    }

    /**
     * Refreshes the preview header from AppConfig, then the detail list.
     */
    fun updateHeader() {
        val header = getBinding().header
        header.icon.setImageResource(AppConfig.iconResource)
        header.title.text = AppConfig.title
        header.subtitle.text = AppConfig.subtitle
        header.extra.text = DateFormatter.formattedDate(this)
        header.firstClock.timeZone = AppConfig.timeZoneId
        header.secondClock.timeZone = AppConfig.timeZoneId
        refreshWidgetList()
    }

    /**
     * Dropped without error when the sheet cannot be shown.
     */
    fun showDialog(dialog: BottomSheetDialogFragment) {
        try {
            dialog.show(supportFragmentManager, dialog.javaClass.name)
        } catch (e: IllegalStateException) {
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    /**
     * Rebuilds the preview list with one row per detail that has a value, as the widget's list
     * shows them. Nothing happens until the widget theme is set.
     */
    @Suppress("UNCHECKED_CAST")
    fun refreshWidgetList() {
        if (!::widgetTheme.isInitialized) return
        val items = itemList.value as ArrayList<Any>
        items.clear()
        for (i in ItemLists.items1.indices) {
            val value = ItemLists.items6[i] as String
            if (value == "0" || value == "--" || value == "0,00" || value == "0.00") continue
            items.add(
                ListViewChild(
                    (ItemLists.items1[i] as Number).toInt(), ItemLists.items2[i] as String,
                    ItemLists.items5[i] as String, value, ItemLists.items7[i] as String, widgetTheme
                )
            )
        }
        getBinding().header.listView.adapter = WidgetListAdapter(items)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)

        AppUtils.trackOpen("ActW16")

        // A null live state marks a fresh start, so the saved settings are read in; otherwise the
        // companion values are kept as they stand
        if ((settingsStore.value as WidgetViewModel).getLiveState().value == null) {
            selectedTab = getWidgetPreferences().getTheme()
            savedPosition = getWidgetPreferences().getThemePosition()
            savedOption = getWidgetPreferences().getTapToOpenApp()
            showCheckedFlag = savedOption
            firstSliderValue = getWidgetPreferences().getTransparencyProgress()
            secondSliderValue = getWidgetPreferences().getIconLumen()
            thirdSliderValue = getWidgetPreferences().getTextLumen()
            fourthSliderValue = getWidgetPreferences().getDividerLumen()
            applyFirstSliderValue(firstSliderValue)
            getBinding().sliders.switchToggle.isChecked = savedOption
            setupSliders()
        }

        val sliders = getBinding().sliders
        sliders.firstList.adapter = ChipAdapter(ThemeSelectionCallback(this, 1))
        GradientHelper.addGradients(this, topList.value as ArrayList<Any?>, true)
        (sliders.firstList.adapter as ChipAdapter).submitItems(topList.value as ArrayList<Any?>)
        sliders.secondList.adapter = ChipAdapter(ThemeSelectionCallback(this, 3))
        GradientHelper.addSingleGradients(this, bottomList.value as ArrayList<Any?>, true)
        (sliders.secondList.adapter as ChipAdapter).submitItems(bottomList.value as ArrayList<Any?>)
        sliders.thirdList.adapter = GradientListAdapter(GradientHelper.buildDarkGradients(this, true), ThemeSelectionCallback(this, 4))
        sliders.fourthList.adapter = GradientListAdapter(GradientHelper.buildNeutralGradients(this, true), ThemeSelectionCallback(this, 0))

        val buttons = getBinding().multiRow
        // first_item is the Apply button and third_item (labelText) Subscribe, as in the other styles' button row.
        (buttons.firstItem as MaterialButton).setOnClickListener(W16ClickHandler(this, 2))
        buttons.labelText.setOnClickListener(W16ClickHandler(this, 3))
        sliders.firstSlider.addOnChangeListener(SliderChangeListener(this, 0))
        sliders.secondSlider.addOnChangeListener(SliderChangeListener(this, 1))
        sliders.thirdSlider.addOnChangeListener(SliderChangeListener(this, 2))
        sliders.fourthSlider.addOnChangeListener(SliderChangeListener(this, 3))
        sliders.switchToggle.setOnCheckedChangeListener(CheckedChangeListener(7))
        getBinding().header.listView.setOnTouchListener(TouchInterceptListener(3, getBinding()))

        (settingsStore.value as WidgetViewModel).getLiveState()
            .observe(this, CallbackObserver(3, ThemeSelectionCallback(this, 2)))

        // As styles 14 and 15: with no weather held the screen's WeatherViewModel loads it, and UiStateCollector
        // (case 0) redraws the header and list when it returns
        (locationProvider.value as WeatherViewModel).main.reportCityState { updateHeader() }
        lifecycleScope.launch { ForecastStateCollector(this@ActivityW16).collect() }
        lifecycleScope.launch { ThemeStateCollector(this@ActivityW16).collect() }
        lifecycleScope.launch { ReceiverStateCollector(this@ActivityW16).collect() }
        // As the other styles' screens: the network events reach ForecastStateCollector, and the purchases read
        // sends ThemeStateCollector the SubsStatusState that shows Apply and writes the subscription flag.
        (weatherService.value as NetworkMonitor).register()
        (alertService.value as BillingViewModel).refreshPurchases()
    }

    /** Pairs with register() and refreshPurchases() in onCreate. */
    override fun onDestroy() {
        super.onDestroy()
        (weatherService.value as NetworkMonitor).unregister()
        (alertService.value as BillingViewModel).disconnect()
    }

    /**
     * The permission cards are rebuilt on every resume, so a change made in system settings shows
     * on return.
     */
    override fun onResume() {
        super.onResume()
        val sliders = getBinding().sliders
        val batteryCard = sliders.firstInclude as IncludedLayoutBinding
        app.binding.MultiRowBinding.bindItem(batteryCard.root).fillCard(2131231402, 2131886356, 2131886355)   // as the other styles' cards
        val ignoring = (powerManager.value as PowerManager).isIgnoringBatteryOptimizations(packageName)
        batteryCard.root.visibility = if (ignoring) View.GONE else View.VISIBLE
        batteryCard.root.setOnClickListener(W16ClickHandler(this, 0))
        val alarmCard = sliders.secondInclude as IncludedLayoutBinding
        app.binding.MultiRowBinding.bindItem(alarmCard.root).fillCard(2131230937, 2131886346, 2131886345)
        val canSchedule = Build.VERSION.SDK_INT < 31 || (alarmManager.value as AlarmManager).canScheduleExactAlarms()
        alarmCard.root.visibility = if (canSchedule) View.GONE else View.VISIBLE
        alarmCard.root.setOnClickListener(W16ClickHandler(this, 1))
    }
}
