/*
 * Emits the given location on the view model's uiFlow, and may suspend until collectors take it.
 */
package app.billing

import app.model.LocationData
import kotlinx.coroutines.flow.MutableSharedFlow

suspend fun WeatherViewModel.saveLocation(locationData: LocationData) {
    (`uiFlow$delegate`.value as MutableSharedFlow<Any?>).emit(locationData)
}
