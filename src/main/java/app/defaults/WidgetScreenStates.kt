package app.defaults

import app.photos.AppPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map

// The widget settings screens (ActivityW24, ActivityW26) read the view model's UiEvent stream as three
// typed flows; each is a view of the same events that WeatherViewModel.getState() carries.

/** Screen state: SettingsReady after any finished update step, Failed after a FailureState. */
sealed class WeatherWidgetState {
    object SettingsReady : WeatherWidgetState()
    object Failed : WeatherWidgetState()
}

/** Place state: SharedReady carries the name of the place whose weather has just been loaded. */
sealed class GeocoderState {
    class SharedReady(val regionStr: String) : GeocoderState()
}

/** Forecast state: ForecastReady once new weather has been stored (DoneState or SuccessState). */
sealed class ForecastState {
    object ForecastReady : ForecastState()
    object Loading : ForecastState()
}

@Suppress("UNCHECKED_CAST")
private val WeatherViewModel.events: Flow<UiEvent>
    get() = flowComponent.value as Flow<UiEvent>

val WeatherViewModel.stateMain: Flow<WeatherWidgetState>
    get() = events.map { if (it is FailureState) WeatherWidgetState.Failed else WeatherWidgetState.SettingsReady }

val WeatherViewModel.forecastState: Flow<ForecastState>
    get() = events.map { if (it is DoneState || it is SuccessState) ForecastState.ForecastReady else ForecastState.Loading }

/** The shown place follows WeatherListAdapter's rule: the custom place when it is complete, else the stored one. */
val WeatherViewModel.geocoderState: Flow<GeocoderState>
    get() = events.filter { it is DoneState || it is SuccessState }.map {
        val prefs = AppPreferences(getApplication<android.app.Application>())
        val name = if (prefs.customLocationName.isEmpty() || prefs.customLocationLatitude.isEmpty() || prefs.customLocationLongitude.isEmpty()) prefs.locationName else prefs.customLocationName
        GeocoderState.SharedReady(name)
    }
