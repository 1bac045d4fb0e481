/*
 * Lets the user configure one widget style: a theme tab with a saved list position, a tap-to-open
 * switch and three brightness sliders, plus a list of preview rows. onCreate copies stored
 * settings into the companion-object fields only while the settings view model has no live state,
 * and the four gradient lists, sliders and switch report changes through index-tagged callback
 * objects. onResume refreshes two permission cards every time the activity returns to the
 * foreground. The network monitor registered and the purchase refresh started in onCreate are
 * closed in onDestroy. loadWidgetItems does nothing until widgetTheme has been set.
 */
package com.zalrodor.howistheweather.widget.style23

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.WindowManager
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.billing.BillingViewModel
import app.billing.NetworkMonitor
import app.widget.bridge.BackgroundUpdater
import app.widget.bridge.CallbackObserver
import app.widget.bridge.CheckedChangeListener
import app.widget.callbacks2.ListSupplier
import com.zalrodor.howistheweather.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import app.config.AppConfig
import app.defaults.StringTables
import app.defaults.WeatherViewModel
import extensions.gone
import extensions.localizedString
import extensions.visible
import kotlinx.coroutines.launch
import app.session.LabelFormatterFactory
import app.photos.AppPreferences
import app.widget.style10.TouchInterceptListener
import app.util2.AppUtils
import app.binding.WidgetBinding2
import app.binding.MultiRowBinding
import app.widget.ChipAdapter
import app.widget.GradientHelper
import app.widget.ItemAdapter
import app.widget.WidgetStyleSettings
import app.widget.WidgetTheme
import app.widget.WidgetViewModel
import app.widget3.ActivityProvider
import app.widget3.ProviderStateCollector
import app.widget3.SecondStateCollector
import app.widget3.SliderChangeListener
import app.widget3.ThirdStateCollector
import app.widget3.WidgetChildItem
import app.widget3.WidgetClickListener
import app.widget3.WidgetSettingsCallback
import app.widget3.WidgetChildAdapter as BaseAdapterW23

@SuppressLint("InflateParams", "NotifyDataSetChanged")
class ActivityW23 : AppCompatActivity() {

    /**
     * Each dependency comes from ActivityProvider with its own index. bindingLazy and preferences
     * are kept as Lazy objects and unwrapped by the casting getters below. The others use property
     * delegation, so each is created on its first read.
     */
    val bindingLazy = lazy(ActivityProvider(this, 0))
    val settingsViewModel by lazy(ActivityProvider(this, 7))
    val refreshScheduler by lazy(ActivityProvider(this, 8))
    val updateScheduler by lazy(ActivityProvider(this, 9))
    val dataManager by lazy(ActivityProvider(this, 10))
    val unitsPreference by lazy(ActivityProvider(this, 11))
    val locationStore by lazy(ActivityProvider(this, 1))
    val alarmStore by lazy(ActivityProvider(this, 2))
    val preferences = lazy(ActivityProvider(this, 3))
    val powerManager by lazy(ActivityProvider(this, 4))
    val alarmManager by lazy(ActivityProvider(this, 5))

    /**
     * loadWidgetItems checks isInitialized before reading this, so an unset theme makes that
     * method skip all of its work.
     */
    lateinit var widgetTheme: WidgetTheme
    /**
     * These lists are cast to ArrayList and changed in place further down, so the supplier must
     * return mutable ArrayList instances.
     */
    val widgetItems by lazy(ListSupplier(9))
    val topItems by lazy(ListSupplier(10))
    val bottomItems by lazy(ListSupplier(11))

    /**
     * The cast runs on every access, so a provider that returns another type throws
     * ClassCastException at the first use.
     */
    val binding: WidgetBinding2 get() = bindingLazy.value as WidgetBinding2
    val prefs: WidgetStyleSettings get() = preferences.value as WidgetStyleSettings

