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
import ui.ViewFinder
import app.util2.AppUtils
import widget.AlarmHelper
import app.widget.ChipAdapter
import app.widget.GradientHelper
import app.widget.ItemAdapter
import widget.ResourceProvider
import widget.WidgetPrefs
import app.widget.WidgetStyleSettings
import app.widget.WidgetTheme
import app.widget.WidgetViewModel

class ActivityW21 : AppCompatActivity() {

    private val sharedViewModel: WidgetViewModel by lazy {
        WidgetViewModel.getInstance(application)
    }

    private val networkObserver: NetworkMonitor by lazy {
        NetworkMonitor(this)
    }

    private val billingViewModel: BillingViewModel by lazy {
        BillingViewModel(this)
    }

    private val viewModel: WeatherViewModel by lazy { WeatherViewModel(this) }
    private val widgetPrefs by lazy { WidgetPrefs(this) }
    private val alarmHelper by lazy { AlarmHelper(this) }
    private val resourceProvider by lazy { ResourceProvider(this) }
    val widgetSettings by lazy { WidgetStyleSettings(this) }
    private val powerManager by lazy { getSystemService(Context.POWER_SERVICE) as PowerManager }
    private val alarmManager by lazy { getSystemService(Context.ALARM_SERVICE) as AlarmManager }

    val binding by lazy { ActivityW21Binding.inflate(layoutInflater) }
    private val items = ArrayList<WidgetItem>()
    private val itemsShends10 = ArrayList<Any>()
    private val itemsGradAsset = ArrayList<Any>()
    lateinit var dClsRViewWidgetTheme: WidgetTheme

    /**
     * These values live on the class, so they outlast a recreated activity. They are reloaded from
     * widgetSettings only while the shared liveState is still null.
     */
    companion object {
        // Default settings
        @JvmField
        var selectedMode = 2
        @JvmField
        var selectedPosition = 0

        // Default slider values
        var firstSliderValue: Int = 80
        var secondSliderValue: Int = 85
        var thirdSliderValue: Int = 75
        var switchChecked: Boolean = true
    }

    fun showDialog(dialog: DialogFragment) {
        try {
            // The tag is the dialog's class name. If the state is already saved or the window
            // token is gone, show() throws and the dialog is silently not shown.
            dialog.show(supportFragmentManager, dialog.javaClass.name)
        } catch (e: IllegalStateException) {
        } catch (e: WindowManager.BadTokenException) {
        }
    }

    fun populateStyles() {
        // The theme arrives later from the widgetTheme flow. Until then every call is a no-op,
        // including the ones from onCreate and the loaded flow.
        if (!::dClsRViewWidgetTheme.isInitialized) return

        items.clear()
        for (i in StringDefaults.codes.indices) {
            // Keeps every third entry, indices 2, 5, 8, and so on. Nine codes give three items.
            if (i % 3 == 2) {
                items.add(
                    WidgetItem(
                        StringDefaults.logos[i],
                        StringDefaults.kinds[i],
                        StringDefaults.shoes[i],
                        dClsRViewWidgetTheme
                    )
                )
            }
        }

        with(binding.listPanel.listView) {
            // A new adapter is built on each call, so items is rebuilt first.
            adapter = BaseAdapterW21(items)
            (adapter as BaseAdapterW21).notifyDataSetChanged()
        }
    }

