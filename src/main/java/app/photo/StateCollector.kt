package app.photo

import app.billing.NetworkMonitor
import app.weather2.WeatherViewModel

/** 收集 settingsViewModel 的狀態 */
suspend fun collectMainState(fragment: LocationSheetFragment) {
    (fragment.settingsViewModel.value as WeatherViewModel).repository.value.b(StateCollector(fragment, 0))
}

/** 收集 searchViewModel 的狀態 */
suspend fun collectSettingsState(fragment: LocationSheetFragment) {
    (fragment.searchViewModel.value as NetworkMonitor).synced.b(StateCollector(fragment, 1))
}
