/*
 * Casts iconView's value to WeatherViewModel and its `weatherRepository$delegate` value to
 * SharedFlow, then forwards each emission to a MainStateObserver until its coroutine is cancelled.
 */
package app.main

import com.zalrodor.howistheweather.fragment.FrgMain
import kotlinx.coroutines.flow.SharedFlow
import app.billing.WeatherViewModel

suspend fun FrgMain.MainWindCollector(): Nothing =
    ((iconView.value as WeatherViewModel).`weatherRepository$delegate`.value as SharedFlow<*>).collect(MainStateObserver(this,7))
