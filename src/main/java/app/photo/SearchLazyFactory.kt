/*
 * Supplies values for SearchFragment's lazy properties by index. It returns the inflated search
 * sheet binding, AppPreferences, the input method service, or one of two activity-scoped view
 * models.
 */
package app.photo

import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import app.billing.HereSearchViewModel
import app.billing.WeatherUiState
import app.binding.LocationListBinding
import androidx.core.content.ContextCompat
import com.zalrodor.howistheweather.R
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
     * Each call creates or looks up again; the lazy wrapper makes each one happen once. It needs
     * an attached fragment.
     */
    override fun invoke(): Any = when (index) {
        0 -> LocationListBinding.bind(owner.getLayoutInflater().inflate(R.layout.include_botsheet_search_location, null, false))
        1 -> AppPreferences(owner.requireContext())
        // The cast throws if no InputMethodManager is returned.
        2 -> ContextCompat.getSystemService(owner.requireContext(), InputMethodManager::class.java) as InputMethodManager
        // The same activity-scoped instance that MainLazyFactory index 2 returns.
        3 -> ViewModelProvider(owner.requireActivity()).get(WeatherUiState::class.java)
        else -> ViewModelProvider(owner.requireActivity(), ViewModelProvider.AndroidViewModelFactory(owner.requireActivity().application)).get(HereSearchViewModel::class.java)
    }
}
