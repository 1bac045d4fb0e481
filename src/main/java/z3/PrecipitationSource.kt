package z3

import android.content.ComponentName
import android.content.Context
import androidx.wear.watchface.complications.datasource.ComplicationDataSourceUpdateRequester
import c4.UpdateWorker
import com.zalrodor.howistheweather.services.complications.CompPrecipitation

/**
 * After a refresh, asks the watch face to request CompPrecipitation again, so it shows the new value.
 */
object PrecipitationSource : UpdateWorker.Callback {
    override fun onUpdated(context: Context) {
        ComplicationDataSourceUpdateRequester.create(context, ComponentName(context, CompPrecipitation::class.java)).requestUpdateAll()
    }
}
