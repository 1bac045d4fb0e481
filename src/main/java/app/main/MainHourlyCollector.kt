/*
 * Receives each element of the channel held in unitChannel into a MainDialogObserver; the channel
 * is read once, at call time, and receiveAsFlow hands each element to only one receiver.
 */
package app.main

import android.content.Context
import com.zalrodor.howistheweather.fragment.FrgMain
import app.billing.LocationViewModel
import kotlinx.coroutines.flow.receiveAsFlow

suspend fun FrgMain.MainHourlyCollector(context: Context) =
    (windView.value as LocationViewModel).unitChannel.value.receiveAsFlow().collect(MainDialogObserver(this,context,2))
