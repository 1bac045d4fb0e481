package a4

import android.content.Context
import androidx.wear.tiles.TileService
import c4.UpdateWorker
import com.zalrodor.howistheweather.services.tiles.TileLunar

/**
 * After a refresh, asks the system to request the Lunar tile again, so it shows the new data.
 */
object LunarUpdateCallback : UpdateWorker.Callback {
    override fun onUpdated(context: Context) {
        TileService.getUpdater(context).requestUpdate(TileLunar::class.java)
    }
}
