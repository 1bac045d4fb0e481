package app.photo

import app.billing.NetworkMonitor
import app.weather2.WeatherViewModel
import kotlinx.coroutines.flow.Flow

/** 收集 settingsViewModel 的狀態 */
suspend fun collectMainState(fragment: LocationSheetFragment) {
    ((fragment.settingsViewModel.value as WeatherViewModel).repository.value as Flow<*>).collect(StateCollector(fragment, 0))
}

/** 收集 searchViewModel 的狀態 */
suspend fun collectSettingsState(fragment: LocationSheetFragment) {
    (fragment.searchViewModel.value as NetworkMonitor).stateFlow.collect(StateCollector(fragment, 1))
}
