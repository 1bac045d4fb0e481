package com.zalrodor.howistheweather.sealedclass

/**
 * Here is all about representing for Phone app-wearable watch communication status
 */
sealed class SealedPhoneAppStatus {
    /**
     * app is downloading
     */
    object Download: SealedPhoneAppStatus()

    /**
     * app is opened
     */
    object Open: SealedPhoneAppStatus()

    /**
     * app is sending weather data to wearable watch
     */
    object Sync: SealedPhoneAppStatus()
}
