package a4

import android.content.Context
import androidx.wear.tiles.TileBuilders
import c4.Settings
import com.zalrodor.howistheweather.R

/**
 * The GraphHourly tile's layout, from the weather stored in c4.Settings ("--" before the first refresh).
 */
class GraphHourlyLayout(private val context: Context) {
    fun i(builder: TileBuilders.Tile.Builder) {
        // Each hour's time and temperature, one line per hour, every third hour
        val lines = mutableListOf(text(context.getString(R.string.wear_tile_hourly), 14f))
        Settings.Hourly.entries.filterIndexed { i, _ -> i % 3 == 0 }.take(5)
            .forEach { lines.add(text(it.split("  ").take(2).joinToString("  ").ifEmpty { "--" }, 13f)) }
        fillTile(context, builder, "click_tile_graph_hourly", lines)
    }
}
