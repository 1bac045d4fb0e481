/*
 * Lets the user style a widget by picking a gradient from one of four lists, setting icon and text
 * lumen sliders (the divider slider is hidden) and a tap-to-open switch, while a preview list is
 * rebuilt from the current theme. The chosen values live in companion fields, so they outlast a
 * recreated activity; onCreate fills them from the stored widget settings only while the shared
 * view model holds no theme. Every selection or slider move writes its companion field and calls
 * initSliders, which re-labels the sliders and hands the values to GradientHelper with a
 * BackgroundUpdater. Themes delivered by the shared view model's live state are stored and fed to
 * populateStyles. Network and billing monitors start in onCreate and stop in onDestroy, and
 * onResume refreshes the battery and exact-alarm rows.
 */
package com.zalrodor.howistheweather.widget.style21

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.updatePadding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.billing.BillingViewModel
import app.billing.NetworkMonitor
import com.zalrodor.howistheweather.R
import databinding.ActivityW21Binding
import app.defaults.StringDefaults
import app.defaults.WeatherViewModel
import extensions.localizedString
import extensions.removeWarning
import extensions.showWarning
import kotlinx.coroutines.launch
import view.ViewFinder
import app.util2.AppUtils
import widget.AlarmHelper
import app.widget.ChipAdapter
import app.widget.GradientHelper
import app.widget.ItemAdapter
import app.widget.WidgetStyleSettings
import app.widget.WidgetTheme
import app.widget.WidgetViewModel
import androidx.lifecycle.ViewModelProvider
import app.widget.WidgetSettings
import app.widget.bridge.BackgroundUpdater
import app.binding.MultiRowBinding
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import widget21.WidgetItem
import widget21.WidgetListAdapter as BaseAdapterW21
import widget21.WidgetLazyProvider
import widget21.collectWidgetSettings
import widget21.collectForecastState
import widget21.collectWeatherState

class ActivityW21 : AppCompatActivity() {

    /**
     * Exposed as a raw Lazy field so code outside the class can read it; ViewModelProvider scopes
     * the model to this activity, so it and its live state survive a configuration change, which
     * the null check in onCreate relies on.
     */
    @JvmField val sharedViewModelHolder: Lazy<WidgetViewModel> = lazy {
        ViewModelProvider(this)[WidgetViewModel::class.java]
    }
    private val sharedViewModel: WidgetViewModel get() = sharedViewModelHolder.value

    private val networkObserver: NetworkMonitor by lazy {
        NetworkMonitor(application)
    }

    private val billingViewModel: BillingViewModel by lazy {
        BillingViewModel(application)
    }

    private val viewModel: WeatherViewModel by lazy { WeatherViewModel(application) }
    private val alarmHelper by lazy { AlarmHelper(this) }
    /**
     * Read once per instance; onCreate copies its theme, position, tap flag and three lumen values
     * into the companion fields.
     */
    val widgetSettings by lazy { WidgetSettings.companion.getSecondWidgetStyleSettings(this) }
    private val powerManager by lazy { getSystemService(Context.POWER_SERVICE) as PowerManager }
    private val alarmManager by lazy { getSystemService(Context.ALARM_SERVICE) as AlarmManager }

    val binding by lazy { ActivityW21Binding.inflate(layoutInflater) }
    // The same monitors, and the no-network dialog, under the names the widget21 collectors read.
    @JvmField val observerController: Lazy<Any> = lazy { networkObserver }
    @JvmField val dataLoaderHolder: Lazy<Any> = lazy { viewModel }
    @JvmField val billingController: Lazy<Any> = lazy { billingViewModel }
    @JvmField val networkDialog = lazy(WidgetLazyProvider(this, 3))
    /**
     * Cleared and refilled by populateStyles on each call; the preview adapter is handed this same
     * list.
     */
    private val items = ArrayList<WidgetItem>()
    /**
     * Filled once in onCreate by GradientHelper.addGradients and given to the secondList adapter,
     * the list for mode 0.
     */
    private val itemsShends10 = ArrayList<Any>()
    /**
     * Filled once in onCreate by addSingleGradients for the thirdList adapter, the list for mode
     * 1.
     */
    private val itemsGradAsset = ArrayList<Any>()
    /**
     * Set only by the live-state observer in onCreate; until then populateStyles returns without
     * drawing.
     */
    lateinit var dClsRViewWidgetTheme: WidgetTheme

