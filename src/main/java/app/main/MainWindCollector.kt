package app.main

import com.zalrodor.howistheweather.fragment.FrgMain

/**
 * Wind takes MainStateObserver number 7, read from weatherVm rather than weatherPanel.
 */
suspend fun FrgMain.MainWindCollector() =
    weatherVm.windFlow.value.collect(MainStateObserver(this,7))
