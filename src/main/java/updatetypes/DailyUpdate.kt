package updatetypes

import android.content.ComponentName
import android.content.Context
import androidx.wear.watchface.complications.datasource.ComplicationDataSourceUpdateRequester
import c4.UpdateWorker
import com.zalrodor.howistheweather.services.complications.CompWindSpeed

/**
 * After a refresh, asks the watch face to request CompWindSpeed again, so it shows the new value.
 */
object DailyUpdate : UpdateWorker.Callback {
    override fun onUpdated(context: Context) {
        ComplicationDataSourceUpdateRequester.create(context, ComponentName(context, CompWindSpeed::class.java)).requestUpdateAll()
    }
}
