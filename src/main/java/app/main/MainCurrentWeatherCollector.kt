package app.main

import com.zalrodor.howistheweather.fragment.FrgMain

/**
 * Collects networkMonitor.scope with MainStateObserver 0; the call returns only on completion.
 */
suspend fun FrgMain.MainCurrentWeatherCollector() =
    networkMonitor.scope.collect(MainStateObserver(this,0))
