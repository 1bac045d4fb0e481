/*
 * Shows the units bottom sheet with five radio groups for pressure, wind, precipitation,
 * visibility and temperature. On view creation each group is checked from a stored preference
 * through a setter that also writes the code back, and only after that are the listeners,
 * selectors 0 to 4, attached. The binding and preferences come from cached lazies, while the view
 * model is fetched from the activity on each access. Closing the sheet signals the main screen
 * through that view model's shared flow.
 */
package app.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.billing.WeatherUiState
import app.binding.UnitsSheetBinding
import app.photos.AppPreferences
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.util2.AppUtils
import com.zalrodor.howistheweather.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class UnitsSheetFragment : BottomSheetDialogFragment() {

    /**
     * Selector 0 yields the binding and 1 the preferences; each is built on first access and then
     * reused.
     */
    private val bindingLazy = lazy(SettingsBindingProvider(this, 0))
    private val prefsLazy = lazy(SettingsBindingProvider(this, 1))
    private val viewModelLazy = lazy(SettingsBindingProvider(this, 2))

    val binding: UnitsSheetBinding
        get() = bindingLazy.value as UnitsSheetBinding

    val prefs: AppPreferences
        get() = prefsLazy.value as AppPreferences

    /**
     * Goes through the activity's ViewModelProvider on each access, so the sheet shares the
     * activity's WeatherUiState instance.
     */
    private val viewModel: WeatherUiState
        get() = ViewModelProvider(requireActivity())[WeatherUiState::class.java]

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Read once here, so the launched coroutine holds the instance and never calls
        // requireActivity itself.
        val weatherUiState = this.viewModel

        // Launched in viewModelScope, so it outlives this sheet. The main screen collects this flow
        // (MainStateObserver 6) and reloads, so the units chosen are applied once, on closing.
        weatherUiState.viewModelScope.launch { (weatherUiState.`dialog$delegate`.value as MutableSharedFlow<Any?>).emit(true) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        AppUtils.trackOpen("botUnit")

        (binding.root.parent as View).let { BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED }

        // The setters run before any listener is attached, so restoring the stored codes triggers
        // none. Each read pairs with one write: minCount with setMaxValue, readIntC with
        // setLength, selectedIndex with setKeyD, launchCount with setKeyE and readIntA with
        // setPageSize.
        setPressureUnit(prefs.minCount)
        setWindUnit(prefs.readIntC())
        setPrecipUnit(prefs.selectedIndex)
        setVisibilityUnit(prefs.launchCount)
        setTemperatureUnit(prefs.readIntA())

        binding.pressureGroup.setOnCheckedChangeListener(RadioCheckListener(this, 0))
        binding.windGroup.setOnCheckedChangeListener(RadioCheckListener(this, 1))
        binding.precipGroup.setOnCheckedChangeListener(RadioCheckListener(this, 2))
        binding.visibilityGroup.setOnCheckedChangeListener(RadioCheckListener(this, 3))
        binding.temperatureGroup.setOnCheckedChangeListener(RadioCheckListener(this, 4))
    }

    /**
     * Codes 0 to 5 check the celsius, fahrenheit, kelvin, rankine, reaumur and romer radios; any
     * other code checks nothing but is still stored, so 7 leaves the group as it was and writes 7.
     */
    fun setTemperatureUnit(unit: Int) {
        var res: Int
        when(unit) {
            0 -> {
                res = R.id.celsiusRadio
                binding.temperatureGroup.check(res)
            }
            1 -> {
                res = R.id.fahrenheitRadio
                binding.temperatureGroup.check(res)
            }
            2 -> {
                res = R.id.kelvinRadio
                binding.temperatureGroup.check(res)
            }
            3 -> {
                res = R.id.rankineRadio
                binding.temperatureGroup.check(res)
            }
            4 -> {
                res = R.id.reaumurRadio
                binding.temperatureGroup.check(res)
            }
            5 -> {
                res = R.id.romerRadio
                binding.temperatureGroup.check(res)
            }
        }
        prefs.setPageSize(unit)
    }

    /**
     * Codes 0, 1 and 2 check kphRadio, msRadio and mphRadio; other codes are still passed to
     * setLength.
     */
    fun setWindUnit(unit: Int) {
        var res: Int
        when(unit) {
            0 -> {
                res = R.id.kphRadio
                binding.windGroup.check(res)
            }
            1 -> {
                res = R.id.msRadio
                binding.windGroup.check(res)
            }
            2 -> {
                res = R.id.mphRadio
                binding.windGroup.check(res)
            }
        }
        prefs.setLength(unit)
    }

    /**
     * Code 0 checks hpaRadio and 1 checks mbarRadio; the code is saved through setMaxValue either
     * way.
     */
    fun setPressureUnit(unit: Int) {
        var res: Int
        when(unit) {
            0 -> {
                res = R.id.hpaRadio
                binding.pressureGroup.check(res)
            }
            1 -> {
                res = R.id.mbarRadio
                binding.pressureGroup.check(res)
            }
        }
        prefs.setMaxValue(unit)
    }

    /**
     * Code 0 checks rainRadio and 1 checks snowRadio; the code is saved through setKeyD in every
     * case.
     */
    fun setPrecipUnit(unit: Int) {
        var res: Int
        when(unit) {
            0 -> {
                res = R.id.rainRadio
                binding.precipGroup.check(res)
            }
            1 -> {
                res = R.id.snowRadio
                binding.precipGroup.check(res)
            }
        }
        prefs.setKeyD(unit)
    }

    /**
     * Code 0 checks visibilityMiRadio, 1 kmRadio and 2 visibilityMRadio; the code goes to setKeyE
     * whatever its value.
     */
    fun setVisibilityUnit(unit: Int) {
        var res: Int
        when(unit) {
            0 -> {
                res = R.id.visibilityMiRadio
                binding.visibilityGroup.check(res)
            }
            1 -> {
                res = R.id.kmRadio
                binding.visibilityGroup.check(res)
            }
            2 -> {
                res = R.id.visibilityMRadio
                binding.visibilityGroup.check(res)
            }
        }
        prefs.setKeyE(unit)
    }

}
