/*
 * Unwraps iconView's WeatherViewModel and casts its `capabilityManager$delegate` value to
 * SharedFlow, then feeds each emission to a MainStateObserver; if either cast fails, it throws
 * ClassCastException.
 */
package app.main

import com.zalrodor.howistheweather.fragment.FrgMain
import kotlinx.coroutines.flow.SharedFlow
import app.billing.WeatherViewModel

suspend fun FrgMain.MainLocationsCollector(): Nothing =
    ((iconView.value as WeatherViewModel).`capabilityManager$delegate`.value as SharedFlow<*>).collect(MainStateObserver(this,1))
