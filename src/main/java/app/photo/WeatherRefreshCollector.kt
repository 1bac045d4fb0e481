package app.photo

import app.billing.WeatherUiState
import app.session.SessionCollector
import kotlinx.coroutines.flow.Flow

/**
 * Collects the x flow of the sheet's [WeatherUiState] into a [SessionCollector].
 */
class WeatherRefreshCollector(private val fragment: ForecastSheetFragment)
{
    /**
     * Suspends for as long as the x flow is collected. Cancel the launching scope to stop it.
     */
    suspend operator fun invoke()
    {
        ((fragment.stateLazy.value as WeatherUiState).`logListener$delegate`.value as Flow<*>).collect(
            SessionCollector(3, fragment))
    }
}
