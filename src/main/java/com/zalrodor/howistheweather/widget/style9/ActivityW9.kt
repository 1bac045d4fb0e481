/*
 * Configures a widget style. On a fresh start, onCreate copies the saved tab, position, switch
 * state and three opacity values from the style settings into the companion's static fields. It
 * then fills four gradient and chip lists and attaches the slider, switch, button and list
 * handlers. View models and system services are created lazily on first use, and handlers reach
 * them through the public accessors. Style previews go into the stack view only after the theme is
 * set. onResume refreshes the battery and exact-alarm cards, and onDestroy undoes the network and
 * billing setup started in onCreate.
 */
package com.zalrodor.howistheweather.widget.style9

import android.app.AlarmManager
import android.appwidget.AppWidgetManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.photos.SettingsClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.billing.BillingViewModel
import app.billing.NetworkMonitor
import app.billing.WidgetRefreshViewModel
import app.binding.ActivityBinding
import app.defaults.StringTables
import app.defaults.WeatherViewModel
import logging.ScreenLogger
import app.util.ResultUtils
import androidx.activity.enableEdgeToEdge
import app.widget.ChipAdapter
import app.widget.ItemAdapter
import app.widget.GradientHelper
import app.widget.WidgetSettings
import app.widget.WidgetStyleSettings
import app.widget.WidgetTheme
import app.widget.WidgetViewModel
import app.widget.bridge.BackgroundUpdater
import app.widget.bridge.CallbackObserver
import app.widget.bridge.CheckedChangeListener
import app.widget.style10.TouchInterceptListener
import app.widget.style9.*
import app.widget.style9.WidgetChildAdapter as BaseAdapterW9
import kotlinx.coroutines.launch

class ActivityW9 : AppCompatActivity() {

    /**
     * Until this is assigned, loadStyles returns without touching the list or the stack view.
     */
    lateinit var dClsRViewWidgetTheme: WidgetTheme
    val dClsRViewBinding by lazy { ActivityBinding.inflate(layoutInflater) }
    /**
     * Scoped to this activity, so the same instance survives recreation. onCreate treats a null
     * live state as a fresh start.
     */
    val dClsRViewWidgetViewModel by lazy { ViewModelProvider(this)[WidgetViewModel::class.java] }

    /**
     * Its register call in onCreate is paired with unregister in onDestroy.
     */
    val dClsRViewWidgetScheduler by lazy { ViewModelProvider(
        this, ViewModelProvider.AndroidViewModelFactory(application))[NetworkMonitor::class.java] }

    val dClsRViewBillingClientLifecycle by lazy { ViewModelProvider(
        this, ViewModelProvider.AndroidViewModelFactory(application))[BillingViewModel::class.java] }
    val dClsRViewWidgetUpdater by lazy { ViewModelProvider(
        this, ViewModelProvider.AndroidViewModelFactory(application))[WeatherViewModel::class.java] }
    val dClsRViewWidgetManager by lazy { ViewModelProvider(
        this, ViewModelProvider.AndroidViewModelFactory(application))[WidgetRefreshViewModel::class.java] }
    /**
     * Source of the values onCreate copies into the companion fields on a fresh start.
     */
    val dClsRViewWidgetSettings by lazy { WidgetSettings.companion.getSixthWidgetStyleSettings(this) }
    val dClsRViewPowerManager by lazy {
        // The cast throws if the service cannot be obtained, instead of passing null on.
        ContextCompat.getSystemService(this, PowerManager::class.java) as PowerManager
    }
    val dClsRViewAlarmManager by lazy {
        ContextCompat.getSystemService(this, AlarmManager::class.java) as AlarmManager
    }

    // The same objects under the names the screen's Java handlers read them by.
    @JvmField val viewModel = lazy { dClsRViewWidgetViewModel }
    @JvmField val appState = lazy { dClsRViewWidgetManager }
    @JvmField val networkState = lazy { AppWidgetManager.getInstance(this) }
    /** "No connection" dialog, built once, shown while the network is away. */
    @JvmField val networkDialog = lazy {
        MaterialAlertDialogBuilder(this).setCancelable(true).setTitle(2131886456).setIcon(2131231139)
            .setMessage(2131886483).setPositiveButton(2131886504, SettingsClickListener(this, 0)).create()
    }