    /**
     * These fields are static, so every instance of the activity shares them and they outlive
     * recreation. onCreate overwrites them from stored settings only when the view model holds no
     * state yet; until then the defaults shown here apply.
     */
    companion object {
        @JvmField
        var savedPosition = 0
        @JvmField
        var firstSliderValue = 80
        @JvmField
        var secondSliderValue = 85
        @JvmField
        var thirdSliderValue = 75
        @JvmField
        var switchEnabled = true
        @JvmField
        var tabIndex = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Reading binding here is the first access, which creates the lazy binding.
        setContentView(binding.root)
        AppUtils.trackOpen("ActW23")

        // Edge to edge is enabled above on every version, so the insets listener is installed on
        // every version.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, LabelFormatterFactory(22))

        // Only the first slider and its label are hidden. The first slider still receives a value
        // and a change listener below.
        binding.slidersPanel.run {
            firstLabel.isVisible = false
            firstSlider.isVisible = false
        }

        // A non-null live state means earlier values are already in the companion fields, so they
        // are not reloaded from preferences.
        if ((settingsViewModel as WidgetViewModel).getLiveState().value == null) {
            tabIndex = prefs.theme
            savedPosition = prefs.themePosition
            switchEnabled = prefs.tapToOpenApp
            firstSliderValue = prefs.iconLumen
            secondSliderValue = prefs.textLumen
            thirdSliderValue = prefs.dividerLumen
            binding.slidersPanel.switchToggle.isChecked = switchEnabled
            // This must follow the assignments above, because applySliderSettings reads the
            // companion fields.
            applySliderSettings()
        }

        binding.slidersPanel.secondList.run {
            adapter = ItemAdapter(
                WidgetSettingsCallback(this@ActivityW23, 1)
            )
            // The gradients are added to topItems in place, and that same list is then handed to
            // the adapter.
            GradientHelper.addGradients(this@ActivityW23, topItems as ArrayList<Any>, true)
            adapter?.let { (it as ItemAdapter).updateItems(topItems as ArrayList<Any>) }
        }

        binding.slidersPanel.thirdList.run {
            adapter = ItemAdapter(
                WidgetSettingsCallback(this@ActivityW23, 2)
            )
            GradientHelper.addSingleGradients(this@ActivityW23, bottomItems as ArrayList<Any>, true)
            adapter?.let { (it as ItemAdapter).updateItems(bottomItems as ArrayList<Any>) }
        }

        // The fourth and first lists get freshly built gradient lists, with callback indices 0 and
        // 4.
        binding.slidersPanel.fourthList.adapter = ChipAdapter(
            GradientHelper.buildDarkGradients(this, true),
            WidgetSettingsCallback(this, 0)
        )

        binding.slidersPanel.firstList.adapter = ChipAdapter(
            GradientHelper.buildNeutralGradients(this, true),
            WidgetSettingsCallback(this, 4)
        )

        // Tabs 0 and 1 snap savedPosition down to the start of its group of three. For example, 7
        // has remainder 1 and becomes 6, and 2 becomes 0. For positions under 3 both branches give
        // the same result. A negative position gives a negative remainder in Kotlin and falls to
        // 0.
        if (tabIndex == 0) {
            // Snap to the first item of its row of three
            var position = savedPosition
            val remainder = position % 3
            if (remainder != 0) {
                if (position >= 3) {
                    position -= remainder
                } else {
                    position = 0
                }
            }
            binding.slidersPanel.secondList.scrollToPosition(position)
        }
        if (tabIndex == 1) {
            // Snap to the first item of its row of three
            var position = savedPosition
            val remainder = position % 3
            if (remainder != 0) {
                if (position >= 3) {
                    position -= remainder
                } else {
                    position = 0
                }
            }
            binding.slidersPanel.thirdList.scrollToPosition(position)
        }
        // Tabs 2 and 3 scroll to the exact position without snapping. Any other tabIndex leaves
        // all lists unscrolled.
        if (tabIndex == 2) binding.slidersPanel.fourthList.scrollToPosition(savedPosition)
        if (tabIndex == 3) binding.slidersPanel.firstList.scrollToPosition(savedPosition)

        val main = (dataManager as WeatherViewModel).main
        // When the first entry of strings4 is empty, the view model is asked to update the widget
        // states instead of building the list now. Indexing [0] throws if that array is empty.
        if (StringTables.strings4[0].isEmpty()) main.updateWidgetStates()
        else loadWidgetItems()

        (refreshScheduler as NetworkMonitor).register()
        (updateScheduler as BillingViewModel).refreshPurchases()

        // Both buttons share WidgetClickListener and are told apart by indices 2 and 3.
        binding.multiRowPanel.run {
            (firstItem as MaterialButton).setOnClickListener(
                WidgetClickListener(this@ActivityW23, 2)
            )
            (labelText as MaterialButton).setOnClickListener(
                WidgetClickListener(this@ActivityW23, 3)
            )
        }

        // The listener indices follow the order secondSlider 0, thirdSlider 1, firstSlider 2, not
        // the order of the slider names.
        binding.slidersPanel.run {
            secondSlider.addOnChangeListener(
                SliderChangeListener(this@ActivityW23, 0)
            )
            thirdSlider.addOnChangeListener(
                SliderChangeListener(this@ActivityW23, 1)
            )
            firstSlider.addOnChangeListener(
                SliderChangeListener(this@ActivityW23, 2)
            )
            switchToggle.setOnCheckedChangeListener(
                CheckedChangeListener(15)
            )
        }

        binding.listPanel.listView.setOnTouchListener(
            TouchInterceptListener(8, binding)
        )

        (settingsViewModel as WidgetViewModel).getLiveState().observe(
            this,
            CallbackObserver(9, WidgetSettingsCallback(this@ActivityW23, 3))
        )

        // The three collectors run in lifecycleScope and are cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { ProviderStateCollector(this@ActivityW23).invokeSuspend() }
        lifecycleScope.launch { SecondStateCollector(this@ActivityW23).invokeSuspend() }
        lifecycleScope.launch { ThirdStateCollector(this@ActivityW23).invokeSuspend() }
    }

