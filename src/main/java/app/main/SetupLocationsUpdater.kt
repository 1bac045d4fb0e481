/*
 * Receives from the settingsTaskChannel of windView's LocationViewModel into a
 * LocationPermissionHandler built from the activity, this fragment and the context; because
 * receiveAsFlow splits elements among receivers, any other collector of the same channel gets
 * different elements.
 */
package app.main

import android.content.Context
import com.zalrodor.howistheweather.fragment.FrgMain
import app.billing.LocationViewModel
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.appcompat.app.AppCompatActivity

suspend fun FrgMain.SetupLocationsUpdater(activity: AppCompatActivity, context: Context) =
    (windView.value as LocationViewModel).settingsTaskChannel.value.receiveAsFlow().collect(LocationPermissionHandler(activity, this,context))
