/*
 * Settings screen for a gradient-themed widget style. The companion holds the chosen display mode,
 * saved position, three slider values and a switch flag. onCreate copies these from stored
 * preferences only when the view model has no live state yet. Four gradient lists are filled, and
 * each gets a CallbacksW20 with its own code; then the list that matches displayMode is scrolled
 * near the saved position. The preview list is built by loadWidgetList, which needs a theme from
 * setWidgetTheme first and otherwise does nothing. Sync and purchase helpers are paired between
 * onCreate and onDestroy, and onResume rebuilds two permission cards.
 */
package com.zalrodor.howistheweather.widget.style20

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.widget.bridge.CheckedChangeListener as CheckedChangeListeners
import app.widget.bridge.CallbackObserver as ObserverCallbacks
import app.widget.bridge.BackgroundUpdater as ThemeCallbacks
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import databinding.ActivityW20Binding
import app.widget.style10.TouchInterceptListener as GestureListeners
import kotlinx.coroutines.launch
import app.photos.AppPreferences as LocationTextReader
import logging.ScreenLogger
import setup.ViewFinder as ActivitySetup
import app.config.AppConfig as AppState
import app.billing.NetworkMonitor as SyncController
import app.billing.BillingViewModel as WorkerController
import app.util.ResultUtils
import app.session.LabelFormatterFactory as ViewListeners
import app.defaults.WeatherViewModel as WeatherSource
import app.defaults.ItemLists as WeatherValues
import android.appwidget.AppWidgetManager
import app.widget.ItemAdapter as GradientAdapter
import gradients.GradientListAdapter
import app.billing.WidgetRefreshViewModel
import app.widget.WidgetSettings
import app.widget.WidgetTheme
import app.widget.GradientHelper as WidgetThemes
import app.widget.WidgetViewModel
import app.widget.callbacks2.ConfigStateCollector
import app.widget.callbacks2.PageStateCollector
import app.widget.callbacks2.SettingsStateCollector
import app.widget.callbacks2.StackChildItem as ItemW20
import app.widget.callbacks2.ForecastAdapter as BaseAdapterW20
import app.widget.callbacks2.W20ConfigCallback as CallbacksW20
import app.widget.callbacks2.W20ClickListener as ClickListenerW20
import app.widget.callbacks2.W20SliderListener
import app.widget.callbacks2.WidgetLazyInit
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider

class ActivityW20 : AppCompatActivity() {

    companion object {
        /**
         * Static values shared by every instance. They start at these defaults, are overwritten
         * from preferences in onCreate only when no live state exists, and are read back by
         * applySliderValues and the scroll logic.
         */
        @JvmField
        var displayMode = 2
        @JvmField
        var savedPosition = 0
        @JvmField
        var opacityValue = 80
        @JvmField
        var alphaValue = 85
        @JvmField
        var sizeValue = 75
        @JvmField
        var lumenEnabled = true
    }

