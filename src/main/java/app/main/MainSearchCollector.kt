package app.main

import com.zalrodor.howistheweather.fragment.FrgMain

/**
 * Search uses MainStateObserver number 3; suspends until the search flow completes.
 */
suspend fun FrgMain.MainSearchCollector () =
    pollutionVm.searchFlow.value.collect(MainStateObserver(this,3))
