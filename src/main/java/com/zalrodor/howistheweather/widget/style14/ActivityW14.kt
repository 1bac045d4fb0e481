/*
 * Runs the settings screen for another widget style. Its layout is like the previous activity's,
 * and it adds a widget transparency slider that sets the preview background's alpha. Settings live
 * in shared companion fields and are reloaded from storage only while the view model's live state
 * is null. refreshContent fills the preview header from AppConfig, the preferences and the date
 * formatter, then rebuilds a 24-row hour list through applyWidgetTheme. The icon opacity slider is
 * hidden, but its value is still loaded and passed to bindGradient. Dependencies come from
 * LazyProviderInit indexes and are cast at use, and helpers in app.widget2 handle slider, click
 * and state events.
 */
package com.zalrodor.howistheweather.widget.style14

import androidx.core.view.ViewCompat
import android.app.AlarmManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import app.binding.Style14Binding
import app.widget.style10.TouchInterceptListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import app.widget.bridge.BackgroundUpdater
import app.widget.bridge.CallbackObserver
import app.widget.bridge.CheckedChangeListener
import config.AppConfig
import app.photos.AppPreferences
import androidx.appcompat.app.AppCompatActivity
import extensions.UiExt
import app.widget.ChipAdapter
import app.widget.GradientHelper
import gradients.GradientListAdapter
import app.widget.WidgetStyleSettings
import app.widget.WidgetTheme
import app.widget.WidgetViewModel
import weather2.ListFactory
import app.billing.BillingViewModel
import app.billing.NetworkMonitor
import app.widget.weather.SliderLabelFormatter
import kotlinx.coroutines.launch
import theme.ActivityTheme
import app.util2.AppUtils
import app.util2.DateFormatter
import app.defaults.StringDefaults
import app.defaults.WeatherViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.widget2.LazyProviderInit
import app.widget2.SliderListener
import app.widget2.WidgetClickListener
import app.widget2.WidgetStateHandler
import app.widget2.collectAlarmState
import app.widget2.collectDataState
import app.widget2.collectSettingsState

class ActivityW14 : AppCompatActivity() {

    /**
     * These static fields are shared by all instances and reset from saved settings only on the
     * load path in onCreate.
     */
    companion object {
        @JvmField
        var widgetStyle: Int = 2
        @JvmField
        var scrollPosition: Int = 0
        /**
         * A percentage. setWidgetAlpha divides it by 100 to get the preview background alpha, so
         * 100 means fully opaque.
         */
        @JvmField
        var widgetAlpha: Int = 100
        /**
         * Loaded and passed to bindGradient, even though its slider and label are hidden in
         * onCreate.
         */
        @JvmField
        var iconOpacity: Int = 80
        @JvmField
        var iconScale: Int = 85
        @JvmField
        var textScale: Int = 75
        /**
         * Mirrored into clockSwitch only on the load path.
         */
        @JvmField
        var clockEnabled: Boolean = true
    }

    /**
     * applyWidgetTheme does nothing until this lateinit field has been assigned.
     */
    lateinit var widgetTheme: WidgetTheme

    @JvmField
    val lazyBinding = lazy(LazyProviderInit(this, 8))
    @JvmField
    val widgetViewModel = lazy(LazyProviderInit(this, 10))
    @JvmField
    val serviceController = lazy(LazyProviderInit(this, 11))
    @JvmField
    val locationUpdater = lazy(LazyProviderInit(this, 0))
    @JvmField
    val settingsProvider = lazy(LazyProviderInit(this, 1))
    @JvmField
    val weatherRepository = lazy(LazyProviderInit(this, 2))
    @JvmField
    val cacheManager = lazy(LazyProviderInit(this, 3))
    @JvmField
    val dataSyncer = lazy(LazyProviderInit(this, 4))
    @JvmField
    val prefs = lazy(LazyProviderInit(this, 5))
    @JvmField
    val powerManager = lazy(LazyProviderInit(this, 6))
    @JvmField
    val alarmManager = lazy(LazyProviderInit(this, 9))
    /**
     * Holds the hour rows. applyWidgetTheme clears and refills this same list object.
     */
    @JvmField
    val itemList = lazy(ListFactory(11))
    @JvmField
    val topList = lazy(ListFactory(12))
    @JvmField
    val bottomList = lazy(ListFactory(13))

