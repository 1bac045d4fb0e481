package app.main

import com.zalrodor.howistheweather.fragment.FrgMain

/**
 * Precipitation takes MainStateObserver number 6; returns only after the flow completes.
 */
suspend fun FrgMain.MainPrecipitationCollector() =
    weatherPanel.precipitationFlow.value.collect(MainStateObserver(this,6))
