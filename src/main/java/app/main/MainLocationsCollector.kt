package app.main

import com.zalrodor.howistheweather.fragment.FrgMain

/**
 * MainStateObserver numbers here are all distinct; 1 belongs to the locations flow.
 */
suspend fun FrgMain.MainLocationsCollector() =
    weatherVm.locationsFlow.value.collect(MainStateObserver(this,1))