    fun initSliders() {
        // secondSlider shows firstSliderValue and thirdSlider shows secondSliderValue. Setting
        // value here fires the change listeners with fromUser false, which they ignore.
        binding.sliders.apply {
            secondSlider.apply {
                value = firstSliderValue.toFloat()
                // The label shows the value as a negative hundredth, so 80 reads "-0.8%". The
                // lumen label is positive, so 75 reads "+0.75%".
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
            dividerLumenSlider.apply {
                value = thirdSliderValue.toFloat()
                setLabelFormatter { value ->
                    "+${(value / 100)}%"
                }
            }
        }

        GradientHelper.bindGradientStroke(
            context = this,
            selectedMode = selectedMode,
            selectedPosition = selectedPosition,
            firstSliderValue = firstSliderValue,
            secondSliderValue = secondSliderValue,
            thirdSliderValue = thirdSliderValue,
            onUpdate = { background ->
                binding.multiRow.root.background = background
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ViewFinder.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        AppUtils.trackOpen("ActW21")

        // From Android 15 content is drawn edge-to-edge, so the root is padded by the system bar
        // and cutout insets. The insets are returned unconsumed so children still receive them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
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
        }

        binding.sliders.apply {
            // The slider is hidden, but thirdSliderValue is still passed to the gradient stroke.
            dividerLumenTextView.isGone = true
            dividerLumenSlider.isGone = true
        }

        // Saved settings are loaded only when the shared liveState has no value yet. Otherwise the
        // in-memory values from the companion are kept.
        if (sharedViewModel.liveState.value == null) {
            selectedMode = widgetSettings.mode
            selectedPosition = widgetSettings.position
            switchChecked = widgetSettings.isSwitchChecked
            firstSliderValue = widgetSettings.firstValue
            secondSliderValue = widgetSettings.secondValue
            thirdSliderValue = widgetSettings.thirdValue

            binding.sliders.switchToggle.isChecked = switchChecked

            initSliders()
        }

        binding.sliders.secondList.adapter =
            ItemAdapter { item, index, clickedItemView ->
                selectedMode = 0
                selectedPosition = index

                initSliders()

                // Every row is rebound after the selection changes.
                binding.sliders.secondList.adapter!!.notifyDataSetChanged()
            }
        GradientHelper.addGradients(this, itemsShends10, true)
        (binding.sliders.secondList.adapter as ItemAdapter?)?.setItems(itemsShends10)

        binding.sliders.thirdList.adapter =
            ItemAdapter { item, index, clickedItemView ->
                selectedMode = 1
                selectedPosition = index

                initSliders()

                binding.sliders.thirdList.adapter!!.notifyDataSetChanged()
            }
        GradientHelper.addSingleGradients(this, itemsGradAsset, true)
        (binding.sliders.thirdList.adapter as ItemAdapter?)?.setItems(itemsGradAsset)

        binding.sliders.apply {
            val buildGradients = GradientHelper.buildDarkGradients(this@ActivityW21, true)
            fourthList.adapter = ChipAdapter(buildGradients) { item, index, clickedItemView ->
                selectedMode = 2
                selectedPosition = index

                initSliders()

                fourthList.adapter!!.notifyDataSetChanged()
            }

            val gradientsNeutral = GradientHelper.buildNeutralGradients(this@ActivityW21, true)
            firstList.adapter = ChipAdapter(gradientsNeutral) { item, index, clickedItemView ->
                selectedMode = 3
                selectedPosition = index

                initSliders()

                firstList.adapter!!.notifyDataSetChanged()
            }
        }

        // Round the position down to a multiple of three before scrolling
        if (selectedMode == 0) {
            var position = selectedPosition
            val reminder = position % 3
            // For example, 7 becomes 6 and 2 becomes 0. A value already divisible by three, like
            // 9, is left as is.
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
            binding.sliders.fourthList.scrollToPosition(selectedPosition)
        }
        if (selectedMode == 3) {
            binding.sliders.firstList.scrollToPosition(selectedPosition)
        }

        val widgetStates = viewModel.widgetStates
        // An empty first kind means the defaults are not loaded yet. The loaded flow calls
        // populateStyles once updateWidgetStates finishes.
        if (StringDefaults.kinds[0].isEmpty()) {
            widgetStates.updateWidgetStates()
        } else {
            populateStyles()
        }

        networkObserver.register()

        billingViewModel.refreshPurchases()

        binding.multiRow.apply {
            firstItem.setOnClickListener { sharedViewModel.requestRefresh() }
            labelText.setOnClickListener { sharedViewModel.requestRefresh() }
        }

        binding.sliders.apply {
            // The fromUser guard keeps the programmatic value set inside initSliders from starting
            // another update.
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

            dividerLumenSlider.addOnChangeListener { slider, value, fromUser ->
                if (!fromUser) return@addOnChangeListener

                thirdSliderValue = value.toInt()
                initSliders()
            }

            switchToggle.setOnCheckedChangeListener { buttonView, isChecked ->
                switchChecked = isChecked
            }
        }

        binding.listPanel.listView.setOnTouchListener { view, event ->
            binding.root.requestDisallowInterceptTouchEvent(true)
            false
        }

        sharedViewModel.liveState.observe(this) { state ->
            if (state?.isDateChanged != false) {
                alarmHelper.scheduleMidnightAlarm()
                return@observe
            }
            binding.multiRow.secondItem.text = resourceProvider.getForecastString(
                isActive = state.isTabletOrWatch,
                tempMax = state.tempMax,
                isWeekend = state.isWeekend,
                isForecastDisplayAllowed = state.isForecastDisplayAllowed,
                empty = state.empty,
                desc = state.desc,
                forecast = state.forecast,
                useLongFormat = state.useLongFormat
            )
        }

        // collect suspends for as long as the scope lives, so each flow needs its own launch.
        lifecycleScope.launch {
            sharedViewModel.widgetTheme.collect { theme ->
                dClsRViewWidgetTheme = theme
                populateStyles()
            }
        }
        lifecycleScope.launch {
            viewModel.widgetStates.loaded.collect {
                populateStyles()
            }
        }
        lifecycleScope.launch {
            networkObserver.isConnected.collect { connected ->
                if (connected && StringDefaults.kinds[0].isEmpty()) {
                    viewModel.widgetStates.updateWidgetStates()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with register() in onCreate.
        networkObserver.unregister()
        billingViewModel.disconnect()
    }

    /**
     * The checks run on every resume so a change made in system settings shows up as soon as the
     * user returns.
     */
    override fun onResume() {
        super.onResume()

        binding.sliders.secondInclude.apply {
            firstItem.setImageResource(R.drawable.setting_location)
            labelText.text = localizedString(R.string.app_add_more_locations)
            secondItem.text = localizedString(R.string.app_add_more_locations_description)

            val isBatteryOptimizedCorrectly =
                powerManager.isIgnoringBatteryOptimizations(packageName)
            if (!isBatteryOptimizedCorrectly) {
                root.showWarning()
            } else {
                root.removeWarning()
            }
            root.setOnClickListener {
                startActivity(Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS))
            }
        }

        binding.sliders.firstInclude.apply {
            firstItem.setImageResource(R.drawable.setting_alarm)
            labelText.text = localizedString(R.string.app_exact_alarm)
            secondItem.text = localizedString(R.string.app_exact_alarm_description)

            // Below S_V2 the exact-alarm warning is always removed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2 && !alarmManager.canScheduleExactAlarms()) {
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
