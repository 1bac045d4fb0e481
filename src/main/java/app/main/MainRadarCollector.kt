package app.main

import com.zalrodor.howistheweather.fragment.FrgMain

/**
 * Radar takes MainStateObserver number 4; the flow comes from weatherPanel, not weatherVm.
 */
suspend fun FrgMain.MainRadarCollector() =
    weatherPanel.radarFlow.value.collect(MainStateObserver(this,4))
