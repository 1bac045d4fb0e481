/*
 * Collects the weather panel's `tabLayoutOptions$delegate` SharedFlow into a MainStateObserver,
 * suspending until its coroutine is cancelled.
 */
package app.main

import com.zalrodor.howistheweather.fragment.FrgMain
import kotlinx.coroutines.flow.SharedFlow

suspend fun FrgMain.MainPrecipitationCollector(): Nothing =
    (getWeatherPanel().`tabLayoutOptions$delegate`.value as SharedFlow<*>).collect(MainStateObserver(this,6))
