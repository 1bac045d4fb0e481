package app.main

import android.content.Context
import com.zalrodor.howistheweather.fragment.FrgMain
import e.h_2

/**
 * Collects pollutionVm.stateFlow directly, not through value; suspends until that flow completes.
 */
suspend fun FrgMain.MainSearchResultCollector (context: Context,activity: h_2) =
    pollutionVm.stateFlow.collect(LocationPermissionHandler( this,context, activity))
