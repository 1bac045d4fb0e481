package com.zalrodor.howistheweather.sealedclass

/**
 * Here is all about representing the current loading state.
 */
sealed class SealedLoading {
    /** This is a State when weather data is loading. */
    object WeatherData: SealedLoading()

    /** This is a State to find location of user's device. */
    object FindDeviceLocation: SealedLoading()

    /** This is a State when searched locations are loading. */
    object SearchLocations: SealedLoading()
}
