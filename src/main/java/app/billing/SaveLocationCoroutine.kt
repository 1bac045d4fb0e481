package app.billing

import app.model.LocationData

/**
 * May suspend until the channel accepts this location data.
 */
suspend fun HereSearchViewModel.saveLocation(locationData: LocationData) {
    locationChannel.value.send(locationData)
}
