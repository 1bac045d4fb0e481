/*
 * Takes the LocationViewModel behind windView, keeps only LocationEvent items from its database
 * flow and passes each one to a MainDialogObserver with the given context, dropping items of any
 * other type.
 */
package app.main

import android.content.Context
import com.zalrodor.howistheweather.fragment.FrgMain
import kotlinx.coroutines.flow.filterIsInstance
import app.billing.LocationEvent
import app.billing.LocationViewModel

suspend fun FrgMain.MainDailyCollector(context: Context) =
    (windView.value as LocationViewModel).database.filterIsInstance<LocationEvent>().collect(MainDialogObserver(this,context,3))
