package com.zalrodor.howistheweather.sealedclass

// Sealed class for WearOsApp status
sealed class SealedWearAppStatus {
    // Status of downloading Wear
    object Download : SealedWearAppStatus()
    // Status of the time when both Org(phone) and Wear(watch) have loaded weather data at least once
    object Loaded : SealedWearAppStatus()
    // Status of to sync Org<-->Wear data (when Wear loaded and data has changed)
    object Sync : SealedWearAppStatus()
}
