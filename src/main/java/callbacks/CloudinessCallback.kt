package callbacks

import android.content.ComponentName
import android.content.Context
import androidx.wear.watchface.complications.datasource.ComplicationDataSourceUpdateRequester
import c4.UpdateWorker
import com.zalrodor.howistheweather.services.complications.CompCloudiness

/**
 * After a refresh, asks the watch face to request CompCloudiness again, so it shows the new value.
 */
object CloudinessCallback : UpdateWorker.Callback {
    override fun onUpdated(context: Context) {
        ComplicationDataSourceUpdateRequester.create(context, ComponentName(context, CompCloudiness::class.java)).requestUpdateAll()
    }
}
