/*
 * Collects the weather panel's `logId$delegate` SharedFlow into a MainStateObserver until its
 * coroutine is cancelled.
 */
package app.main

import com.zalrodor.howistheweather.fragment.FrgMain
import kotlinx.coroutines.flow.SharedFlow

suspend fun FrgMain.MainRadarCollector(): Nothing =
    (getWeatherPanel().`logId$delegate`.value as SharedFlow<*>).collect(MainStateObserver(this,4))