    companion object {
        // Default settings
        @JvmField
        var selectedMode = 2
        /**
         * selectedMode names the list that holds the selection (0 secondList, 1 thirdList, 2
         * fourthList, 3 firstList) and selectedPosition is the index inside it. As companion
         * fields they are shared by every instance and kept across recreation.
         */
        @JvmField
        var selectedPosition = 0

        // Default slider values
        @JvmField
        var firstSliderValue: Int = 80
        @JvmField
        var secondSliderValue: Int = 85
        @JvmField
        var thirdSliderValue: Int = 75
        /**
         * Written by the toggle listener, but pushed back into the switch only when settings are
         * loaded in onCreate.
         */
        @JvmField
        var switchChecked: Boolean = true
    }

    /**
     * Shows the dialog tagged with its class name; an IllegalStateException (such as after state
     * is saved) or a BadTokenException (window no longer valid) is swallowed, so the dialog is
     * then simply not shown.
     */
    fun showDialog(dialog: DialogFragment) {
        try {
            dialog.show(supportFragmentManager, dialog.javaClass.name)
        } catch (e: IllegalStateException) {
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    /**
     * Keeps every third entry of the parallel StringDefaults arrays, indices 2, 5, 8 and so on,
     * each paired with the current theme; with nine entries that gives three items. Returns at
     * once until a theme has arrived.
     */
    fun populateStyles() {
        if (!::dClsRViewWidgetTheme.isInitialized) return

        items.clear()
        for (i in StringDefaults.counts.indices) {
            if (i % 3 == 2) {
                items.add(
                    WidgetItem(
                        StringDefaults.counts[i],
                        StringDefaults.keys[i],
                        StringDefaults.labels[i],
                        dClsRViewWidgetTheme
                    )
                )
            }
        }

        // A new adapter is set on every call, so the list always binds the freshly built items.
        with(binding.listPanel.listView) {
            adapter = BaseAdapterW21(items)
            (adapter as BaseAdapterW21).notifyDataSetChanged()
        }
    }

    /**
     * The slider-to-field mapping is crossed: secondSlider shows firstSliderValue, thirdSlider
     * shows secondSliderValue and the hidden firstSlider shows thirdSliderValue. Labels divide by
     * 100, so 80 on secondSlider reads "-0.8%" and 75 on firstSlider reads "+0.75%".
     */
    fun initSliders() {
        binding.sliders.apply {
            secondSlider.apply {
                value = firstSliderValue.toFloat()
                setLabelFormatter { value ->
                    "${(value / 100 * -1)}%"
                }
            }
            thirdSlider.apply {
                value = secondSliderValue.toFloat()
                setLabelFormatter { value ->
                    "${(value / 100 * -1)}%"
                }
            }
            firstSlider.apply {
                value = thirdSliderValue.toFloat()
                setLabelFormatter { value ->
                    "+${(value / 100)}%"
                }
            }
        }

        // Passes the current mode, position and the three values with a BackgroundUpdater tagged
        // 7; it runs after every change, so the gradient stroke follows the latest selection.
        GradientHelper.bindGradientStroke(
            this,
            selectedMode,
            selectedPosition,
            firstSliderValue,
            secondSliderValue,
            thirdSliderValue,
            BackgroundUpdater(7, this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs ahead of super.onCreate and the inflation of the layout.
        ViewFinder.applyTheme(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        AppUtils.trackOpen("ActW21")

        // Content is drawn edge-to-edge on every version, so the root is padded by the system bar
        // and cutout insets. The insets are returned unconsumed so children still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val insetTypes =
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
            val measuredInsets = insets.getInsets(insetTypes)
            view.updatePadding(
                left = measuredInsets.left,
                top = measuredInsets.top,
                right = measuredInsets.right,
                bottom = measuredInsets.bottom
            )
            insets
        }

        binding.sliders.apply {
            // With the divider slider and its label hidden, thirdSliderValue can only come from
            // settings or an earlier instance.
            firstLabel.isGone = true
            firstSlider.isGone = true
        }

        // A null live state means the view model is new, so values come from stored settings;
        // after recreation the companion values from the last instance are kept instead.
        if (sharedViewModel.getLiveState().value == null) {
            selectedMode = widgetSettings.theme
            selectedPosition = widgetSettings.themePosition
            switchChecked = widgetSettings.tapToOpenApp
            firstSliderValue = widgetSettings.iconLumen
            secondSliderValue = widgetSettings.textLumen
            thirdSliderValue = widgetSettings.dividerLumen

            binding.sliders.switchToggle.isChecked = switchChecked
        }

        initSliders()

        // A click in any of the four lists records its mode and index, reruns initSliders and
        // notifies that list so its items rebind against the new selection.
        binding.sliders.secondList.adapter =
            ItemAdapter { item, index, clickedItemView ->
                selectedMode = 0
                selectedPosition = index as Int

                initSliders()

                binding.sliders.secondList.adapter!!.notifyDataSetChanged()
            }
        GradientHelper.addGradients(this, itemsShends10, true)
        (binding.sliders.secondList.adapter as ItemAdapter?)?.setItems(itemsShends10)

        binding.sliders.thirdList.adapter =
            ItemAdapter { item, index, clickedItemView ->
                selectedMode = 1
                selectedPosition = index as Int

                initSliders()

                binding.sliders.thirdList.adapter!!.notifyDataSetChanged()
            }
        GradientHelper.addSingleGradients(this, itemsGradAsset, true)
        (binding.sliders.thirdList.adapter as ItemAdapter?)?.setItems(itemsGradAsset)

        binding.sliders.apply {
            val buildGradients = GradientHelper.buildDarkGradients(this@ActivityW21, true)
            fourthList.adapter = ChipAdapter(buildGradients) { item, index, clickedItemView ->
                selectedMode = 2
                selectedPosition = index as Int

                initSliders()

                fourthList.adapter!!.notifyDataSetChanged()
            }

            val gradientsNeutral = GradientHelper.buildNeutralGradients(this@ActivityW21, true)
            firstList.adapter = ChipAdapter(gradientsNeutral) { item, index, clickedItemView ->
                selectedMode = 3
                selectedPosition = index as Int

                initSliders()

                firstList.adapter!!.notifyDataSetChanged()
            }
        }

        // Round the position down to a multiple of three before scrolling
        if (selectedMode == 0) {
            // For example, selectedPosition 7 leaves remainder 1 and scrolls to 6, and 2 scrolls
            // to 0.
            var position = selectedPosition
            val reminder = position % 3
            if (reminder != 0) position = if (position < 3) 0 else position - reminder
            binding.sliders.secondList.scrollToPosition(position)
        }
        if (selectedMode == 1) {
            var position = selectedPosition
            val reminder = position % 3
            if (reminder != 0) position = if (position < 3) 0 else position - reminder
            binding.sliders.thirdList.scrollToPosition(position)
        }
        if (selectedMode == 2) {
            // The chip lists scroll straight to the stored index without rounding.
            binding.sliders.fourthList.scrollToPosition(selectedPosition)
        }
        if (selectedMode == 3) {
            binding.sliders.firstList.scrollToPosition(selectedPosition)
        }

        val widgetStates = viewModel.main
        // When the first key is still empty the data is requested from widgetStates instead of
        // drawn; otherwise the preview is built now, though it stays empty until a theme is set.
        if (StringDefaults.keys[0].isEmpty()) {
            widgetStates.updateWidgetStates()
        } else {
            populateStyles()
        }

        // Paired with unregister in onDestroy, just as refreshPurchases below pairs with
        // disconnect.
        networkObserver.register()

        billingViewModel.refreshPurchases()

        binding.multiRow.apply {
            (firstItem as View).setOnClickListener(W21ButtonClickListener(this@ActivityW21, 0))
            labelText.setOnClickListener(W21ButtonClickListener(this@ActivityW21, 1))
        }

        binding.sliders.apply {
            // Only user drags are stored; the value set in initSliders reports fromUser false, so
            // skipping it keeps initSliders from calling itself again through this listener.
            secondSlider.addOnChangeListener { slider, value, fromUser ->
                if (!fromUser) return@addOnChangeListener

                firstSliderValue = value.toInt()
                initSliders()
            }

            thirdSlider.addOnChangeListener { slider, value, fromUser ->
                if (!fromUser) return@addOnChangeListener

                secondSliderValue = value.toInt()
                initSliders()
            }

            // Still wired even though firstSlider is hidden in onCreate.
            firstSlider.addOnChangeListener { slider, value, fromUser ->
                if (!fromUser) return@addOnChangeListener

                thirdSliderValue = value.toInt()
                initSliders()
            }

            switchToggle.setOnCheckedChangeListener { buttonView, isChecked ->
                switchChecked = isChecked
            }
        }

        // Stops the root and its ancestors from intercepting the gesture so the preview list can
        // scroll itself; returning false leaves the event to the list.
        binding.listPanel.listView.setOnTouchListener { view, event ->
            binding.root.requestDisallowInterceptTouchEvent(true)
            false
        }

        // The theme posted by the gradient callback (BackgroundUpdater 7) redraws the preview.
        sharedViewModel.getLiveState().observe(this) { theme ->
            dClsRViewWidgetTheme = theme as WidgetTheme
            // Storing the theme first is what lets populateStyles get past its guard; LiveData
            // redelivers its current value to a new observer, so a recreated activity redraws at
            // once.
            populateStyles()
        }

        // collect suspends for as long as the scope lives, so each flow needs its own launch.
        // The weather state redraws the preview (a failed load shows the no-connection dialog); the network events
        // show that dialog when the network is lost, and on its return close it and load the data if none is held.
        lifecycleScope.launch { collectWeatherState() }
        lifecycleScope.launch { collectForecastState() }
        // The billing events show apply or subscribe and keep the widgets' subscription flag.
        lifecycleScope.launch { collectWidgetSettings() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the monitors started in onCreate, after the superclass teardown.
        networkObserver.unregister()
        billingViewModel.disconnect()
    }

    override fun onResume() {
        super.onResume()

        // Both rows are rebound on every resume so their warnings reflect changes the user made in
        // system settings before returning.
        MultiRowBinding.bindItem(binding.sliders.secondInclude.rootView).apply {
            (firstItem as ImageView).setImageResource(R.drawable.setting_location)
            labelText.text = localizedString(R.string.app_add_more_locations)
            (secondItem as TextView).text = localizedString(R.string.app_add_more_locations_description)

            // True when the app is exempt from battery optimisation; the warning is shown only
            // when it is not.
            val isBatteryOptimizedCorrectly =
                powerManager.isIgnoringBatteryOptimizations(packageName)
            if (!isBatteryOptimizedCorrectly) {
                root.showWarning()
            } else {
                root.removeWarning()
            }
            root.setOnClickListener {
                // Opens the system screen listing battery optimisation settings rather than a
                // per-app prompt.
                startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
            }
        }

        MultiRowBinding.bindItem(binding.sliders.firstInclude.rootView).apply {
            (firstItem as ImageView).setImageResource(R.drawable.setting_alarm)
            labelText.text = localizedString(R.string.app_exact_alarm)
            (secondItem as TextView).text = localizedString(R.string.app_exact_alarm_description)

            // Below S the exact-alarm warning is always removed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                root.showWarning()
            } else {
                root.removeWarning()
            }
            root.setOnClickListener {
                alarmHelper.openAlarmSettings()
            }
        }
    }

}
