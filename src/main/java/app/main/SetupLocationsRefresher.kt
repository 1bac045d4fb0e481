package app.main

import android.content.Context
import com.zalrodor.howistheweather.fragment.FrgSetupLocations
import e.h_2

/**
 * Uses whatever flow settingsClientLazy.value holds at call time; suspends until it completes.
 */
suspend fun FrgSetupLocations.SetupLocationsRefresher(activity: h_2, context: Context) =
    locationVm.settingsClientLazy.value.collect(SetupEventCollector(activity, this,context))
