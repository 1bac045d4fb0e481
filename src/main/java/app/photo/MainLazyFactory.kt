package app.photo

import androidx.lifecycle.V_2
import com.google.android.gms.maps.SupportMapFragment
import app.binding.LocationBinding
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
class MainLazyFactory(private val index: Int, private val owner: LocationSheetFragment) : () -> Any {
    /**
     * Any index other than 0 to 6 yields AppPreferences, so an out-of-range index fails later at
     * the caller's cast instead of here.
     */
    override fun invoke(): Any = when (index) {
        0 -> LocationBinding.bind(owner.p().inflate(R.layout.location_sheet, null, false))
        // Casting a null lookup to the non-null type throws. map_container must already hold a
        // SupportMapFragment on first access.
        1 -> owner.n().C(R.id.map_container) as SupportMapFragment
        2 -> q1.d_2(owner.S()).v(WeatherUiState::class.java)
        3 -> q1.d_2(owner.S(), V_2(owner.S().application)).v(ForecastViewModel::class.java)
        4 -> q1.d_2(owner.S(), V_2(owner.S().application)).v(app.weather2.WeatherViewModel::class.java)
        5 -> q1.d_2(owner.S(), V_2(owner.S().application)).v(NetworkMonitor::class.java)
        6 -> q1.d_2(owner.S(), V_2(owner.S().application)).v(WeatherViewModel::class.java)
        else -> AppPreferences(owner.T())
    }
}
