package a4

import android.content.Context
import androidx.wear.tiles.TileService
import c4.UpdateWorker
import com.zalrodor.howistheweather.services.tiles.TileGraphDaily

/**
 * After a refresh, asks the system to request the GraphDaily tile again, so it shows the new data.
 */
object GraphDailyUpdateCallback : UpdateWorker.Callback {
    override fun onUpdated(context: Context) {
        TileService.getUpdater(context).requestUpdate(TileGraphDaily::class.java)
    }
}