    /**
     * Pushes the companion values into the three sliders and gives each one its own label
     * formatter. It then calls bindGradient with BackgroundUpdater(3, this). The values must be
     * loaded before this is called.
     */
    fun refreshPreview() {
        val lumenSlider = getBinding().settings.iconLumenSlider
        lumenSlider.value = iconOpacity.toFloat()
        lumenSlider.setLabelFormatter(SliderLabelFormatter(6))
        val scaleSlider = getBinding().settings.iconScaleSlider
        scaleSlider.value = iconScale.toFloat()
        scaleSlider.setLabelFormatter(SliderLabelFormatter(8))
        val textSlider = getBinding().settings.textScaleSlider
        textSlider.value = textScale.toFloat()
        textSlider.setLabelFormatter(SliderLabelFormatter(7))
        GradientHelper.bindGradient(
            this,
            widgetStyle,
            scrollPosition,
            iconOpacity,
            iconScale,
            textScale,
            BackgroundUpdater(3, this)
        )
    }

    fun getBinding(): Style14Binding = lazyBinding.value as Style14Binding

    fun getStyleSettings(): WidgetStyleSettings = prefs.value as WidgetStyleSettings

    /** The same settings, under the name the app.widget2 helpers read them by. */
    fun getPrefs(): WidgetStyleSettings = getStyleSettings()

    /**
     * Stores the alpha in the companion, moves the slider to it and sets the preview background's
     * alpha. Example: 40 becomes slider value 40.0 and view alpha 0.4.
     */
    fun setWidgetAlpha(alpha: Int) {
        val binding1 = getBinding()
        widgetAlpha = alpha
        val alphaSlider = binding1.settings.widgetAlphaSlider
        val alphaValue = alpha.toFloat()
        alphaSlider.value = alphaValue
        alphaSlider.setLabelFormatter(SliderLabelFormatter(4))
        binding1.preview.background.alpha = alphaValue / 100f
    }

    /**
     * Fills the preview's icon, title, subtitle, date and the time zone of both clocks. It then
     * rebuilds the hour list, which has no effect while widgetTheme is unset.
     */
    fun refreshContent() {
        val preview = getBinding().preview
        preview.iconView.setImageResource(AppConfig.conditionIcon)
        preview.titleText.text = AppPreferences(this).widgetPlaceName   // the place as the widget shows it (AppWidgetProviderW14.fillViews)
        preview.subtitleText.text = AppConfig.feelsLikeText
        preview.dateText.text = DateFormatter.formattedDate(this)
        preview.primaryClock.timeZone = AppConfig.timeZoneId
        preview.secondaryClock.timeZone = AppConfig.timeZoneId
        applyWidgetTheme()
    }

