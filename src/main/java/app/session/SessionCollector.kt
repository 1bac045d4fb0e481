package app.session

import android.app.Dialog
import app.billing.Error
import app.billing.ResultView
import app.billing.Success
import app.photo.SearchFragment
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the sheets' event flows; the kind selects what each value does. Kind 5 dismisses
 * the dialog on true. Kind 6 turns a place search result into the search sheet's list state:
 * found places become ResultView, anything else Error.
 */
class SessionCollector(private val kind: Int, private val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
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
