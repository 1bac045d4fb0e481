/*
 * Settings screen for one widget style. During onCreate it inflates its layout through a lazily
 * built binding, restores the switch, fills a preview list from a factory, wires button, switch
 * and touch listeners, and launches three observers in the lifecycle scope. The switch state lives
 * in the companion, so it is shared by every instance of the screen. A sync helper is registered
 * and purchases are refreshed in onCreate, and both are released in onDestroy, so these calls stay
 * paired. onResume rebuilds two info cards each time the screen returns, and shows each one only
 * while the related system exemption or permission is missing.
 */
package com.zalrodor.howistheweather.widget.style19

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
import androidx.lifecycle.viewModelScope
import app.widget.bridge.CheckedChangeListener as CheckedChangeListeners
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import databinding.ActivityW19Binding
import databinding.IncludedBinding
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.ScreenLogger
import setup.ViewFinder as ActivitySetup
import app.billing.NetworkMonitor as SyncController
import app.billing.BillingViewModel as WorkerController
import touch.TouchListeners
import app.util.ResultUtils
import app.session.LabelFormatterFactory as ViewListeners
import app.defaults.StringDefaults as WeatherKeys
import app.defaults.WeatherViewModel as WeatherSource
import app.chart.weather.StatsItemFactory as WeatherListLoader
import app.widget.WidgetStylePrefs2 as SwitchSetting
import app.widget.WidgetViewModel
import app.widget.ui.WidgetDataObserver
import app.widget.ui.WidgetSettingsObserver
import app.widget.ui.WidgetStateObserver
import app.widget.ui.WidgetServiceProvider
import app.widget.ui.WidgetStyleAdapter as BaseAdapterW19
import app.chart.weather.DailyGraphData
import android.appwidget.AppWidgetManager
import androidx.appcompat.app.AlertDialog
import app.billing.WidgetRefreshViewModel

class ActivityW19 : AppCompatActivity() {

    companion object {
        /**
         * Process-wide flag. switchChecked below only reads and writes this same field, so a
         * change through either name is seen through both.
         */
        @JvmField var switchEnabled = true
        var switchChecked
            get() = switchEnabled
            set(value) { switchEnabled = value }
    }