    /**
     * The dialog's class name is its fragment tag. IllegalStateException and BadTokenException are
     * caught, and the dialog is then not shown.
     */
    fun showDialogSafely(dialog: BottomSheetDialogFragment) {
        try {
            dialog.show(supportFragmentManager, dialog.javaClass.name)
        } catch (e: IllegalStateException) {
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun applyWidgetTheme() {
        // Nothing to show until the widget theme is set
        if (::widgetTheme.isInitialized) {
            (itemList.value as ArrayList<DClsListViewChildW14>).clear()
            // Builds 24 rows, taking entry i from five StringDefaults arrays. Each array needs at
            // least 24 entries, or the loop throws ArrayIndexOutOfBoundsException.
            for (i in 0 until 24) {
                (itemList.value as ArrayList<DClsListViewChildW14>).add(
                    DClsListViewChildW14(
                        StringDefaults.counts[i], StringDefaults.labels[i], StringDefaults.hints[i],
                        StringDefaults.titles[i], StringDefaults.fallbacks[i], widgetTheme
                    )
                )
            }
            // Each call installs a new adapter over the same list and then notifies it.
            getBinding().preview.hourList.adapter = BaseAdapterW14(itemList.value as ArrayList<DClsListViewChildW14>)
            (getBinding().preview.hourList.adapter as BaseAdapterW14).notifyDataSetChanged()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before the content view is set.
        ActivityTheme.apply(this)
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)

        AppUtils.trackOpen("ActW14")

        val root: NestedScrollView = getBinding().root
        ViewCompat.setOnApplyWindowInsetsListener(root, SliderLabelFormatter(5))

        val panel = getBinding().settings
        // Only the opacity slider and its label are hidden. The field is still loaded and used
        // below.
        panel.iconLumenTextView.visibility = View.GONE
        panel.iconLumenSlider.visibility = View.GONE

        // A non-null live state means the view model already holds state. The companion values and
        // sliders are then left as they are.
        if ((widgetViewModel.value as WidgetViewModel).getLiveState().value == null) {
            widgetStyle = getStyleSettings().savedWidgetStyle()
            scrollPosition = getStyleSettings().savedScrollPosition()
            clockEnabled = getStyleSettings().savedClockEnabled()
            // Alpha is applied before refreshPreview. Both read the companion values that were
            // just loaded.
            widgetAlpha = getStyleSettings().getTransparencyProgress()
            iconOpacity = getStyleSettings().savedIconOpacity()
            iconScale = getStyleSettings().savedIconScale()
            textScale = getStyleSettings().savedTextScale()

            setWidgetAlpha(widgetAlpha)
            getBinding().settings.clockSwitch.isChecked = clockEnabled
            refreshPreview()
        }

        // ChipAdapter is set, topList is filled, then the items are submitted. The null check
        // passes because the adapter was just assigned.
        getBinding().settings.gradientList.adapter = ChipAdapter(WidgetStateHandler(this, 0))
        GradientHelper.addGradients(this, topList.value as ArrayList<Any?>, true)
        val gradientAdapter = getBinding().settings.gradientList.adapter
        if (gradientAdapter != null) {
            (gradientAdapter as ChipAdapter).submitItems(topList.value as ArrayList<Any?>)
        }

        // Same sequence as gradientList, using bottomList and WidgetStateHandler index 2.
        getBinding().settings.singleGradientList.adapter = ChipAdapter(WidgetStateHandler(this, 2))
        GradientHelper.addSingleGradients(this, bottomList.value as ArrayList<Any?>, true)
        val singleGradientAdapter = getBinding().settings.singleGradientList.adapter
        if (singleGradientAdapter != null) {
            (singleGradientAdapter as ChipAdapter).submitItems(bottomList.value as ArrayList<Any?>)
        }

        // The dark and neutral lists use GradientListAdapter, with handler indexes 3 and 4.
        val darkGradients = GradientHelper.buildDarkGradients(this, true)
        getBinding().settings.darkGradientList.adapter =
            GradientListAdapter(darkGradients, WidgetStateHandler(this, 3))
        val neutralGradients = GradientHelper.buildNeutralGradients(this, true)
        getBinding().settings.neutralGradientList.adapter =
            GradientListAdapter(neutralGradients, WidgetStateHandler(this, 4))

        // Align the position to the start of its group of three
        if (widgetStyle == 0) {
            // Example: 8 has remainder 2, so it becomes 6. 1 is below 3, so it becomes 0. 9 has
            // remainder 0 and stays 9.
            var pp = scrollPosition

            val modp = pp.rem(3)
            if (modp != 0) {
                if (pp >= 3) pp = pp - modp else pp = 0
            }
            getBinding().settings.gradientList.scrollToPosition(pp)
        }
        if (widgetStyle == 1) {
            var pp = scrollPosition

            val modp = pp.rem(3)
            if (modp != 0) {
                if (pp >= 3) pp = pp - modp else pp = 0
            }
            getBinding().settings.singleGradientList.scrollToPosition(pp)
        }
        // No rounding here. The stored index is used directly.
        if (widgetStyle == 2) getBinding().settings.darkGradientList.scrollToPosition(scrollPosition)
        if (widgetStyle == 3) getBinding().settings.neutralGradientList.scrollToPosition(scrollPosition)

        (settingsProvider.value as WeatherViewModel).main.reportCitySetupState(WidgetStateHandler(this, 1) as (Boolean) -> Unit)

        (serviceController.value as NetworkMonitor).start()
        (locationUpdater.value as BillingViewModel).connect()

        val binding1 = getBinding()
        val buttons = binding1.buttons
        (buttons.applyButton as MaterialButton).setOnClickListener(WidgetClickListener(this, 1))
        (buttons.subscribeForWidgetsButton as MaterialButton).setOnClickListener(WidgetClickListener(this, 2))
        val settings = binding1.settings
        // Each of the four sliders gets SliderListener with its own index, 0 to 3 in the order
        // they are listed.
        settings.widgetAlphaSlider.addOnChangeListener(SliderListener(this, 0))
        settings.iconLumenSlider.addOnChangeListener(SliderListener(this, 1))
        settings.iconScaleSlider.addOnChangeListener(SliderListener(this, 2))
        settings.textScaleSlider.addOnChangeListener(SliderListener(this, 3))
        settings.clockSwitch.setOnCheckedChangeListener(CheckedChangeListener(5))
        // The touch listener goes on hourList and receives the whole binding.
        binding1.preview.hourList.setOnTouchListener(TouchInterceptListener(1, binding1))

        (widgetViewModel.value as WidgetViewModel).getLiveState()
            .observe(this, CallbackObserver(3, WidgetStateHandler(this, 5)))

        // The collectors run in lifecycleScope, so they stop when the activity is destroyed.
        this.lifecycleScope.launch { collectDataState(this@ActivityW14) }
        this.lifecycleScope.launch { collectSettingsState(this@ActivityW14) }
        this.lifecycleScope.launch { collectAlarmState(this@ActivityW14) }
    }

    /**
     * Reading .value creates the object if it was never created.
     */
    override fun onDestroy() {
        super.onDestroy()

        (serviceController.value as NetworkMonitor).stop()
        (locationUpdater.value as BillingViewModel).disconnect()
    }

    /**
     * Both cards are rebuilt on every resume, so their visibility reflects any permission changed
     * while the app was away.
     */
    override fun onResume() {
        super.onResume()

        val batteryCard = getBinding().settings.batteryCard
        (batteryCard.leadingView as ShapeableImageView).setImageResource(2131231402)
        (batteryCard.trailingView as MaterialTextView).text = UiExt.stringOf(this, 2131886356)
        (batteryCard.middleView as MaterialTextView).text = UiExt.stringOf(this, 2131886355)
        // The battery card is shown only while the package is not exempt from battery
        // optimizations.
        val ignoringBatteryOptimizations =
            (powerManager.value as PowerManager).isIgnoringBatteryOptimizations(packageName)
        val batteryRoot: View = batteryCard.root
        if (!ignoringBatteryOptimizations) UiExt.show(batteryRoot) else UiExt.hide(batteryRoot)
        // The click listener is attached whether the card is visible or not.
        batteryRoot.setOnClickListener(WidgetClickListener(this, 0))

        val alarmCard = getBinding().settings.alarmCard
        (alarmCard.leadingView as ShapeableImageView).setImageResource(2131230937)
        (alarmCard.trailingView as MaterialTextView).text = UiExt.stringOf(this, 2131886346)
        (alarmCard.middleView as MaterialTextView).text = UiExt.stringOf(this, 2131886345)
        val alarmRoot: View = alarmCard.root
        // The && short-circuits, so below API 31 canScheduleExactAlarms is never called and the
        // card stays hidden
        if (Build.VERSION.SDK_INT >= 31 && !(alarmManager.value as AlarmManager).canScheduleExactAlarms()) {
            UiExt.show(alarmRoot)
        } else {
            UiExt.hide(alarmRoot)
        }
        // This click listener is also set on the card even when it is hidden.
        alarmRoot.setOnClickListener(WidgetClickListener(this, 3))
    }
}