    /**
     * Filled only by loadStyles, which clears it first so repeated loads never duplicate entries.
     */
    val styleItems by lazy { ArrayList<WeatherItem>() }
    /**
     * Filled in place by GradientHelper in onCreate, then handed to the second list's ItemAdapter.
     */
    val gradientItems by lazy { ArrayList<Any>() }
    /**
     * Filled in place by GradientHelper in onCreate, then handed to the third list's ItemAdapter.
     */
    val singleGradientItems by lazy { ArrayList<Any>() }

    fun getBinding(): ActivityBinding = dClsRViewBinding
    fun getSettings(): WidgetStyleSettings = dClsRViewWidgetSettings

    /**
     * The dialog's class name serves as the fragment tag. The two exceptions thrown when the
     * fragment manager or window cannot show a dialog are swallowed, so callers never crash and
     * the dialog just does not appear.
     */
    fun showDialogSafely(dialog: DialogFragment) {
        try {
            val cls = dialog.javaClass
            val name = cls.name
            dialog.show(supportFragmentManager, name)
        } catch (e: IllegalStateException) {
            // ignored: the dialog is simply not shown
        } catch (e: WindowManager.BadTokenException) {
            // ignored: the dialog is simply not shown
        }
    }

    /**
     * Pushes the stored opacities into the sliders: background to the second slider, text to the
     * third, icon to the first. With the defaults this gives 80f, 85f and 75f. Each slider gets
     * its own label formatter.
     */
    fun applySliders() {
        val secondValue = ActivityW9.backgroundOpacity
        val secondBinding = getBinding()
        ActivityW9.backgroundOpacity = secondValue
        val secondPanel = secondBinding.slidersPanel
        val secondSlider = secondPanel.secondSlider
        secondSlider.value = secondValue.toFloat()
        secondSlider.setLabelFormatter(WidgetCallbacks(3))
        val thirdValue = ActivityW9.textOpacity
        val thirdBinding = getBinding()
        ActivityW9.textOpacity = thirdValue
        val thirdPanel = thirdBinding.slidersPanel
        val thirdSlider = thirdPanel.thirdSlider
        thirdSlider.value = thirdValue.toFloat()
        thirdSlider.setLabelFormatter(WidgetCallbacks(1))
        val firstValue = ActivityW9.iconOpacity
        val firstBinding = getBinding()
        ActivityW9.iconOpacity = firstValue
        val firstPanel = firstBinding.slidersPanel
        val firstSlider = firstPanel.firstSlider
        firstSlider.value = firstValue.toFloat()
        firstSlider.setLabelFormatter(WidgetCallbacks(2))
        // Runs after all three sliders are set and reads the current companion values, so the
        // stroke matches what the sliders now show.
        GradientHelper.bindGradientStroke(this, ActivityW9.selectedTab, ActivityW9.savedPosition, ActivityW9.backgroundOpacity, ActivityW9.textOpacity, ActivityW9.iconOpacity, BackgroundUpdater(16, this))
    }

