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
import callbacks.CheckedChangeListeners
import callbacks.ObserverCallbacks
import callbacks.ThemeCallbacks
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import databinding.ActivityW20Binding
import gestures.GestureListeners
import kotlinx.coroutines.launch
import location.LocationTextReader
import logging.ScreenLogger
import setup.ActivitySetup
import state.AppState
import sync.SyncController
import sync.WorkerController
import utils.ResultUtils
import views.ViewListeners
import weather.WeatherSource
import weather.WeatherValues
import weatherlist.WeatherListLoader
import widgetcore.GradientAdapter
import widgetcore.GradientListAdapter
import widgetcore.SwitchSetting
import widgetcore.WidgetPreferences
import app.widget.WidgetTheme
import widgetcore.WidgetThemes
import app.widget.WidgetViewModel
import app.widget.callbacks2.ConfigStateCollector
import app.widget.callbacks2.PageStateCollector
import app.widget.callbacks2.SettingsStateCollector

class ActivityW20 : AppCompatActivity() {

    /**
     * Shared by every instance and kept for the life of the process. The defaults below hold only
     * until preferences are read in onCreate.
     */
    companion object {
        var displayMode = 2
        var savedPosition = 0
        var opacityValue = 80
        var alphaValue = 85
        var sizeValue = 75
        var lumenEnabled = true
    }

