/*
 * Builds the Current tile from a title, the weather icon when one is stored, the current reading
 * and a high/low pair, then lays them out through fillTile.
 */
package a4

import android.content.Context
import androidx.wear.tiles.TileBuilders
import c4.Settings
import com.zalrodor.howistheweather.R

/**
 * The Current tile's layout, from the weather stored in c4.Settings ("--" before the first refresh).
 */
class CurrentLayout(private val context: Context) {
    fun i(builder: TileBuilders.Tile.Builder) {
        val lines = mutableListOf(text(context.getString(R.string.wear_tile_current), 14f))
        // The image is added under the same condition CurrentResources uses to map it, so the
        // layout never names a missing resource.
        if (Settings.Weather.weatherIcon != 0) lines.add(image(weatherIconId, 48f))
        lines.add(text(Settings.Current.data.ifEmpty { "--" }, 20f))
        if (Settings.Weather.tempMax.isNotEmpty()) lines.add(text("${Settings.Weather.tempMax}/${Settings.Weather.tempMin}", 14f))
        fillTile(context, builder, "click_tile_current", lines)
        // Must run after fillTile, which sets the shared version; this replaces it with the
        // icon-based version CurrentResources also reports.
        builder.setResourcesVersion(currentResourcesVersion())
    }
}