    // <editor-fold defaultstate="collapsed" desc="DI">
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        // Inflated on first access. setContentView(binding.root) in onCreate is the first use, and
        // every later read returns the same binding.
        ActivityW20Binding.inflate(
            layoutInflater
        )
    }
    val binding get() = bindingLazy.value
    /**
     * Every view model lazy resolves against this activity's ViewModelStore. prefsLazy uses the
     * activity's default factory, while the next four pass an AndroidViewModelFactory built from
     * the application.
     */
    @JvmField
    val prefsLazy = lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[WidgetViewModel::class.java] }
    val syncLazy = lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[SyncController::class.java] }
    val workerLazy = lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[WorkerController::class.java] }
    val settingsLazy = lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[WeatherSource::class.java] }
    val locationLazy = lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[WidgetRefreshViewModel::class.java] }
    val dataLazy = lazy(LazyThreadSafetyMode.NONE) { WidgetLazyInit(this, 1).invoke() as AlertDialog }
    val unitsLazy = lazy(LazyThreadSafetyMode.NONE) { AppWidgetManager.getInstance(this) }
    /**
     * The first widget style settings are read once per activity instance. The preferences getter
     * below returns that same object on every call.
     */
    private val preferencesLazy = lazy(LazyThreadSafetyMode.NONE) { WidgetSettings.companion.getFirstWidgetStyleSettings(this) }
    private val powerManagerLazy = lazy(LazyThreadSafetyMode.NONE) {
        getSystemService(POWER_SERVICE) as PowerManager
    }
    private val alarmManagerLazy = lazy(LazyThreadSafetyMode.NONE) {
        getSystemService(ALARM_SERVICE) as AlarmManager
    }
    /**
     * The three lists are created once and reused. loadWidgetList clears widgetList before
     * refilling it, so rebuilding never duplicates rows.
     */
    private val widgetListLazy =
        lazy(LazyThreadSafetyMode.NONE) { ArrayList<ItemW20>() }
    private val lumenListLazy =
        lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }
    private val sliderListLazy =
        lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }
    val preferences get() = preferencesLazy.value
    /**
     * Checked with isInitialized in loadWidgetList. A read before setWidgetTheme would throw, so
     * the list is built only after a theme arrives.
     */
    private lateinit var dClsRViewWidgetTheme: WidgetTheme

    /** W20ConfigCallback hands the theme chosen in the gradient lists here. */
    fun setWidgetTheme(theme: WidgetTheme) {
        // Setting the theme does not rebuild the preview. Rows copy the theme when they are
        // constructed, so loadWidgetList must run again for them to use it.
        dClsRViewWidgetTheme = theme
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="loadWidgetList">
    @SuppressLint("NotifyDataSetChanged")
    fun loadWidgetList() {
        // Without a theme the method returns at once, and the current adapter stays in place.
        if (::dClsRViewWidgetTheme.isInitialized) {
            val dClsRViewWidgetThemesArray = widgetListLazy.value
            dClsRViewWidgetThemesArray.clear()

            // Walks the indices of items1 and reads items2, items6 and items7 at the same index,
            // so those lists must be at least as long as items1. Entries whose value text is "0",
            // "0,00", "0.00" or "--" are skipped, so a zero reading written in either decimal
            // style produces no row.
            for (i in WeatherValues.items1.indices) {
                if (WeatherValues.items6[i] != "0" && WeatherValues.items6[i] != "0,00" &&
                    WeatherValues.items6[i] != "0.00" && WeatherValues.items6[i] != "--"
                ) {
                    // Each items1 entry must be an Int. Any other type makes this cast throw
                    // ClassCastException.
                    val intWeatherIconResId: Int = WeatherValues.items1[i] as Int

                    val stringIconTitleResId: String = WeatherValues.items2[i].toString()

                    val stringIconText: String = WeatherValues.items6[i].toString()

                    val stringIconUnitText: String = WeatherValues.items7[i].toString()

                    dClsRViewWidgetThemesArray.add(
                        ItemW20(
                            intWeatherIconResId,
                            stringIconTitleResId,
                            stringIconText,
                            stringIconUnitText,
                            dClsRViewWidgetTheme
                        )
                    )
                }
            }

            val v = LocationTextReader(this)
            // Label selection: the label is empty when no address is stored. If the full address,
            // the region or the country is empty, the short address is used. Only when all three
            // are present is the full address used.
            val locationName = if (v.readAddress().isEmpty()) {
                ""
            } else {
                if (v.readFullAddress().isEmpty() || v.readRegion()
                        .isEmpty() || v.readCountry().isEmpty()
                ) {
                    v.readAddress()
                } else {
                    v.readFullAddress()
                }
            }
            // The location row is always appended last, after the filtered rows, even when its
            // label is empty.
            dClsRViewWidgetThemesArray += ItemW20(
                2131231072,
                locationName, AppState.EMPTY_TEXT, "",
                dClsRViewWidgetTheme
            )
            // A fresh adapter wraps the reused list on every call, replacing the previous one.
            binding.preview.widgetList.adapter = BaseAdapterW20(
                dClsRViewWidgetThemesArray
            )
            (binding.preview.widgetList.adapter as BaseAdapterW20).notifyDataSetChanged()
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="onCreate">
    override fun onCreate(savedInstanceState: Bundle?) {
        // Setup runs before super.onCreate, so it is in place before the framework restores any
        // saved state.
        ActivitySetup.setUp(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ScreenLogger.log("ActW20")

        val rootView = binding.root
        ViewCompat.setOnApplyWindowInsetsListener(rootView, ViewListeners(8))

        val settingsViews = binding.settings
        // The divider lumen label and slider are hidden here. The slider still gets a value in
        // applySliderValues and a change listener further down.
        settingsViews.dividerLumenTextView.visibility = View.GONE
        settingsViews.dividerLumenSlider.visibility = View.GONE

        // Preferences are copied into the companion only while the live state holds no value. When
        // the view model already has a state, the companion keeps its current values.
        if (prefsLazy.value.getLiveState().value == null) {
            displayMode = preferences.theme
            savedPosition = preferences.themePosition
            lumenEnabled = preferences.tapToOpenApp
            opacityValue = preferences.iconLumen
            alphaValue = preferences.textLumen
            sizeValue = preferences.dividerLumen
            binding.settings.lumenSwitch.isChecked = lumenEnabled
            // applySliderValues reads the companion fields, so it has to run after they are
            // assigned above.
            applySliderValues()
        }

        // Callback codes: 2 for gradientList, 4 for singleGradientList, 1 for the dark list, 3 for
        // the neutral list, and 0 for the live state observer.
        binding.settings.gradientList.adapter = GradientAdapter(CallbacksW20(this@ActivityW20, 2))

        val listBackgrounds = lumenListLazy.value
        // addGradients fills the reused list in place, and that list is then handed to the adapter
        // through updateItems.
        WidgetThemes.addGradients(this, listBackgrounds, true)

        (binding.settings.gradientList.adapter as GradientAdapter?)?.updateItems(listBackgrounds)

        binding.settings.singleGradientList.adapter =
            GradientAdapter(CallbacksW20(this@ActivityW20, 4))

        val listSingleBackgrounds = sliderListLazy.value
        WidgetThemes.addSingleGradients(this, listSingleBackgrounds, true)

        (binding.settings.singleGradientList.adapter as GradientAdapter?)?.updateItems(listSingleBackgrounds)

        val darkGradients = WidgetThemes.buildDarkGradients(this, true)
        binding.settings.darkGradientList.adapter = GradientListAdapter(
            darkGradients,
            CallbacksW20(this@ActivityW20, 1)
        )

        val neutralGradients = WidgetThemes.buildNeutralGradients(this, true)
        binding.settings.neutralGradientList.adapter = GradientListAdapter(
            neutralGradients,
            CallbacksW20(this@ActivityW20, 3)
        )

        // Grid lists start on the first item of the row holding the saved position
        if (displayMode == 0) {
            var internalPosition = savedPosition

            // The position is rounded down to the start of its row of three. For example, 7 gives
            // remainder 1 and becomes 6; 2 is below 3 and becomes 0; 6 has remainder 0 and stays
            // 6.
            val remainder = internalPosition % 3

            if (remainder != 0) {
                internalPosition = if (internalPosition < 3) {
                    0
                } else {
                    internalPosition - remainder
                }
            }

            binding.settings.gradientList.scrollToPosition(internalPosition)
        }

        // The single-gradient list uses the same rounding to the start of a row of three.
        if (displayMode == 1) {
            var internalPosition = savedPosition

            val remainder = internalPosition % 3

            if (remainder != 0) {
                internalPosition = if (internalPosition < 3) {
                    0
                } else {
                    internalPosition - remainder
                }
            }
            binding.settings.singleGradientList.scrollToPosition(internalPosition)
        }

        // The dark and neutral lists scroll to the exact saved position, with no rounding.
        if (displayMode == 2) {
            binding.settings.darkGradientList.scrollToPosition(savedPosition)
        }

        if (displayMode == 3) {
            binding.settings.neutralGradientList.scrollToPosition(savedPosition)
        }

        val settings = settingsLazy.value.main
        // With no cached data, updateWidgetStates is called instead. Otherwise the preview is
        // built now, and loadWidgetList still does nothing until a theme has been set.
        if (AppState.cachedData.isEmpty()) {
            settings.updateWidgetStates()
        } else {
            loadWidgetList()
        }

        // register pairs with unregister in onDestroy, and refreshPurchases pairs with disconnect
        // there.
        syncLazy.value.register()

        workerLazy.value.refreshPurchases()

        // === Widget events ===
        val buttonBar = binding.buttonBar
        (buttonBar.startView as MaterialButton).setOnClickListener(ClickListenerW20(this, 2))

        (buttonBar.endView as MaterialButton).setOnClickListener(ClickListenerW20(this, 3))

        // Each slider gets its own listener code: 0 for opacity, 1 for alpha and 2 for divider
        // lumen.
        binding.settings.opacitySlider.addOnChangeListener(W20SliderListener(this, 0))
        binding.settings.alphaSlider.addOnChangeListener(W20SliderListener(this, 1))
        binding.settings.dividerLumenSlider.addOnChangeListener(W20SliderListener(this, 2))

        binding.settings.lumenSwitch.setOnCheckedChangeListener(CheckedChangeListeners(12))

        binding.preview.widgetList.setOnTouchListener(GestureListeners(5, binding))

        // === Observe state ===
        val liveState = prefsLazy.value.getLiveState()
        // The observer is bound to this activity as its lifecycle owner, so it stops delivering
        // once the activity is destroyed.
        val stateCallback = CallbacksW20(this@ActivityW20, 0)
        liveState.observe(this@ActivityW20, ObserverCallbacks(6, stateCallback))

        // Each collector runs in its own lifecycleScope coroutine and is cancelled together with
        // the activity.
        lifecycleScope.launch { ConfigStateCollector(this@ActivityW20).collect() }
        lifecycleScope.launch { PageStateCollector(this@ActivityW20).collect() }
        lifecycleScope.launch { SettingsStateCollector(this@ActivityW20).collect() }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="onDestroy">
    override fun onDestroy() {
        super.onDestroy()
        // Both helpers were created in onCreate, so these calls release the same instances that
        // were registered there.
        syncLazy.value.unregister()
        workerLazy.value.disconnect()
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="onResume">
    override fun onResume() {
        // Both cards are rebuilt on every resume, so their visibility follows the current system
        // state each time the screen returns.
        super.onResume()

        // Battery Optimization Info
        val batteryCard = binding.settings.batteryCard
        (batteryCard.startView as ShapeableImageView).setImageResource(2131231402)

        val stringBatteryTitle = ResultUtils.getString(this, 2131886356)
        (batteryCard.endView as MaterialTextView).text = stringBatteryTitle

        val stringBatteryDescription =
            ResultUtils.getString(this, 2131886355)
        (batteryCard.centerView as MaterialTextView).text = stringBatteryDescription

        val powerManager = powerManagerLazy.value

        val isIgnoringBatteryOptimizations =
            powerManager.isIgnoringBatteryOptimizations(packageName)

        val batteryRoot: View = batteryCard.root
        // The battery card is visible only while the app is not exempt from battery optimizations.
        if (!isIgnoringBatteryOptimizations) {
            ResultUtils.show(batteryRoot)
        } else {
            ResultUtils.hide(batteryRoot)
        }

        // The battery card uses listener code 0 and the alarm card uses code 1; the button bar
        // uses codes 2 and 3.
        batteryRoot.setOnClickListener(ClickListenerW20(this, 0))
        // Battery Optimization Info

        // Alarms ve Cihazlar Info
        val alarmCard = binding.settings.alarmCard
        (alarmCard.startView as ShapeableImageView).setImageResource(2131230937)

        val stringAlarmTitle = ResultUtils.getString(this, 2131886346)
        (alarmCard.endView as MaterialTextView).text = stringAlarmTitle

        val stringAlarmDescription = ResultUtils.getString(this, 2131886345)
        (alarmCard.centerView as MaterialTextView).text = stringAlarmDescription

        val alarmRoot: View = alarmCard.root
        // canScheduleExactAlarms is queried only on API 31 and later. Below that the card is
        // always hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val alarmManager = alarmManagerLazy.value

            val isIgnoringAlarmsAndDevices = alarmManager.canScheduleExactAlarms()

            // Shown only while exact alarms cannot be scheduled.
            if (!isIgnoringAlarmsAndDevices) {
                ResultUtils.show(alarmRoot)
            } else {
                ResultUtils.hide(alarmRoot)
            }
        } else {
            ResultUtils.hide(alarmRoot)
        }

        alarmRoot.setOnClickListener(ClickListenerW20(this, 1))
        // Alarms ve Cihazlar Info
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="WeatherSlidersW20">
    fun applySliderValues() {
        val opacitySlider = binding.settings.opacitySlider
        // Each slider takes its companion value as a float. For example, the default opacityValue
        // 80 becomes 80.0f.
        opacitySlider.value = opacityValue.toFloat()
        opacitySlider.setLabelFormatter(ViewListeners(11))

        val alphaSlider = binding.settings.alphaSlider
        alphaSlider.value = alphaValue.toFloat()
        alphaSlider.setLabelFormatter(ViewListeners(9))

        val lumenSlider = binding.settings.dividerLumenSlider
        lumenSlider.value = sizeValue.toFloat()
        lumenSlider.setLabelFormatter(ViewListeners(10))

        // bindGradientStroke receives the mode, the position and all three values together, so it
        // works from the same state the sliders were just given.
        WidgetThemes.bindGradientStroke(
            this@ActivityW20, displayMode, savedPosition, opacityValue,
            alphaValue, sizeValue, ThemeCallbacks(6, this@ActivityW20)
        )
    }
    //</editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Helpers">
    fun showDialogSafely(dialogF: DialogFragment) {
        // show can throw IllegalStateException, for example once the activity's state has been
        // saved, or BadTokenException when the window is gone. Both are caught and dropped, so in
        // those cases the dialog simply does not appear.
        try {
            dialogF.show(supportFragmentManager, dialogF.javaClass.name)
        } catch (e: IllegalStateException) {
        } catch (e: WindowManager.BadTokenException) {
        }
    }
    // </editor-fold>
}