    // <editor-fold defaultstate="collapsed" desc="DI">
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        ActivityW20Binding.inflate(
            layoutInflater
        )
    }
    private val binding get() = bindingLazy.value
    private val prefsLazy = lazy(LazyThreadSafetyMode.NONE) { WidgetViewModel(applicationContext) }
    private val syncLazy = lazy(LazyThreadSafetyMode.NONE) { SyncController(applicationContext) }
    private val workerLazy = lazy(LazyThreadSafetyMode.NONE) { WorkerController(applicationContext) }
    private val settingsLazy = lazy(LazyThreadSafetyMode.NONE) { WeatherSource(applicationContext) }
    private val locationLazy = lazy(LazyThreadSafetyMode.NONE) { SwitchSetting(applicationContext) }
    private val dataLazy = lazy(LazyThreadSafetyMode.NONE) { SyncController(applicationContext) }
    private val unitsLazy = lazy(LazyThreadSafetyMode.NONE) { WeatherListLoader(applicationContext) }
    private val preferencesLazy = lazy(LazyThreadSafetyMode.NONE) { WidgetPreferences(applicationContext) }
    private val powerManagerLazy = lazy(LazyThreadSafetyMode.NONE) {
        getSystemService(POWER_SERVICE) as PowerManager
    }
    private val alarmManagerLazy = lazy(LazyThreadSafetyMode.NONE) {
        getSystemService(ALARM_SERVICE) as AlarmManager
    }
    private val widgetListLazy =
        lazy(LazyThreadSafetyMode.NONE) { ArrayList<ItemW20>() }
    private val lumenListLazy =
        lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }
    private val sliderListLazy =
        lazy(LazyThreadSafetyMode.NONE) { ArrayList<Int>() }
    private val preferences get() = preferencesLazy.value
    /**
     * loadWidgetList does nothing until this is assigned, and every list item carries it.
     */
    private lateinit var dClsRViewWidgetTheme: WidgetTheme
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="loadWidgetList">
    @SuppressLint("NotifyDataSetChanged")
    private fun loadWidgetList() {
        // Without the theme no item can be built, so the list and the adapter are left untouched.
        if (::dClsRViewWidgetTheme.isInitialized) {
            val dClsRViewWidgetThemesArray = widgetListLazy.value
            // The same list instance is reused, so clearing it first keeps repeated calls from
            // duplicating items.
            dClsRViewWidgetThemesArray.clear()

            // titles, texts and unitTexts are read with the same index, so each must be at least
            // as long as iconResIds.
            for (i in WeatherValues.iconResIds.indices) {
                // Zero and placeholder readings are dropped, with both the comma and the dot
                // decimal forms covered.
                if (WeatherValues.texts[i] != "0" && WeatherValues.texts[i] != "0,00" &&
                    WeatherValues.texts[i] != "0.00" && WeatherValues.texts[i] != "--"
                ) {
                    val intWeatherIconResId: Int = WeatherValues.iconResIds[i]

                    val stringIconTitleResId: String = WeatherValues.titles[i]

                    val stringIconText: String = WeatherValues.texts[i]

                    val stringIconUnitText: String = WeatherValues.unitTexts[i]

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
            // An empty primary text gives an empty name. If any of the secondary, third or fourth
            // texts is empty, the primary text is used. Only when all four are present does the
            // secondary text win.
            val locationName = if (v.readPrimaryText().isEmpty()) {
                ""
            } else {
                if (v.readSecondaryText().isEmpty() || v.readThirdText()
                        .isEmpty() || v.readFourthText().isEmpty()
                ) {
                    v.readPrimaryText()
                } else {
                    v.readSecondaryText()
                }
            }
            // The location entry is always appended last, after the filtered readings, with an
            // empty unit text.
            dClsRViewWidgetThemesArray += ItemW20(
                2131231072,
                locationName, AppState.unitLabel, "",
                dClsRViewWidgetTheme
            )
            // A new adapter replaces the old one on every call.
            binding.preview.widgetList.adapter = BaseAdapterW20(
                dClsRViewWidgetThemesArray
            )
            (binding.preview.widgetList.adapter as BaseAdapterW20).notifyDataSetChanged()
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="onCreate">
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivitySetup.prepare(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ScreenLogger.log("ActW20")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val rootView = binding.root
            ViewCompat.setOnApplyWindowInsetsListener(rootView, ViewListeners(8))
        }

        val settingsViews = binding.settings
        // The lumen divider text and slider start hidden whatever the saved state.
        settingsViews.dividerLumenTextView.visibility = View.GONE
        settingsViews.dividerLumenSlider.visibility = View.GONE

        // Preferences overwrite the companion values only while liveState has no value yet.
        // Otherwise the values already held are kept. The switch is set before its listener is
        // attached further down, so restoring it fires no change callback.
        if (prefsLazy.value.liveState.value == null) {
            displayMode = preferences.displayMode
            savedPosition = preferences.position
            lumenEnabled = preferences.lumenEnabled
            opacityValue = preferences.opacity
            alphaValue = preferences.alpha
            sizeValue = preferences.size
            binding.settings.lumenSwitch.isChecked = lumenEnabled
            applySliderValues()
        }

        binding.settings.gradientList.adapter = GradientAdapter(CallbacksW20(this@ActivityW20, 2))

        // The list is filled with gradients before it is submitted to the adapter.
        val listBackgrounds = lumenListLazy.value
        WidgetThemes.addGradients(this, listBackgrounds, true)

        (binding.settings.gradientList.adapter as GradientAdapter?)?.submitList(listBackgrounds)

        binding.settings.singleGradientList.adapter =
            GradientAdapter(CallbacksW20(this@ActivityW20, 4))

        val listSingleBackgrounds = sliderListLazy.value
        WidgetThemes.addSingleGradients(this, listSingleBackgrounds, true)

        (binding.settings.singleGradientList.adapter as GradientAdapter?)?.submitList(listSingleBackgrounds)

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
            // Rows hold three items. A saved position of 7 becomes 6, 2 becomes 0, and a multiple
            // of 3 is used as it is.
            var internalPosition = savedPosition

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

        // Same row rounding for the single gradient grid.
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

        // The dark and neutral lists scroll straight to the saved position without rounding. A
        // displayMode outside 0 to 3 scrolls no list.
        if (displayMode == 2) {
            binding.settings.darkGradientList.scrollToPosition(savedPosition)
        }

        if (displayMode == 3) {
            binding.settings.neutralGradientList.scrollToPosition(savedPosition)
        }

        val settings = settingsLazy.value.loader()
        // While the location key is empty, the source is loaded instead of the list being built.
        if (AppState.locationKey.isEmpty()) {
            settings.load()
        } else {
            loadWidgetList()
        }

        // Started here and stopped in onDestroy, so the two calls must stay paired.
        syncLazy.value.start()

        workerLazy.value.start()

        // === Widget events ===
        val buttonBar = binding.buttonBar
        (buttonBar.startView as MaterialButton).setOnClickListener(ClickListenerW20(this, 2))

        (buttonBar.endView as MaterialButton).setOnClickListener(ClickListenerW20(this, 3))

        binding.settings.opacitySlider.addOnSliderTouchListener(SliderListenerW20(this, 0))
        binding.settings.alphaSlider.addOnSliderTouchListener(SliderListenerW20(this, 1))
        // The lumen slider holds sizeValue, as applySliderValues shows, not the lumen flag.
        binding.settings.dividerLumenSlider.addOnSliderTouchListener(SliderListenerW20(this, 2))

        binding.settings.lumenSwitch.setOnCheckedChangeListener(CheckedChangeListeners(12))

        binding.preview.widgetList.setOnTouchListener(GestureListeners(5, binding))

        // === Observe state ===
        val liveState = prefsLazy.value.liveState
        val stateCallback = CallbacksW20(this@ActivityW20, 0)
        // Bound to this activity's lifecycle, so LiveData delivers only while the activity is
        // started and removes the observer on destroy.
        liveState.observe(this@ActivityW20, ObserverCallbacks(6, stateCallback))

        // These jobs run in lifecycleScope, so all three are cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { ConfigStateCollector(this@ActivityW20).collect() }
        lifecycleScope.launch { PageStateCollector(this@ActivityW20).collect() }
        lifecycleScope.launch { SettingsStateCollector(this@ActivityW20).collect() }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="onDestroy">
    override fun onDestroy() {
        super.onDestroy()
        syncLazy.value.stop()
        workerLazy.value.stop()
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="onResume">
    override fun onResume() {
        // Both cards are rebuilt on every resume, so they show the current permission state when
        // the user comes back to this screen.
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
        // The card shows only while the app is still subject to battery optimization.
        if (!isIgnoringBatteryOptimizations) {
            ResultUtils.show(batteryRoot)
        } else {
            ResultUtils.hide(batteryRoot)
        }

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
        // canScheduleExactAlarms is queried only on API 32 and later. Below that the card is
        // always hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            val alarmManager = alarmManagerLazy.value

            val isIgnoringAlarmsAndDevices = alarmManager.canScheduleExactAlarms()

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
    private fun applySliderValues() {
        val opacitySlider = binding.settings.opacitySlider
        // Each stored value must lie within its slider's range and step, because the Material
        // Slider throws when it draws a value outside them.
        opacitySlider.value = opacityValue.toFloat()
        opacitySlider.setLabelFormatter(ViewListeners(11))

        val alphaSlider = binding.settings.alphaSlider
        alphaSlider.value = alphaValue.toFloat()
        alphaSlider.setLabelFormatter(ViewListeners(9))

        val lumenSlider = binding.settings.dividerLumenSlider
        lumenSlider.value = sizeValue.toFloat()
        lumenSlider.setLabelFormatter(ViewListeners(10))

        // Runs after the sliders are set and receives the same companion values, so the preview
        // stroke matches the slider positions.
        WidgetThemes.bindGradientStroke(
            this@ActivityW20, displayMode, savedPosition, opacityValue,
            alphaValue, sizeValue, ThemeCallbacks(6, this@ActivityW20)
        )
    }
    //</editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Helpers">
    fun showDialogSafely(dialogF: DialogFragment) {
        // show commits a fragment transaction. If state is already saved or the window token is
        // gone, the exception is swallowed and the dialog is not shown. The class name serves as
        // the fragment tag.
        try {
            dialogF.show(supportFragmentManager, dialogF.javaClass.name)
        } catch (e: IllegalStateException) {
        } catch (e: WindowManager.BadTokenException) {
        }
    }
    // </editor-fold>
}
