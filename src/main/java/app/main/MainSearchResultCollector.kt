package app.main

import android.content.Context
import com.zalrodor.howistheweather.fragment.FrgMain
import androidx.appcompat.app.AppCompatActivity

/**
 * Collects pollutionVm.stateFlow directly, not through value; suspends until that flow completes.
 */
suspend fun FrgMain.MainSearchResultCollector (context: Context,activity: AppCompatActivity) =
    pollutionVm.stateFlow.collect(LocationPermissionHandler( this,context, activity))
