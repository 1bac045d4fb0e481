package updatetypes

import android.content.ComponentName
import android.content.Context
import androidx.wear.watchface.complications.datasource.ComplicationDataSourceUpdateRequester
import c4.UpdateWorker
import com.zalrodor.howistheweather.services.complications.CompUV

/**
 * After a refresh, asks the watch face to request CompUV again, so it shows the new value.
 */
object CurrentUpdate : UpdateWorker.Callback {
    override fun onUpdated(context: Context) {
        ComplicationDataSourceUpdateRequester.create(context, ComponentName(context, CompUV::class.java)).requestUpdateAll()
    }
}
