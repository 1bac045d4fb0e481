package a4

import android.content.Context
import androidx.wear.tiles.TileBuilders
import c4.Settings
import com.zalrodor.howistheweather.R

/**
 * The AirQuality tile's layout, from the weather stored in c4.Settings ("--" before the first refresh).
 */
class AirQualityLayout(private val context: Context) {
    fun i(builder: TileBuilders.Tile.Builder) {
        fillTile(context, builder, "click_tile_air_quality",
            listOf(text(context.getString(R.string.wear_tile_air_quality), 14f), text(Settings.AirQuality.data.ifEmpty { "--" }, 16f)))
    }
}
