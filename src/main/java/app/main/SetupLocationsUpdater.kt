package app.main

import android.content.Context
import com.zalrodor.howistheweather.fragment.FrgMain
import e.h_2

/**
 * Shares the settingsClientLazy source with the setup screen, but uses LocationPermissionHandler.
 */
suspend fun FrgMain.SetupLocationsUpdater(activity: h_2, context: Context) =
    locationVm.settingsClientLazy.value.collect(LocationPermissionHandler(activity, this,context))
