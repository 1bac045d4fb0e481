package a4

import android.content.Context
import androidx.wear.tiles.TileBuilders
import c4.Settings
import com.zalrodor.howistheweather.R

/**
 * The Calendar tile's layout, from the weather stored in c4.Settings ("--" before the first refresh).
 */
class CalendarLayout(private val context: Context) {
    fun i(builder: TileBuilders.Tile.Builder) {
        val today = Settings.CalendarData.entries[0]
        fillTile(context, builder, "click_tile_calendar",
            listOf(text(context.getString(R.string.wear_tile_calendar), 14f), text(today.ifEmpty { "--" }, 13f)))
    }
}
