package callbacks

import android.content.ComponentName
import android.content.Context
import androidx.wear.watchface.complications.datasource.ComplicationDataSourceUpdateRequester
import c4.UpdateWorker
import com.zalrodor.howistheweather.services.complications.CompBarometer

/**
 * After a refresh, asks the watch face to request CompBarometer again, so it shows the new value.
 */
object BarometerCallback : UpdateWorker.Callback {
    override fun onUpdated(context: Context) {
        ComplicationDataSourceUpdateRequester.create(context, ComponentName(context, CompBarometer::class.java)).requestUpdateAll()
    }
}
