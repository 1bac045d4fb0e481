package app.session

import android.app.Dialog
import app.billing.Error
import app.billing.ResultView
import app.billing.Success
import app.photo.ForecastFragment
import app.photo.ForecastSheetFragment
import app.photo.SearchFragment
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the sheets' event flows; the kind selects what each value does. Kinds 2 and 3 redraw
 * the daily and the hourly forecast sheet at their selected entry (any value). Kind 5 dismisses
 * the dialog on true. Kind 6 turns a place search result into the search sheet's list state:
 * found places become ResultView, anything else Error.
 */
class SessionCollector(private val kind: Int, private val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> with(target as ForecastFragment) {
                showPicture(ForecastFragment.selectedPicture)
                populateDays(ForecastFragment.selectedPicture)
                populateForecast(ForecastFragment.selectedPicture)
            }
            3 -> with(target as ForecastSheetFragment) {
                bindPicture(ForecastSheetFragment.selectedIndex)
                bindHourlyItems(ForecastSheetFragment.selectedIndex)
                bindDailyItems(ForecastSheetFragment.selectedIndex)
            }
            5 -> if (value == true) (target as Dialog).dismiss()
            6 -> {
                val fragment = target as SearchFragment
                val state = fragment.searchViewModel.searchResultsFlow.value as MutableLiveData<Any>
                state.value = if (value is Success) ResultView(value.data) else Error.INSTANCE
            }
            else -> throw IllegalStateException("SessionCollector kind $kind")
        }
    }
}