    /**
     * Builds one WeatherItem for each index from five parallel string tables plus the current
     * theme, then installs a fresh adapter on the preview stack.
     */
    fun loadStyles() {
        if (::dClsRViewWidgetTheme.isInitialized) {
            val ids = StringTables.strings10
            val descriptions = StringTables.strings4
            val secondaryIds = StringTables.strings5
            val icons = StringTables.strings8
            val secondaryIcons = StringTables.strings9

            styleItems.clear()
            // Fixed count of seven, so every table must hold at least seven entries or this throws
            // IndexOutOfBoundsException.
            for (i in 0 until 7) {
                styleItems.add(
                    WeatherItem(
                        ids[i],
                        descriptions[i],
                        secondaryIds[i],
                        icons[i],
                        secondaryIcons[i],
                        dClsRViewWidgetTheme
                    )
                )
            }
            getBinding().previewLayout.stackView.apply {
                // A new adapter is created on every call; the notify that follows acts on this new
                // one.
                adapter = BaseAdapterW9(styleItems)
            }
            (getBinding().previewLayout.stackView.adapter as BaseAdapterW9).notifyDataSetChanged()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        // Called before super.onCreate, so edge-to-edge is configured before the content view is
        // set.
        enableEdgeToEdge()

        super.onCreate(bundle)

        setContentView(getBinding().root)
        ScreenLogger.log("ActW9")

        // The window is drawn edge to edge on every API level, so the insets listener is always
        // needed.
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().root, WidgetCallbacks(0))

        // Settings are copied into the statics only while the view model has no live state.
        // Otherwise the values already in the companion fields are kept.
        if (dClsRViewWidgetViewModel.getLiveState().value == null) {
            ActivityW9.selectedTab = getSettings().getSelectedList()
            ActivityW9.savedPosition = getSettings().getSelectedIndex()
            ActivityW9.autoRefresh = getSettings().getSwitchState()

            ActivityW9.backgroundOpacity = getSettings().getSecondSliderValue()
            ActivityW9.textOpacity = getSettings().getThirdSliderValue()
            ActivityW9.iconOpacity = getSettings().getFirstSliderValue()

            // The switch and sliders are restored before their listeners are attached further
            // down, so restoring them does not fire the change handlers.
            getBinding().slidersPanel.switchToggle.setChecked(ActivityW9.autoRefresh)
            applySliders()
        }

        // Each list gets a SettingsChangeHandler with its own kind: second list 2, third 0, fourth
        // 4, first 1.
        getBinding().slidersPanel.secondList.adapter = ItemAdapter(SettingsChangeHandler(this, 2))
        GradientHelper.addGradients(this, gradientItems, true)
        (getBinding().slidersPanel.secondList.adapter as ItemAdapter?)?.setItems(gradientItems)

        getBinding().slidersPanel.thirdList.adapter = ItemAdapter(SettingsChangeHandler(this, 0))
        GradientHelper.addSingleGradients(this, singleGradientItems, true)
        (getBinding().slidersPanel.thirdList.adapter as ItemAdapter?)?.setItems(singleGradientItems)

        getBinding().slidersPanel.fourthList.adapter = ChipAdapter(GradientHelper.buildDarkGradients(this, true), SettingsChangeHandler(this, 4))

        getBinding().slidersPanel.firstList.adapter = ChipAdapter(GradientHelper.buildNeutralGradients(this, true), SettingsChangeHandler(this, 1))

        // the first two lists show rows of three, so scroll to the start of the row
        if (ActivityW9.selectedTab == 0) {
            val position = ActivityW9.savedPosition
            // Moves to the first item of a row of three. For example, 7 gives 7 - 1 = 6, 2 gives 0
            // and 6 stays 6.
            getBinding().slidersPanel.secondList.scrollToPosition(if(position%3 != 0) if(position>=3) position-(position%3) else 0 else position)
        }
        if (ActivityW9.selectedTab == 1) {
            val position = ActivityW9.savedPosition
            getBinding().slidersPanel.thirdList.scrollToPosition(if(position%3 != 0) if(position>=3) position-(position%3) else 0 else position)
        }
        // The chip lists scroll straight to the saved position, with no rounding to a row.
        if (ActivityW9.selectedTab == 2) getBinding().slidersPanel.fourthList.scrollToPosition(ActivityW9.savedPosition)
        if (ActivityW9.selectedTab == 3) getBinding().slidersPanel.firstList.scrollToPosition(ActivityW9.savedPosition)

        // An empty first entry in strings4 means the tables are not filled yet. In that case
        // updateWidgetStates is called on the getMain result instead of building previews from
        // them.
        dClsRViewWidgetUpdater.getMain().apply {
            if (StringTables.strings4[0].isEmpty()) updateWidgetStates()
            else loadStyles()
        }

        dClsRViewWidgetScheduler.register()
        dClsRViewBillingClientLifecycle.refreshPurchases()

        getBinding().buttonRow.apply {
            (firstItem as android.view.View).setOnClickListener(ButtonClickHandler(this@ActivityW9, 2))
            labelText.setOnClickListener(ButtonClickHandler(this@ActivityW9, 3))
        }

        getBinding().slidersPanel.apply {
            // Slider kinds 0, 1 and 2 match background, text and icon opacity, the same order
            // applySliders uses.
            secondSlider.addOnChangeListener(SliderChangeHandler(this@ActivityW9, 0))
            thirdSlider.addOnChangeListener(SliderChangeHandler(this@ActivityW9, 1))
            firstSlider.addOnChangeListener(SliderChangeHandler(this@ActivityW9, 2))
            switchToggle.setOnCheckedChangeListener(CheckedChangeListener(26))
        }

        getBinding().settingsPanel.secondList.setOnTouchListener(TouchInterceptListener(12, getBinding()))

        // Observed with this activity as lifecycle owner, so the observer is removed automatically
        // when the activity is destroyed.
        dClsRViewWidgetViewModel.getLiveState().observe(this, CallbackObserver(15, SettingsChangeHandler(this, 3)))

        // Each collector runs in its own coroutine in lifecycleScope, and all three are cancelled
        // when the activity is destroyed.
        lifecycleScope.launch { StateFlowCollector(this@ActivityW9) }
        lifecycleScope.launch { ForecastFlowCollector(this@ActivityW9) }
        lifecycleScope.launch { LocationFlowCollector(this@ActivityW9) }
    }

