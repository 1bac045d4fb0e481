/*
 * Reads the channel held in modeChannel once, at call time, and receives from it as a flow into a
 * MainDialogObserver; receiveAsFlow gives each element to only one receiver, and collection ends
 * when the channel closes.
 */
package app.main

import android.content.Context
import com.zalrodor.howistheweather.fragment.FrgMain
import app.billing.LocationViewModel
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun FrgMain.MainForecastCollector(context: Context) =
    (windView.value as LocationViewModel).modeChannel.value.receiveAsFlow().collect(MainDialogObserver(this,context,1))
