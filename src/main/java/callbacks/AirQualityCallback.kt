package callbacks

import android.content.ComponentName
import android.content.Context
import androidx.wear.watchface.complications.datasource.ComplicationDataSourceUpdateRequester
import c4.UpdateWorker
import com.zalrodor.howistheweather.services.complications.CompAQI

/**
 * After a refresh, asks the watch face to request CompAQI again, so it shows the new value.
 */
object AirQualityCallback : UpdateWorker.Callback {
    override fun onUpdated(context: Context) {
        ComplicationDataSourceUpdateRequester.create(context, ComponentName(context, CompAQI::class.java)).requestUpdateAll()
    }
}
