package app.main

import android.content.Context
import com.zalrodor.howistheweather.fragment.FrgSetupLocations
import androidx.appcompat.app.AppCompatActivity

/**
 * Uses whatever flow settingsClientLazy.value holds at call time; suspends until it completes.
 */
suspend fun FrgSetupLocations.SetupLocationsRefresher(activity: AppCompatActivity, context: Context) =
    locationVm.settingsClientLazy.value.collect(SetupEventCollector(activity, this,context))
