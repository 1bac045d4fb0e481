/*
 * Collects the stateFlow of the NetworkMonitor held by pressureView into a MainStateObserver; the
 * Nothing return type means it never completes normally.
 */
package app.main

import com.zalrodor.howistheweather.fragment.FrgMain
import app.billing.NetworkMonitor

suspend fun FrgMain.MainCurrentWeatherCollector(): Nothing =
    (pressureView.value as NetworkMonitor).stateFlow.collect(MainStateObserver(this,0))
