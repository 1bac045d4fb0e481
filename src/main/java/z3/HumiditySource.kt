package z3

import android.content.ComponentName
import android.content.Context
import androidx.wear.watchface.complications.datasource.ComplicationDataSourceUpdateRequester
import c4.UpdateWorker
import com.zalrodor.howistheweather.services.complications.CompHumidity

/**
 * After a refresh, asks the watch face to request CompHumidity again, so it shows the new value.
 */
object HumiditySource : UpdateWorker.Callback {
    override fun onUpdated(context: Context) {
        ComplicationDataSourceUpdateRequester.create(context, ComponentName(context, CompHumidity::class.java)).requestUpdateAll()
    }
}
