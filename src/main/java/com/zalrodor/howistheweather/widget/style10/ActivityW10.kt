/*
 * Runs the settings screen for one widget style. The screen has a preview list, four gradient
 * pickers, three sliders for icon opacity, icon scale and text scale, a clock switch, and two
 * permission cards. The chosen values live in companion fields that every instance shares.
 * onCreate loads them from the saved settings only while the view model's live state is still
 * null, then pushes them into the sliders and the preview. Collaborators are built lazily by
 * Style10Provider, one index per dependency, and are cast to their type at each use. onResume
 * rebuilds the cards every time, and onDestroy undoes the network and billing setup done in
 * onCreate.
 */
package com.zalrodor.howistheweather.widget.style10

import androidx.core.view.ViewCompat
import android.app.AlarmManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import app.binding.ScrollContentBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import app.widget.bridge.BackgroundUpdater
import app.widget.style10.*
import app.widget.style10.Style10ChildAdapter as BaseAdapterW10
import app.widget.bridge.CallbackObserver
import app.widget.bridge.CheckedChangeListener
import androidx.appcompat.app.AppCompatActivity
import app.util.ResultUtils
import app.widget.ChipAdapter
import app.widget.GradientHelper
import gradients.GradientListAdapter
import app.widget.WidgetStyleSettings
import app.widget.WidgetTheme
import app.widget.WidgetViewModel
import app.widget.weather.SliderLabelFormatter
import weather2.ListFactory
import app.billing.BillingViewModel
import app.billing.NetworkMonitor
import kotlinx.coroutines.launch
import theme.ActivityTheme
import app.util2.AppUtils
import app.defaults.StringTables
import app.defaults.WeatherViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ActivityW10 : AppCompatActivity() {

    /**
     * These are static fields, so they outlive a single activity instance and are only overwritten
     * from saved settings on the load path in onCreate.
     */
    companion object {
        /**
         * Picks which gradient list onCreate scrolls. 0 is gradientList, 1 is singleGradientList,
         * 2 is darkGradientList and 3 is neutralGradientList. The default is 2.
         */
        @JvmField
        var widgetStyle: Int = 2
        /**
         * This is an index into the list that widgetStyle selects. For styles 0 and 1 it is
         * rounded down to a multiple of three before scrolling.
         */
        @JvmField
        var scrollPosition: Int = 0
        /**
         * Written to iconLumenSlider as a float and passed to bindGradient, together with
         * iconScale and textScale below.
         */
        @JvmField
        var iconOpacity: Int = 80
        @JvmField
        var iconScale: Int = 85
        @JvmField
        var textScale: Int = 75
        /**
         * Copied into clockSwitch only on the load path of onCreate.
         */
        @JvmField
        var clockEnabled: Boolean = true
    }

    /**
     * This field is lateinit. populateThemes checks isInitialized, so it does nothing until the
     * field has been assigned.
     */
    lateinit var dClsRViewWidgetTheme: WidgetTheme
    @JvmField var resumeFlag = false

    /**
     * The value is first read by setContentView in onCreate, after super.onCreate. It is untyped
     * here, and getBinding casts it to ScrollContentBinding.
     */
    val lazyBinding = lazy(Style10Provider(this, 9))
    @JvmField val widgetViewModel = lazy(Style10Provider(this, 11))
    @JvmField val serviceController = lazy(Style10Provider(this, 12))
    @JvmField val locationUpdater = lazy(Style10Provider(this, 0))
    @JvmField val settingsProvider = lazy(Style10Provider(this, 1))
    @JvmField val weatherRepository = lazy(Style10Provider(this, 2))
    @JvmField val cacheManager = lazy(Style10Provider(this, 3))
    @JvmField val dataSyncer = lazy(Style10Provider(this, 4))
    @get:JvmName("prefsLazy") val prefs = lazy(Style10Provider(this, 5))
    @JvmField val powerManager = lazy(Style10Provider(this, 6))
    @JvmField val alarmManager = lazy(Style10Provider(this, 10))
    /**
     * This is the list behind the preview rows. populateThemes clears and refills it in place
     * rather than replacing it.
     */
    val themeList = lazy(ListFactory(5))
    val topList = lazy(ListFactory(6))
    val bottomList = lazy(ListFactory(7))

    /**
     * Copies the three companion values into their sliders and gives each slider its own label
     * formatter. It then hands all six values to bindGradient with BackgroundUpdater(1, this). The
     * companion fields must already hold the wanted values before this is called.
     */
    fun applySliderSettings() {
        val lumenSlider = getBinding().settings.iconLumenSlider
        lumenSlider.value = iconOpacity.toFloat()
        lumenSlider.setLabelFormatter(SliderLabelFormatter(20))
        val scaleSlider = getBinding().settings.iconScaleSlider
        scaleSlider.value = iconScale.toFloat()
        scaleSlider.setLabelFormatter(SliderLabelFormatter(21))
        val textSlider = getBinding().settings.textScaleSlider
        textSlider.value = textScale.toFloat()
        textSlider.setLabelFormatter(SliderLabelFormatter(22))
        GradientHelper.bindGradient(
            this,
            widgetStyle,
            scrollPosition,
            iconOpacity,
            iconScale,
            textScale,
            BackgroundUpdater(1, this)
        )
    }

    /**
     * Reads the lazy value on every call. The unchecked cast throws ClassCastException if the
     * provider yields another type.
     */
    fun getBinding(): ScrollContentBinding = lazyBinding.value as ScrollContentBinding

    /**
     * Same pattern as getBinding: the prefs lazy is cast to WidgetStyleSettings on each call.
     */
    fun getStyleSettings(): WidgetStyleSettings = prefs.value as WidgetStyleSettings

    /** The same settings, under the name the click listener reads them by. */
    fun getPrefs(): WidgetStyleSettings = getStyleSettings()

    /**
     * Uses the dialog's class name as the fragment tag.
     */
    fun showDialog(dialog: BottomSheetDialogFragment) {
        // If show throws IllegalStateException or BadTokenException, the exception is caught and
        // the dialog is simply not shown.
        try {
            dialog.show(supportFragmentManager, dialog.javaClass.name)
        } catch (e: IllegalStateException) {
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    /**
     * Builds seven preview rows. Row i takes entry i from five parallel string tables plus the
     * current theme. Each table therefore needs at least seven entries, or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    @Suppress("UNCHECKED_CAST")
    fun populateThemes() {
        StringTables.strings1
        // Nothing to show until the widget theme is set
        if (::dClsRViewWidgetTheme.isInitialized) {
            (themeList.value as ArrayList<MoonData>).clear()
            for (i in 0 until 7) {
                (themeList.value as ArrayList<MoonData>).add(
                    MoonData(
                        StringTables.strings1[i], StringTables.strings11[i],
                        StringTables.strings2[i], StringTables.strings8[i], StringTables.strings9[i],
                        dClsRViewWidgetTheme
                    )
                )
            }
            // A new adapter replaces the old one on every call, wrapping the same list with
            // Style10Provider(this, 8).
            getBinding().preview.dayList.adapter =
                BaseAdapterW10(themeList.value as ArrayList<MoonData>, Style10Provider(this, 8))
            (getBinding().preview.dayList.adapter as BaseAdapterW10).notifyDataSetChanged()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and before any content view is set.
        ActivityTheme.apply(this)
        super.onCreate(savedInstanceState)
        setContentView(getBinding().root)

        AppUtils.trackOpen("ActW10")

        val root: NestedScrollView = getBinding().root
        ViewCompat.setOnApplyWindowInsetsListener(root, SliderLabelFormatter(19))

        // A non-null live state means the view model already holds state. The companion values are
        // then kept rather than reloaded, and the sliders are not reset here.
        if ((widgetViewModel.value as WidgetViewModel).getLiveState().value == null) {
            widgetStyle = getStyleSettings().savedWidgetStyle()
            scrollPosition = getStyleSettings().savedScrollPosition()
            clockEnabled = getStyleSettings().savedClockEnabled()
            iconOpacity = getStyleSettings().savedIconOpacity()
            iconScale = getStyleSettings().savedIconScale()
            textScale = getStyleSettings().savedTextScale()
            getBinding().settings.clockSwitch.isChecked = clockEnabled

            applySliderSettings()
        }

        // ChipAdapter is set first, then topList is filled, then the items are submitted. The null
        // check always passes because the adapter was assigned just above.
        getBinding().settings.gradientList.adapter = ChipAdapter(ThemeSelectCallback(this, 3))
        GradientHelper.addGradients(this, topList.value as ArrayList<Any?>, true)
        val gradientAdapter = getBinding().settings.gradientList.adapter
        if (gradientAdapter != null) {
            (gradientAdapter as ChipAdapter).submitItems(topList.value as ArrayList<Any?>)
        }

        // Same sequence as gradientList, but using bottomList and ThemeSelectCallback index 4.
        getBinding().settings.singleGradientList.adapter = ChipAdapter(ThemeSelectCallback(this, 4))
        GradientHelper.addSingleGradients(this, bottomList.value as ArrayList<Any?>, true)
        val singleGradientAdapter = getBinding().settings.singleGradientList.adapter
        if (singleGradientAdapter != null) {
            (singleGradientAdapter as ChipAdapter).submitItems(bottomList.value as ArrayList<Any?>)
        }

        // The dark and neutral lists are built as finished lists and passed straight into
        // GradientListAdapter, with callback indexes 0 and 1.
        val darkGradients = GradientHelper.buildDarkGradients(this, true)
        getBinding().settings.darkGradientList.adapter =
            GradientListAdapter(darkGradients, ThemeSelectCallback(this, 0))
        val neutralGradients = GradientHelper.buildNeutralGradients(this, true)
        getBinding().settings.neutralGradientList.adapter =
            GradientListAdapter(neutralGradients, ThemeSelectCallback(this, 1))

        // Align the position to the start of its group of three
        if (widgetStyle == 0) {
            // Example: position 7 has remainder 1, so it becomes 6. Position 2 has remainder 2 and
            // is below 3, so it becomes 0. Position 3 has remainder 0 and stays 3.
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
        // The dark and neutral lists scroll to the exact stored position, with no rounding.
        if (widgetStyle == 2) getBinding().settings.darkGradientList.scrollToPosition(scrollPosition)
        if (widgetStyle == 3) getBinding().settings.neutralGradientList.scrollToPosition(scrollPosition)

        // If the first entry of strings4 is empty, the view model is asked to update widget
        // states. Otherwise the preview rows are built from the tables right away.
        val refresher = (settingsProvider.value as WeatherViewModel).main
        if (StringTables.strings4[0].length == 0) {
            refresher.updateWidgetStates()
        } else {
            populateThemes()
        }

        (serviceController.value as NetworkMonitor).register()
        (locationUpdater.value as BillingViewModel).refreshPurchases()

        // The two buttons share WidgetClickListener with indexes 1 and 3. The cards in onResume
        // use 0 and 2.
        val binding1 = getBinding()
        val buttons = binding1.buttons
        (buttons.leadingView as MaterialButton).setOnClickListener(WidgetClickListener(this, 1))
        (buttons.trailingView as MaterialButton).setOnClickListener(WidgetClickListener(this, 3))
        val settings = binding1.settings
        // Each slider gets SliderChangeListener with its own index: 0 for opacity, 1 for icon
        // scale and 2 for text scale.
        settings.iconLumenSlider.addOnChangeListener(SliderChangeListener(this, 0))
        settings.iconScaleSlider.addOnChangeListener(SliderChangeListener(this, 1))
        settings.textScaleSlider.addOnChangeListener(SliderChangeListener(this, 2))
        settings.clockSwitch.setOnCheckedChangeListener(CheckedChangeListener(1))
        // The touch listener goes on dayList and receives the whole binding.
        binding1.preview.dayList.setOnTouchListener(TouchInterceptListener(0, binding1))

        (widgetViewModel.value as WidgetViewModel).getLiveState()
            .observe(this, CallbackObserver(1, ThemeSelectCallback(this, 2)))

        // All three collectors run in lifecycleScope, so they are cancelled when the activity is
        // destroyed.
        this.lifecycleScope.launch { collectStyle10_1(this@ActivityW10) }
        this.lifecycleScope.launch { collectStyle10_2(this@ActivityW10) }
        this.lifecycleScope.launch { collectStyle10_3(this@ActivityW10) }
    }

    /**
     * Reading .value here creates the object if it was never created. This pairs with register and
     * refreshPurchases in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()

        (serviceController.value as NetworkMonitor).unregister()
        (locationUpdater.value as BillingViewModel).disconnect()
    }

    /**
     * Both cards are refilled and re-evaluated on every resume. Returning from system settings
     * therefore updates their visibility.
     */
    override fun onResume() {
        super.onResume()

        // The battery card is shown only while the package is not ignoring battery optimizations.
        val batteryCard = getBinding().settings.batteryCard
        (batteryCard.leadingView as ShapeableImageView).setImageResource(2131231402)
        (batteryCard.trailingView as MaterialTextView).text = ResultUtils.getString(this, 2131886356)
        (batteryCard.middleView as MaterialTextView).text = ResultUtils.getString(this, 2131886355)
        val ignoringBatteryOptimizations =
            (powerManager.value as PowerManager).isIgnoringBatteryOptimizations(packageName)
        val batteryRoot: View = batteryCard.root
        if (!ignoringBatteryOptimizations) ResultUtils.show(batteryRoot) else ResultUtils.hide(batteryRoot)
        // The listener is set whether the card is visible or hidden.
        batteryRoot.setOnClickListener(WidgetClickListener(this, 0))

        val alarmCard = getBinding().settings.alarmCard
        (alarmCard.leadingView as ShapeableImageView).setImageResource(2131230937)
        (alarmCard.trailingView as MaterialTextView).text = ResultUtils.getString(this, 2131886346)
        (alarmCard.middleView as MaterialTextView).text = ResultUtils.getString(this, 2131886345)
        val alarmRoot: View = alarmCard.root
        // The && short-circuits, so below API 31 canScheduleExactAlarms is never called and the
        // card stays hidden
        if (Build.VERSION.SDK_INT >= 31 && !(alarmManager.value as AlarmManager).canScheduleExactAlarms()) {
            ResultUtils.show(alarmRoot)
        } else {
            ResultUtils.hide(alarmRoot)
        }
        // As with the battery card, the click listener is attached even when the card is hidden.
        alarmRoot.setOnClickListener(WidgetClickListener(this, 2))
    }
}
