package app.photo

import kotlinx.coroutines.flow.SharedFlow
import android.app.Dialog
import app.billing.WeatherUiState
import app.session.SessionCollector

/** 收集 sharedViewModel 的 dialogEvents 狀態並交給對話框的 collector */
// The true a place sheet sends when it closes (dismissSheet, after a select, save or delete) closes the search sheet too.
suspend fun collectDialogState(fragment: SearchFragment, dialog: Dialog) {
    ((fragment.sharedViewModel.value as WeatherUiState).`logId$delegate`.value as SharedFlow<*>).collect(SessionCollector(5, dialog))
}
