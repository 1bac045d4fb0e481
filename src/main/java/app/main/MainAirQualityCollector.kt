package app.main

import com.zalrodor.howistheweather.fragment.FrgMain

/**
 * Air quality takes MainStateObserver number 5; suspends until airQualityFlow completes.
 */
suspend fun FrgMain.MainAirQualityCollector() =
    weatherPanel.airQualityFlow.value.collect(MainStateObserver(this,5))
