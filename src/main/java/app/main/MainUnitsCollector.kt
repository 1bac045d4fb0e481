/*
 * Keeps only ViewEvent items from the database flow of windView's LocationViewModel and passes
 * each one to a MainDialogObserver with the given context; items of any other type are dropped.
 */
package app.main

import android.content.Context
import com.zalrodor.howistheweather.fragment.FrgMain
import kotlinx.coroutines.flow.filterIsInstance
import app.billing.ViewEvent
import app.billing.LocationViewModel

suspend fun FrgMain.MainUnitsCollector(context: Context) =
    (windView.value as LocationViewModel).database.filterIsInstance<ViewEvent>().collect(MainDialogObserver(this,context,0))