    /**
     * The sliders and stored values are crossed: secondSlider shows firstSliderValue, thirdSlider
     * shows secondSliderValue and firstSlider shows thirdSliderValue. Each Int is converted to
     * Float for the slider.
     */
    fun applySliderSettings() {
        binding.slidersPanel.run {
            secondSlider.run {
                value = firstSliderValue.toFloat()
                setLabelFormatter(LabelFormatterFactory(24))
            }
            thirdSlider.run {
                value = secondSliderValue.toFloat()
                setLabelFormatter(LabelFormatterFactory(25))
            }
            firstSlider.run {
                value = thirdSliderValue.toFloat()
                setLabelFormatter(LabelFormatterFactory(23))
            }
        }
        // The current tab, position and all three brightness values go to the stroke helper
        // together, with BackgroundUpdater as its callback.
        GradientHelper.bindGradientStroke(
            this@ActivityW23,
            tabIndex,
            savedPosition,
            firstSliderValue,
            secondSliderValue,
            thirdSliderValue,
            BackgroundUpdater(10, this@ActivityW23)
        )
    }

    /**
     * Both cards are rebuilt on every resume because the system settings they reflect can change
     * while the activity is in the background.
     */
    override fun onResume() {
        super.onResume()

        MultiRowBinding.bindItem(binding.slidersPanel.secondInclude.rootView).run {
            (firstItem as ShapeableImageView).setImageResource(R.drawable.baseline_power_settings_new_black_24)
            (labelText as MaterialTextView).text = this@ActivityW23.localizedString(2131886356)
            (secondItem as MaterialTextView).text = this@ActivityW23.localizedString(2131886355)
            val ignoringBatteryOptimizations = (powerManager as PowerManager)
                .isIgnoringBatteryOptimizations(packageName)
            val card = rootView as MaterialCardView
            // The battery card shows only while the app is not exempt from battery optimizations.
            if (!ignoringBatteryOptimizations) {
                card.visible()
            } else {
                card.gone()
            }
            card.setOnClickListener(
                WidgetClickListener(this@ActivityW23, 0)
            )
        }

        MultiRowBinding.bindItem(binding.slidersPanel.firstInclude.rootView).run {
            (firstItem as ShapeableImageView).setImageResource(R.drawable.baseline_alarm_black_24)
            (labelText as MaterialTextView).text = this@ActivityW23.localizedString(2131886346)
            (secondItem as MaterialTextView).text = this@ActivityW23.localizedString(2131886345)
            val card = rootView as MaterialCardView
            // On versions below S the exact-alarm card is always hidden.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                !(alarmManager as AlarmManager).canScheduleExactAlarms()
            ) {
                card.visible()
            } else {
                card.gone()
            }
            card.setOnClickListener(
                WidgetClickListener(this@ActivityW23, 1)
            )
        }
    }

    /**
     * The dialog's class name serves as the fragment tag. If show throws IllegalStateException or
     * BadTokenException, the exception is swallowed and no dialog appears.
     */
    fun showDialogSafely(dialog: DialogFragment) {
        try {
            dialog.show(supportFragmentManager, dialog::class.java.name)
        } catch (_: IllegalStateException) {
        } catch (_: WindowManager.BadTokenException) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (refreshScheduler as NetworkMonitor).unregister()
        (updateScheduler as BillingViewModel).disconnect()
    }

    /**
     * The three resource lists and args are parallel and read with the same index. The loop is
     * bounded by iconResList, so the other lists must be at least as long.
     */
    fun loadWidgetItems() {
        if (::widgetTheme.isInitialized) {
            (widgetItems as ArrayList<WidgetChildItem>).clear()
            val iconResList = arrayListOf(2131231195, 2131231196, 2131231099, 2131231100)
            val textResList = arrayListOf(2131886629, 2131886630, 2131886480, 2131886481)
            val args = arrayListOf(
                StringTables.strings4[0],
                StringTables.strings5[0],
                StringTables.strings8[0],
                StringTables.strings9[0]
            )
            for (i in 0 until iconResList.size) {
                val item = WidgetChildItem(
                    iconResList[i],
                    resources.getString(textResList[i]),
                    args[i],
                    widgetTheme
                )
                (widgetItems as ArrayList<WidgetChildItem>).add(item)
            }

            val addressPrefs = AppPreferences(this)
            // An empty address gives empty text. Otherwise the full address is used only when the
            // full address, region and country are all non-empty. For example, a missing region
            // falls back to the short address.
            val displayText1 = if (addressPrefs.readAddress().isEmpty()) "" else
                if (addressPrefs.readFullAddress().isEmpty() || addressPrefs.readRegion().isEmpty() ||
                    addressPrefs.readCountry().isEmpty()
                ) addressPrefs.readAddress()
                else addressPrefs.readFullAddress()

            val displayText2 = AppConfig.EMPTY_TEXT
            val customItem = WidgetChildItem(
                R.drawable.h_twotone_location_on_black_24,
                displayText1,
                displayText2,
                widgetTheme
            )
            (widgetItems as ArrayList<WidgetChildItem>).add(customItem)
            // A new adapter is built on each call over the same list, which was cleared and
            // refilled above.
            binding.listPanel.listView.adapter = BaseAdapterW23(widgetItems as ArrayList<WidgetChildItem>)
            (binding.listPanel.listView.adapter as BaseAdapterW23).notifyDataSetChanged()
        }
    }

}
