package a4

import android.content.Context
import androidx.wear.tiles.TileBuilders
import c4.Settings
import com.zalrodor.howistheweather.R

/**
 * The Daily tile's layout, from the weather stored in c4.Settings ("--" before the first refresh).
 */
class DailyLayout(private val context: Context) {
    fun i(builder: TileBuilders.Tile.Builder) {
        val lines = mutableListOf(text(context.getString(R.string.wear_tile_daily), 14f))
        Settings.Daily.entries.take(4).forEach { lines.add(text(it.ifEmpty { "--" }, 13f)) }
        fillTile(context, builder, "click_tile_daily", lines)
    }
}
