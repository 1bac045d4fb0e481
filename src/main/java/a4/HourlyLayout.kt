package a4

import android.content.Context
import androidx.wear.tiles.TileBuilders
import c4.Settings
import com.zalrodor.howistheweather.R

/**
 * The Hourly tile's layout, from the weather stored in c4.Settings ("--" before the first refresh).
 */
class HourlyLayout(private val context: Context) {
    fun i(builder: TileBuilders.Tile.Builder) {
        val lines = mutableListOf(text(context.getString(R.string.wear_tile_hourly), 14f))
        Settings.Hourly.entries.take(4).forEach { lines.add(text(it.ifEmpty { "--" }, 13f)) }
        fillTile(context, builder, "click_tile_hourly", lines)
    }
}
