package app.photo

import kotlinx.coroutines.flow.SharedFlow
import android.app.Dialog
import app.billing.WeatherUiState
import app.session.SessionCollector

/** 收集 sharedViewModel 的 dialogEvents 狀態並交給對話框的 collector */
suspend fun collectDialogState(fragment: SearchFragment, dialog: Dialog) {
    ((fragment.sharedViewModel.value as WeatherUiState).`adLogger$delegate`.value as SharedFlow<*>).collect(SessionCollector(5, dialog))
}
