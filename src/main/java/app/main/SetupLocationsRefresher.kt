/*
 * Drains the channel held in settingsTaskChannel of the LocationViewModel behind deleteAction into
 * a SetupEventCollector for this setup fragment; the channel is read once, each element reaches
 * only one receiver, and collection ends when the channel closes.
 */
package app.main

import android.content.Context
import com.zalrodor.howistheweather.fragment.FrgSetupLocations
import app.billing.LocationViewModel
import kotlinx.coroutines.flow.receiveAsFlow
import androidx.appcompat.app.AppCompatActivity

suspend fun FrgSetupLocations.SetupLocationsRefresher(activity: AppCompatActivity, context: Context) =
    (deleteAction.value as LocationViewModel).settingsTaskChannel.value.receiveAsFlow().collect(SetupEventCollector(activity, this,context))
