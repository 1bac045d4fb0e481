package z3

import android.content.ComponentName
import android.content.Context
import androidx.wear.watchface.complications.datasource.ComplicationDataSourceUpdateRequester
import c4.UpdateWorker
import com.zalrodor.howistheweather.services.complications.CompDewPoint

/**
 * After a refresh, asks the watch face to request CompDewPoint again, so it shows the new value.
 */
object DewPointSource : UpdateWorker.Callback {
    override fun onUpdated(context: Context) {
        ComplicationDataSourceUpdateRequester.create(context, ComponentName(context, CompDewPoint::class.java)).requestUpdateAll()
    }
}