    // <editor-fold defaultstate="collapsed" desc="DI">
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) {
        // Inflated on first access. setContentView(binding.root) in onCreate is normally the first
        // read, and every later read returns the same binding.
        ActivityW19Binding.inflate(
            layoutInflater
        )
    }
    val binding get() = bindingLazy.value
    /**
     * Each helper comes from WidgetServiceProvider for this activity (the view models from its
     * store), so none of these lazies can be read before onCreate.
     */
    private val prefsLazy = lazy(LazyThreadSafetyMode.NONE) { WidgetServiceProvider(this, 9)() as WidgetViewModel }
    val syncLazy = lazy(LazyThreadSafetyMode.NONE) { WidgetServiceProvider(this, 10)() as SyncController }
    val workerLazy = lazy(LazyThreadSafetyMode.NONE) { WidgetServiceProvider(this, 11)() as WorkerController }
    val settingsLazy = lazy(LazyThreadSafetyMode.NONE) { WidgetServiceProvider(this, 12)() as WeatherSource }
    val locationLazy = lazy(LazyThreadSafetyMode.NONE) { WidgetServiceProvider(this, 0)() as WidgetRefreshViewModel }
    val dataLazy = lazy(LazyThreadSafetyMode.NONE) { WidgetServiceProvider(this, 1)() as AlertDialog }
    val unitsLazy = lazy(LazyThreadSafetyMode.NONE) { WidgetServiceProvider(this, 2)() as AppWidgetManager }
    val switchSettingLazy = lazy(LazyThreadSafetyMode.NONE) { WidgetServiceProvider(this, 3)() as SwitchSetting }
    /**
     * Built through createWeatherList, which passes the application context, so the factory
     * holds no reference to this screen.
     */
    private val weatherListLazy = lazy(LazyThreadSafetyMode.NONE) { createWeatherList() }
    /**
     * System services are fetched on first use in onResume and reused on every later resume.
     */
    private val powerManagerLazy = lazy(LazyThreadSafetyMode.NONE) {
        getSystemService(POWER_SERVICE) as PowerManager
    }
    private val alarmManagerLazy = lazy(LazyThreadSafetyMode.NONE) {
        getSystemService(ALARM_SERVICE) as AlarmManager
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="bindWeatherList">
    fun bindWeatherList() {
        // createItemsForMode builds the items for the current mode. When it returns null the
        // preview keeps whatever adapter it already had.
        val weatherList = weatherListLazy.value.createItemsForMode()

        weatherList?.let {
            // A new adapter replaces the previous one on every call, so the following
            // notifyDataSetChanged only concerns the list this adapter was just given.
            binding.preview.widgetList.adapter = BaseAdapterW19(it as ArrayList<DailyGraphData>)
            (binding.preview.widgetList.adapter as BaseAdapterW19).notifyDataSetChanged()
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="onCreate">
    override fun onCreate(savedInstanceState: Bundle?) {
        // ActivitySetup.setUp runs before super.onCreate, so its setup is in place before the
        // framework restores any saved state.
        ActivitySetup.setUp(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ScreenLogger.log("ActW19")

        val rootView = binding.root
        ViewCompat.setOnApplyWindowInsetsListener(rootView, ViewListeners(5))

        // The switch is restored from the stored setting only while the view model's scope is
        // active. The value goes through the shared companion flag first and then onto the switch.
        if (prefsLazy.value.viewModelScope.isActive) {
            switchChecked = switchSettingLazy.value.isTapToOpenApp
            (binding.settings.settingSwitch as SwitchMaterial).isChecked = switchChecked
        }
        val settings = settingsLazy.value.main
        // When the first entry of WeatherKeys.keys is empty, updateWidgetStates is called in place
        // of building the preview. Otherwise bindWeatherList fills the list right away.
        if (WeatherKeys.keys[0].isEmpty()) {
            settings.updateWidgetStates()
        } else {
            bindWeatherList()
        }

        // register pairs with unregister in onDestroy, and refreshPurchases pairs with disconnect
        // there.
        syncLazy.value.register()

        workerLazy.value.refreshPurchases()

        // === Widget events ===
        val buttonBar = binding.buttonBar
        (buttonBar.startView as MaterialButton).setOnClickListener(ClickListenerW19(this, 1))

        (buttonBar.endView as MaterialButton).setOnClickListener(ClickListenerW19(this, 2))

        (binding.settings.settingSwitch as SwitchMaterial).setOnCheckedChangeListener(
            CheckedChangeListeners(10)
        )

        binding.preview.widgetList.setOnTouchListener(TouchListeners(binding, 1))

        // Each observer runs in its own coroutine in lifecycleScope, so all three are cancelled
        // when the activity is destroyed.
        lifecycleScope.launch { WidgetDataObserver(this@ActivityW19) }
        lifecycleScope.launch { WidgetSettingsObserver(this@ActivityW19) }
        lifecycleScope.launch { WidgetStateObserver(this@ActivityW19) }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="onDestroy">
    override fun onDestroy() {
        // Both helpers were already created in onCreate, so reading them here releases the
        // existing instances instead of creating new ones.
        super.onDestroy()
        syncLazy.value.unregister()
        workerLazy.value.disconnect()
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="onResume">
    override fun onResume() {
        // Both cards are rebuilt on every resume, so their visibility reflects the current system
        // state each time the screen comes back.
        super.onResume()

        // Battery Optimization Info
        val batteryCard = binding.settings.batteryCard as IncludedBinding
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
        // The battery card is shown only while the app is not exempt from battery optimizations,
        // and is hidden once it is exempt.
        if (!isIgnoringBatteryOptimizations) {
            ResultUtils.show(batteryRoot)
        } else {
            ResultUtils.hide(batteryRoot)
        }

        // The battery card uses listener code 0, and the alarm card below uses code 3.
        batteryRoot.setOnClickListener(ClickListenerW19(this, 0))
        // Battery Optimization Info

        // Alarms ve Cihazlar Info
        val alarmCard = binding.settings.alarmCard as IncludedBinding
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

        alarmRoot.setOnClickListener(ClickListenerW19(this, 3))
        // Alarms ve Cihazlar Info
    }
    // </editor-fold>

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

    // <editor-fold defaultstate="collapsed" desc="Initialization">
    private fun createWeatherList(): WeatherListLoader = WeatherListLoader(
        applicationContext,
    )
    // </editor-fold>
}
