package z3

import android.content.ComponentName
import android.content.Context
import androidx.wear.watchface.complications.datasource.ComplicationDataSourceUpdateRequester
import c4.UpdateWorker
import com.zalrodor.howistheweather.services.complications.CompFeelsLike

/**
 * After a refresh, asks the watch face to request CompFeelsLike again, so it shows the new value.
 */
object FeelsLikeSource : UpdateWorker.Callback {
    override fun onUpdated(context: Context) {
        ComplicationDataSourceUpdateRequester.create(context, ComponentName(context, CompFeelsLike::class.java)).requestUpdateAll()
    }
}
