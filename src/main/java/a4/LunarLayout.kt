package a4

import android.content.Context
import androidx.wear.tiles.TileBuilders
import c4.Settings
import com.zalrodor.howistheweather.R

/**
 * The Lunar tile's layout, from the weather stored in c4.Settings ("--" before the first refresh).
 */
class LunarLayout(private val context: Context) {
    fun i(builder: TileBuilders.Tile.Builder) {
        // Today's phase and the next different one
        val phases = Settings.CalendarData.lunarPhases
        val next = phases.firstOrNull { it.substringAfter("  ") != phases[0].substringAfter("  ") } ?: ""
        val lines = mutableListOf(text(context.getString(R.string.text_lunar_phase), 14f), text(phases[0].ifEmpty { "--" }, 13f))
        if (next.isNotEmpty()) lines.add(text(next, 13f))
        fillTile(context, builder, "click_tile_lunar", lines)
    }
}
