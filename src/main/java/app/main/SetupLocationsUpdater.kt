package app.main

import android.content.Context
import com.zalrodor.howistheweather.fragment.FrgMain
import androidx.appcompat.app.AppCompatActivity

/**
 * Shares the settingsClientLazy source with the setup screen, but uses LocationPermissionHandler.
 */
suspend fun FrgMain.SetupLocationsUpdater(activity: AppCompatActivity, context: Context) =
    locationVm.settingsClientLazy.value.collect(LocationPermissionHandler(activity, this,context))
