/*
 * Forwards each emission of the weather panel's `aggregation$delegate` SharedFlow to a
 * MainStateObserver; it returns only through cancellation or an exception.
 */
package app.main

import com.zalrodor.howistheweather.fragment.FrgMain
import kotlinx.coroutines.flow.SharedFlow

suspend fun FrgMain.MainAirQualityCollector(): Nothing =
    (getWeatherPanel().`aggregation$delegate`.value as SharedFlow<*>).collect(MainStateObserver(this,5))
