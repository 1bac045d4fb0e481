/*
 * Forwards every value of the settings state's state flow to a MainStateObserver for this fragment
 * and never returns normally.
 */
package app.main

import com.zalrodor.howistheweather.fragment.FrgMain

suspend fun FrgMain.MainHeaderCollector(): Nothing =
    getSettingsState().state.collect(MainStateObserver(this,2))
