package a4

import android.content.Context
import androidx.wear.tiles.TileBuilders
import c4.Settings
import com.zalrodor.howistheweather.R

/**
 * The GraphDaily tile's layout, from the weather stored in c4.Settings ("--" before the first refresh).
 */
class GraphDailyLayout(private val context: Context) {
    fun i(builder: TileBuilders.Tile.Builder) {
        // Each day's weekday and high/low temperatures
        val lines = mutableListOf(text(context.getString(R.string.wear_tile_daily), 14f))
        Settings.Daily.entries.take(5)
            .forEach { lines.add(text(it.split("  ").take(2).joinToString("  ").ifEmpty { "--" }, 13f)) }
        fillTile(context, builder, "click_tile_graph_daily", lines)
    }
}
