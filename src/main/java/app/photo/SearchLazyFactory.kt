package app.photo

import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.V_2
import app.billing.HereSearchViewModel
import app.billing.WeatherUiState
import app.binding.LocationListBinding
import app.receiver.ServiceLocator
import app.photos.AppPreferences

/**
 * SearchFragment 的延遲初始化工廠。
 * index 0: binding (LocationListBinding)
 * index 1: searchService (AppPreferences)
 * index 2: inputMethodManager (InputMethodManager)
 * index 3: sharedViewModel (WeatherUiState)
 * index 4: searchViewModel (HereSearchViewModel)
 */
class SearchLazyFactory(private val index: Int, private val owner: SearchFragment) : () -> Any {
    /**
     * The index picks what is built, and each getter in the owner casts the result to one fixed
     * type. Renumbering a branch breaks those casts at runtime.
     */
    override fun invoke(): Any = when (index) {
        // Inflated with no parent and not attached, so the root stays free until the fragment
        // returns it as its view.
        0 -> LocationListBinding.bind(owner.p().inflate(R.layout.location_list, null, false))
        1 -> AppPreferences(owner.T())
        2 -> ServiceLocator.getSystemService(owner.T(), InputMethodManager::class.java) as InputMethodManager
        3 -> q1.d_2(owner.S()).v(WeatherUiState::class.java)
        else -> q1.d_2(owner.S(), V_2(owner.S().application)).v(HereSearchViewModel::class.java)
    }
}