    /**
     * Undoes what onCreate started. Both run again on every recreation, so register and unregister
     * stay paired.
     */
    override fun onDestroy() {
        super.onDestroy()
        dClsRViewWidgetScheduler.unregister()
        dClsRViewBillingClientLifecycle.disconnect()
    }

    /**
     * Both cards are rechecked on every resume, so a permission change made in system settings
     * shows up on return.
     */
    override fun onResume() {
        super.onResume()

        val lay1Include = getBinding().settingsPanel.batteryCard
        lay1Include.firstItem.setImageResource(2131231402)
        lay1Include.labelText.text = ResultUtils.getString(this, 2131886356)
        lay1Include.secondItem.text = ResultUtils.getString(this, 2131886355)
        // The card is visible only while the app is not exempt from battery optimizations.
        if (!dClsRViewPowerManager.isIgnoringBatteryOptimizations(packageName)) {
            ResultUtils.show(lay1Include.root)
        } else ResultUtils.hide(lay1Include.root)
        lay1Include.root.setOnClickListener(ButtonClickHandler(this, 0))

        // canScheduleExactAlarms exists only from API 31. The && short-circuit keeps older devices
        // from calling it.
        val lay2Include = getBinding().settingsPanel.exactAlarmCard
        lay2Include.firstItem.setImageResource(2131230937)
        lay2Include.labelText.text = ResultUtils.getString(this, 2131886346)
        lay2Include.secondItem.text = ResultUtils.getString(this, 2131886345)
        // Below API 31 this card is always hidden.
        if (Build.VERSION.SDK_INT >= 31 && !dClsRViewAlarmManager.canScheduleExactAlarms()) {
            ResultUtils.show(lay2Include.root)
        } else ResultUtils.hide(lay2Include.root)
        lay2Include.root.setOnClickListener(ButtonClickHandler(this, 1))
    }

    /**
     * Static, so these values outlive any single activity instance and are shared with the
     * handlers. The defaults apply until a fresh onCreate loads the saved settings.
     */
    companion object {
        @JvmField var selectedTab = 2 // which of the four lists holds the selection
        /**
         * Index within the list picked by selectedTab; onCreate scrolls that list to it.
         */
        @JvmField var savedPosition = 0
        @JvmField var backgroundOpacity = 80
        @JvmField var textOpacity = 85
        @JvmField var iconOpacity = 75
        @JvmField var autoRefresh = true
    }
}
