package z3

import android.content.ComponentName
import android.content.Context
import androidx.wear.watchface.complications.datasource.ComplicationDataSourceUpdateRequester
import c4.UpdateWorker
import com.zalrodor.howistheweather.services.complications.CompTemp

/**
 * After a refresh, asks the watch face to request CompTemp again, so it shows the new value.
 */
object TemperatureSource : UpdateWorker.Callback {
    override fun onUpdated(context: Context) {
        ComplicationDataSourceUpdateRequester.create(context, ComponentName(context, CompTemp::class.java)).requestUpdateAll()
    }
}
