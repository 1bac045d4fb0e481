/*
 * Supplies values for LocationSheetFragment's lazy properties, choosing by index. It returns a
 * binding inflated from location_sheet, the map child fragment, one of several activity-scoped
 * view models, or AppPreferences for any other index.
 */
package app.photo

import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.SupportMapFragment
import app.binding.LocationSheetBinding
import com.zalrodor.howistheweather.R
import app.billing.NetworkMonitor
import app.billing.WeatherUiState
import app.location.ForecastViewModel
import app.photos.AppPreferences
import app.billing.WeatherViewModel

/**
 * LocationSheetFragment 的延遲初始化工廠。
 * index 0: binding (LocationBinding)
 * index 1: SupportMapFragment
 * index 2: WeatherUiState
 * index 3: ForecastViewModel
 * index 4: app.weather2.WeatherViewModel
 * index 5: NetworkMonitor
 * index 6: app.billing.WeatherViewModel
 * 其他: AppPreferences
 */
class MainLazyFactory(private val owner: LocationSheetFragment, private val index: Int) : () -> Any {
    /**
     * Each call builds or looks up the value again, so single creation depends on the lazy
     * wrapper. The require* calls throw unless the fragment is attached.
     */
    override fun invoke(): Any = when (index) {
        // Inflated with no parent and attachToRoot false; the root gets layout params only when
        // the caller attaches it.
        0 -> LocationSheetBinding.bind(owner.getLayoutInflater().inflate(R.layout.location_sheet, null, false))
        // The cast throws if map_container holds no SupportMapFragment, so the child fragment must
        // already be added.
        1 -> owner.getChildFragmentManager().findFragmentById(R.id.map_container) as SupportMapFragment
        // Scoped to the activity with the default factory, so this is the same WeatherUiState
        // instance that SearchLazyFactory index 3 returns.
        2 -> ViewModelProvider(owner.requireActivity()).get(WeatherUiState::class.java)
        // AndroidViewModelFactory passes the Application to view models whose constructors take
        // it.
        3 -> ViewModelProvider(owner.requireActivity(), ViewModelProvider.AndroidViewModelFactory(owner.requireActivity().application)).get(ForecastViewModel::class.java)
        4 -> ViewModelProvider(owner.requireActivity(), ViewModelProvider.AndroidViewModelFactory(owner.requireActivity().application)).get(app.weather2.WeatherViewModel::class.java)
        5 -> ViewModelProvider(owner.requireActivity(), ViewModelProvider.AndroidViewModelFactory(owner.requireActivity().application)).get(NetworkMonitor::class.java)
        6 -> ViewModelProvider(owner.requireActivity(), ViewModelProvider.AndroidViewModelFactory(owner.requireActivity().application)).get(WeatherViewModel::class.java)
        else -> AppPreferences(owner.requireContext())
    }
}
